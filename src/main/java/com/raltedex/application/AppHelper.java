/*
 * Static login helpers over the user stored in App; the Context overload also sends a logged-out
 * user to LoginActivity.
 */
package com.raltedex.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.raltedex.LoginActivity;
import com.raltedex.model.LocalUserModel;

public class AppHelper
{
	public static LocalUserModel getLocalUser()
	{
		return App.getApplication().getmLocalUser();
	}

	public static boolean isLogin()
	{
		return getLocalUser() != null;
	}

	/** Opens the login screen when logged out. */
	public static boolean isLogin(Context context)
	{
		// When a user is logged in, it returns true at once and opens nothing.
		if (isLogin())
		{
			return true;
		}
		Intent intent = new Intent(context, LoginActivity.class);
		// Starting an activity from a Context that is not an Activity needs
		// FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		return false;
	}
}
