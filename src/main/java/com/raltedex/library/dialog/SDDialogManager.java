/*
 * Keeps at most one app-wide progress dialog, shown on the current activity.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import com.raltedex.application.App;

public class SDDialogManager
{
	private static ProgressDialog mProgressDialog;

	public static void showProgressDialog(String msg)
	{
		// Any dialog already showing is closed first, so repeated calls never stack dialogs.
		dismissProgressDialog();
		Activity activity = App.getApplication().getCurrentActivity();
		// Skipped for a missing or finishing activity, leaving the field null.
		if (activity != null && !activity.isFinishing())
		{
			mProgressDialog = ProgressDialog.show(activity, null, msg);
			mProgressDialog.setOwnerActivity(activity);
		}
	}

	public static void dismissProgressDialog()
	{
		// Dismiss is skipped once the owner is destroyed, but the reference is cleared either way.
		if (mProgressDialog != null && !mProgressDialog.getOwnerActivity().isDestroyed())
		{
			mProgressDialog.dismiss();
		}
		mProgressDialog = null;
	}
}
