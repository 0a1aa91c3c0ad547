package com.raltedex.utils;

import com.raltedex.model.act.BaseActModel;

public class SDInterfaceUtil
{
	/**
	 * Only a null model counts; response_code is not looked at.
	 */
	public static boolean isActModelNull(BaseActModel model)
	{
		return model == null;
	}
}
