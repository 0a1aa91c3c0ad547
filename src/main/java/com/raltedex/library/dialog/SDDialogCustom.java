package com.raltedex.library.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvirel.R;
import com.raltedex.application.App;
import com.raltedex.library.utils.SDViewUtil;

/**
 * A dialog built in code on the current activity: a message area over a row of two equal buttons,
 * cancel then confirm. A button click reports to the listener and then dismisses the dialog, and
 * every dismissal also calls the listener's onDismiss. Setters return the dialog so calls can be
 * chained before show.
 */
public class SDDialogCustom extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener
{
	public TextView mTvContent;
	public TextView mTvConfirm;
	public TextView mTvCancel;
	private SDDialogCustomListener mListener;

	public SDDialogCustom()
	{
		// Attached to the activity App reports as current, so one must exist when the dialog is
		// built.
		super(App.getApplication().getCurrentActivity());
		// Must come before setContentView, since window features have to be requested before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(getContext().getResources().getColor(R.color.white));
		root.setMinimumWidth(SDViewUtil.dp2px(280));
		// Empty text leaves the content view in the default colour and not clickable, per newText.
		mTvContent = newText("");
		int p = SDViewUtil.dp2px(20);
		mTvContent.setPadding(p, p, p, p);
		root.addView(mTvContent);
		LinearLayout buttons = new LinearLayout(getContext());
		mTvCancel = newText("取消");
		mTvConfirm = newText("确定");
		buttons.addView(mTvCancel, new LinearLayout.LayoutParams(0, SDViewUtil.dp2px(48), 1));
		buttons.addView(mTvConfirm, new LinearLayout.LayoutParams(0, SDViewUtil.dp2px(48), 1));
		root.addView(buttons);
		setContentView(root);
		// The dialog listens to itself so every dismissal is forwarded to mListener.
		setOnDismissListener(this);
	}

	private TextView newText(String text)
	{
		TextView tv = new TextView(getContext());
		tv.setText(text);
		tv.setTextSize(16);
		tv.setGravity(Gravity.CENTER);
		// Only labelled views act as buttons: they get the main colour and this click listener,
		// and the empty content text gets neither.
		if (!"".equals(text))
		{
			tv.setTextColor(getContext().getResources().getColor(R.color.main_color));
			tv.setOnClickListener(this);
		}
		return tv;
	}

	public SDDialogCustom setTextContent(String text)
	{
		mTvContent.setText(text);
		return this;
	}

	public SDDialogCustom setmListener(SDDialogCustomListener mListener)
	{
		this.mListener = mListener;
		return this;
	}

	@Override
	public void onClick(View v)
	{
		if (mListener != null)
		{
			// Any clicked view other than confirm counts as cancel.
			if (v == mTvConfirm)
			{
				mListener.onClickConfirm(v, this);
			} else
			{
				mListener.onClickCancel(v, this);
			}
		}
		// Dismissed after the listener call, so onDismiss fires after onClickConfirm or
		// onClickCancel.
		dismiss();
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (mListener != null)
		{
			mListener.onDismiss(this);
		}
	}

	public interface SDDialogCustomListener
	{
		void onClickCancel(View v, SDDialogCustom dialog);

		void onClickConfirm(View v, SDDialogCustom dialog);

		void onDismiss(SDDialogCustom dialog);
	}
}
