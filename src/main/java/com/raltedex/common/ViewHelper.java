/*
 * Shows a confirm dialog asking the user to complete identity verification. Confirming starts
 * UcCreditActivity from the given activity; cancelling or dismissing does nothing.
 */
package com.raltedex.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltedex.UcCreditActivity;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;

public class ViewHelper
{
	public static void showValidateUserDialog(final Activity activity)
	{
		new SDDialogConfirm().setTextContent("请先进行身份认证").setmListener(new SDDialogCustom.SDDialogCustomListener()
		{
			@Override
			public void onClickConfirm(View v, SDDialogCustom dialog)
			{
				activity.startActivity(new Intent(activity, UcCreditActivity.class));
			}

			@Override
			public void onClickCancel(View v, SDDialogCustom dialog)
			{
			}

			@Override
			public void onDismiss(SDDialogCustom dialog)
			{
			}
		}).show();
	}
}
