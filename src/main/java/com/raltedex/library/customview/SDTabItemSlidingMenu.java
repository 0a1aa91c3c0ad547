package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;

/**
 * Menu row with an icon and a title whose image, text colour and background switch between the
 * normal and selected resource ids held in the inherited SDViewAttr. Callers set those ids through
 * getmAttr and then call setSelectedState to apply them.
 */
public class SDTabItemSlidingMenu extends SDViewBase
{
	public ImageView mIvIcon;
	public TextView mTvTitle;

	public SDTabItemSlidingMenu(Context context)
	{
		this(context, null);
	}

	public SDTabItemSlidingMenu(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		int p = SDViewUtil.dp2px(12);
		setPadding(p, p, p, p);
		mIvIcon = new ImageView(context);
		addView(mIvIcon);
		mTvTitle = new TextView(context);
		// Size in sp.
		mTvTitle.setTextSize(16);
		mTvTitle.setPadding(p, 0, 0, 0);
		// No state is applied here; icon, colour and background stay at their defaults until
		// setSelectedState is first called.
		addView(mTvTitle);
	}

	public void setTextTitle(String title)
	{
		mTvTitle.setText(title);
	}

	@Override
	protected void onNormal()
	{
		apply(mAttr.getmImageNormalResId(), mAttr.getmTextColorNormalResId(), mAttr.getmBackgroundDrawableNormalResId());
	}

	@Override
	protected void onSelected()
	{
		apply(mAttr.getmImageSelectedResId(), mAttr.getmTextColorSelectedResId(), mAttr.getmBackgroundDrawableSelectedResId());
	}

	private void apply(int image, int textColor, int background)
	{
		// An id of 0 means unset: that part keeps whatever it last showed, so a state missing a
		// resource does not clear the other state's look.
		if (image != 0)
		{
			mIvIcon.setImageResource(image);
		}
		if (textColor != 0)
		{
			// Loaded as a colour state list, so the id may name a selector or a plain colour.
			mTvTitle.setTextColor(getResources().getColorStateList(textColor));
		}
		if (background != 0)
		{
			setBackgroundResource(background);
		}
	}
}
