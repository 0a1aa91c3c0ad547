/*
 * Builds a title bar in code: a clickable left item followed by a centered label that fills the
 * rest of the width. A click on the left item goes to the listener last passed to setmListener,
 * and does nothing while none is set. setLeftImageLeft turns the left item into an icon by showing
 * the image and clearing its text.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvirel.R;
import com.raltedex.library.utils.SDViewUtil;

public class SDTitle extends LinearLayout
{
	public TitleItem mItemLeft;
	public TextView mTvMiddleTop;
	private SDTitleListener mListener;

	public SDTitle(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(getResources().getColor(R.color.main_color));
		mItemLeft = new TitleItem(context);
		// One 12 dp value in pixels, reused for the left item's side padding and, times five, for
		// the label's right padding.
		int p = SDViewUtil.dp2px(12);
		mItemLeft.setPadding(p, 0, p, 0);
		mItemLeft.setTextTop("返回");
		mItemLeft.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.onLeftClick_SDTitleListener(mItemLeft);
				}
			}
		});
		addView(mItemLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, SDViewUtil.dp2px(48)));
		mTvMiddleTop = new TextView(context);
		mTvMiddleTop.setTextSize(18);
		mTvMiddleTop.setTextColor(getResources().getColor(R.color.white));
		mTvMiddleTop.setGravity(Gravity.CENTER);
		// Right padding of 60 dp moves the centered text 30 dp left of the middle of the space the
		// label gets.
		mTvMiddleTop.setPadding(0, 0, p * 5, 0);
		// Width 0 with weight 1 makes the label take whatever width the left item leaves.
		addView(mTvMiddleTop, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void setMiddleTextTop(String text)
	{
		mTvMiddleTop.setText(text);
	}

	public void setLeftImageLeft(int resId)
	{
		mItemLeft.setImageLeft(resId);
		mItemLeft.setTextTop(null);
	}

	public void setmListener(SDTitleListener mListener)
	{
		this.mListener = mListener;
	}

	public interface SDTitleListener
	{
		void onLeftClick_SDTitleListener(TitleItem item);
	}
}
