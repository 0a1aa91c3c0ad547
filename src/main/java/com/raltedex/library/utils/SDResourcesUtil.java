/*
 * Resolves a color resource through App's application resources, so callers need no Context.
 */
package com.raltedex.library.utils;

import com.raltedex.application.App;

public class SDResourcesUtil
{
	public static int getColor(int resId)
	{
		return App.getApplication().getResources().getColor(resId);
	}
}
