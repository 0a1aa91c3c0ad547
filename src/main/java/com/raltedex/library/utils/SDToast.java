/*
 * Shows a short toast on the application context, so callers need no Activity.
 */
package com.raltedex.library.utils;

import android.widget.Toast;

import com.raltedex.application.App;

public class SDToast
{
	public static void showToast(String text)
	{
		Toast.makeText(App.getApplication(), text, Toast.LENGTH_SHORT).show();
	}
}
