package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout base for selectable views: setSelectedState records the flag and calls onSelected
 * or onNormal, which subclasses override to restyle themselves. It also holds the SDViewAttr those
 * overrides read.
 */
public class SDViewBase extends LinearLayout
{
	protected SDViewAttr mAttr = new SDViewAttr();
	/**
	 * Separate from View.isSelected; starts false.
	 */
	private boolean mSelectedState;

	public SDViewBase(Context context)
	{
		super(context);
	}

	public SDViewBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SDViewAttr getmAttr()
	{
		return mAttr;
	}

	public void setmAttr(SDViewAttr mAttr)
	{
		// Replacing the attrs does not restyle the view; call setSelectedState afterwards.
		this.mAttr = mAttr;
	}

	public void setSelectedState(boolean selected)
	{
		mSelectedState = selected;
		if (selected)
		{
			onSelected();
		} else
		{
			onNormal();
		}
	}

	public boolean isSelectedState()
	{
		return mSelectedState;
	}

	protected void onNormal()
	{
	}

	protected void onSelected()
	{
	}
}
