/*
 * Holds six resource ids, a normal and a selected one each for text colour, background and image,
 * which SDViewBase subclasses read when their state changes. Every field starts at 0, which
 * SDTabItemSlidingMenu treats as unset. clone gives a field-by-field copy, enough here since every
 * field is an int, so one configured instance can be copied into several views.
 */
package com.raltedex.library.customview;

public class SDViewAttr implements Cloneable
{
	/**
	 * Read with getColorStateList, so a selector or a plain colour resource both work.
	 */
	private int mTextColorNormalResId;
	private int mTextColorSelectedResId;
	/**
	 * Applied with setBackgroundResource, so it must be a drawable or colour resource.
	 */
	private int mBackgroundDrawableNormalResId;
	private int mBackgroundDrawableSelectedResId;
	private int mImageNormalResId;
	private int mImageSelectedResId;

	public int getmTextColorNormalResId()
	{
		return mTextColorNormalResId;
	}

	public void setmTextColorNormalResId(int mTextColorNormalResId)
	{
		this.mTextColorNormalResId = mTextColorNormalResId;
	}

	public int getmTextColorSelectedResId()
	{
		return mTextColorSelectedResId;
	}

	public void setmTextColorSelectedResId(int mTextColorSelectedResId)
	{
		this.mTextColorSelectedResId = mTextColorSelectedResId;
	}

	public int getmBackgroundDrawableNormalResId()
	{
		return mBackgroundDrawableNormalResId;
	}

	public void setmBackgroundDrawableNormalResId(int mBackgroundDrawableNormalResId)
	{
		this.mBackgroundDrawableNormalResId = mBackgroundDrawableNormalResId;
	}

	public int getmBackgroundDrawableSelectedResId()
	{
		return mBackgroundDrawableSelectedResId;
	}

	public void setmBackgroundDrawableSelectedResId(int mBackgroundDrawableSelectedResId)
	{
		this.mBackgroundDrawableSelectedResId = mBackgroundDrawableSelectedResId;
	}

	public int getmImageNormalResId()
	{
		return mImageNormalResId;
	}

	public void setmImageNormalResId(int mImageNormalResId)
	{
		this.mImageNormalResId = mImageNormalResId;
	}

	public int getmImageSelectedResId()
	{
		return mImageSelectedResId;
	}

	public void setmImageSelectedResId(int mImageSelectedResId)
	{
		this.mImageSelectedResId = mImageSelectedResId;
	}

	@Override
	public Object clone()
	{
		try
		{
			return super.clone();
		} catch (CloneNotSupportedException e)
		{
			// Cannot occur since the class implements Cloneable; wrapped so callers handle no
			// checked exception.
			throw new RuntimeException(e);
		}
	}
}
