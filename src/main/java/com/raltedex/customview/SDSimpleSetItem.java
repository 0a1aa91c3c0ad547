/*
 * Builds a horizontal settings row in code: a leading icon, a title that takes all spare width, a
 * number label that stays hidden until text is set, and a trailing arrow. The constructor adds the
 * four children in that left-to-right order, and the setters only fill them in afterwards; the
 * children are public fields, so callers may also style them directly.
 */
package com.raltedex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Setting row: icon, title, optional number text, right arrow. */
public class SDSimpleSetItem extends LinearLayout
{
	public ImageView mIvTitle;
	public TextView mTvTitle;
	public TextView mTvTitleNumber;
	public ImageView mIvArrowRight;

	public SDSimpleSetItem(Context context)
	{
		this(context, null);
	}

	public SDSimpleSetItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Ten dp converted to pixels and truncated by the cast, e.g. 10 × 2.0 density = 20 px;
		// reused as row padding, title side padding and, halved, the number's right margin.
		int pad = (int) (10 * getResources().getDisplayMetrics().density);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(pad, pad, pad, pad);

		mIvTitle = new ImageView(context);
		addView(mIvTitle);

		mTvTitle = new TextView(context);
		mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		mTvTitle.setTextColor(0xff333333);
		mTvTitle.setPadding(pad, 0, pad, 0);
		// Width 0 with weight 1 makes the title absorb the leftover width, pushing the number and
		// arrow to the right edge.
		addView(mTvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		mTvTitleNumber = new TextView(context);
		mTvTitleNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		mTvTitleNumber.setTextColor(0xff999999);
		// GONE takes no space, so the row lays out as icon, title, arrow until a number is set.
		mTvTitleNumber.setVisibility(GONE);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.rightMargin = pad / 2;
		addView(mTvTitleNumber, params);

		mIvArrowRight = new ImageView(context);
		addView(mIvArrowRight);
	}

	public void setImageTitle(int resId)
	{
		mIvTitle.setImageResource(resId);
	}

	public void setTextTitle(String text)
	{
		mTvTitle.setText(text);
	}

	public void setImageArrowRight(int resId)
	{
		mIvArrowRight.setImageResource(resId);
	}

	public void setTextTitleNumber(String text)
	{
		mTvTitleNumber.setText(text);
		// Every call shows the label, even for empty or null text; nothing here hides it again.
		mTvTitleNumber.setVisibility(VISIBLE);
	}

	/**
	 * The padding arguments are raw pixels, not dp, and replace the default colour and padding set
	 * in the constructor.
	 */
	public void setTextTitleNumber(String text, int textColorResId, int backgroundResId, int padLeft, int padTop, int padRight, int padBottom)
	{
		setTextTitleNumber(text);
		// getColor takes a colour resource id, so textColorResId must name a colour resource, not
		// a colour value.
		mTvTitleNumber.setTextColor(getResources().getColor(textColorResId));
		mTvTitleNumber.setBackgroundResource(backgroundResId);
		mTvTitleNumber.setPadding(padLeft, padTop, padRight, padBottom);
	}
}
