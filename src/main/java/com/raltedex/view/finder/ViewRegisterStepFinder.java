/*
 * Wraps a registration step layout, looks up three title texts and three next icons once, and
 * recolours each title to show whether its step is active.
 */
package com.raltedex.view.finder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.application.App;
import com.raltedex.library.utils.SDResourcesUtil;
import com.norvirel.R;

public class ViewRegisterStepFinder
{
	public View mView;

	public TextView mTvTitle0;
	public TextView mTvTitle1;
	public TextView mTvTitle2;

	public ImageView mIvNext0;
	public ImageView mIvNext1;
	public ImageView mIvNext2;

	public ViewRegisterStepFinder(View view)
	{
		this.mView = view;
		init();
	}

	public ViewRegisterStepFinder(int layoutId)
	{
		// Inflates with no parent, so the view is not attached anywhere and the root's layout
		// params are not applied; the caller must add mView to a container itself.
		this(LayoutInflater.from(App.getApplication()).inflate(layoutId, null));
	}

	/**
	 * Runs from the view constructor only after mView is assigned. An id missing from the layout
	 * leaves its field null, and the later setStep call then throws NullPointerException.
	 */
	private void init()
	{
		mTvTitle0 = mView.findViewById(R.id.view_register_step_tv_title0);
		mTvTitle1 = mView.findViewById(R.id.view_register_step_tv_title1);
		mTvTitle2 = mView.findViewById(R.id.view_register_step_tv_title2);

		mIvNext0 = mView.findViewById(R.id.view_register_step_iv_next0);
		mIvNext1 = mView.findViewById(R.id.view_register_step_iv_next1);
		mIvNext2 = mView.findViewById(R.id.view_register_step_iv_next2);
	}

	/**
	 * Steps are independent, so setting one active does not clear the others. To mark only the
	 * second step, call setStep0(false), setStep1(true) and setStep2(false).
	 */
	public void setStep0(boolean isActive)
	{
		if (isActive)
		{
			mTvTitle0.setTextColor(SDResourcesUtil.getColor(R.color.main_color));
		} else
		{
			mTvTitle0.setTextColor(SDResourcesUtil.getColor(R.color.gray));
		}
	}

	public void setStep1(boolean isActive)
	{
		if (isActive)
		{
			mTvTitle1.setTextColor(SDResourcesUtil.getColor(R.color.main_color));
		} else
		{
			mTvTitle1.setTextColor(SDResourcesUtil.getColor(R.color.gray));
		}
	}

	public void setStep2(boolean isActive)
	{
		if (isActive)
		{
			mTvTitle2.setTextColor(SDResourcesUtil.getColor(R.color.main_color));
		} else
		{
			mTvTitle2.setTextColor(SDResourcesUtil.getColor(R.color.gray));
		}
	}

}
