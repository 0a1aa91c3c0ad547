/*
 * Application that holds the state shared by all screens: a static reference to itself, the
 * logged-in user, and the activity last created or resumed. It tracks that activity through
 * lifecycle callbacks it registers on itself.
 */
package com.raltedex.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.raltedex.model.LocalUserModel;

public class App extends Application implements Application.ActivityLifecycleCallbacks
{
	private static App mApp;
	/**
	 * Null means logged out; AppHelper.isLogin() checks exactly this.
	 */
	private LocalUserModel mLocalUser;
	private Activity mCurrentActivity;

	public static App getApplication()
	{
		// Returns null until onCreate has run.
		return mApp;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		mApp = this;
		// Registering here means every activity started after the application was created is
		// tracked.
		registerActivityLifecycleCallbacks(this);
	}

	public LocalUserModel getmLocalUser()
	{
		return mLocalUser;
	}

	public void setmLocalUser(LocalUserModel localUser)
	{
		this.mLocalUser = localUser;
	}

	public Activity getCurrentActivity()
	{
		return mCurrentActivity;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		// Both creating and resuming an activity make it the current one, so the last of these
		// events wins.
		mCurrentActivity = activity;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		mCurrentActivity = activity;
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		// The field is cleared only when the destroyed activity is the current one, so destroying
		// a background activity keeps the foreground one recorded.
		if (mCurrentActivity == activity)
		{
			mCurrentActivity = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}
}
