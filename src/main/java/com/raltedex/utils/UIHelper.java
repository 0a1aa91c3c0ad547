package com.raltedex.utils;

import android.app.Activity;
import android.content.Intent;

public class UIHelper
{
	/**
	 * Starts clazz from activity, then finishes the caller when finish is true so it leaves the
	 * back stack.
	 */
	public static void showNormal(Activity activity, Class<?> clazz, boolean finish)
	{
		activity.startActivity(new Intent(activity, clazz));
		if (finish)
		{
			activity.finish();
		}
	}
}
