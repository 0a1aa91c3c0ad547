/*
 * Lays out an optional icon followed by a 16 sp white label in one vertically centered row. The
 * icon starts GONE, so it takes no space until setImageLeft gives it a resource.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvirel.R;

public class TitleItem extends LinearLayout
{
	public ImageView mIvLeft;
	public TextView mTvTop;

	public TitleItem(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);
		mIvLeft = new ImageView(context);
		mIvLeft.setVisibility(GONE);
		addView(mIvLeft);
		mTvTop = new TextView(context);
		mTvTop.setTextSize(16);
		mTvTop.setTextColor(getResources().getColor(R.color.white));
		addView(mTvTop);
	}

	public void setImageLeft(int resId)
	{
		mIvLeft.setImageResource(resId);
		// Once shown, the icon stays visible, because nothing in this class sets it back to GONE.
		mIvLeft.setVisibility(VISIBLE);
	}

	public void setTextTop(String text)
	{
		mTvTop.setText(text);
	}
}
