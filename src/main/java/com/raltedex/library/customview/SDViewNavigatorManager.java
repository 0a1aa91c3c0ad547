package com.raltedex.library.customview;

import android.view.View;

/**
 * Makes a group of SDViewBase items act as single-choice tabs: setItems gives each a click
 * listener, and selecting one marks it selected and all others normal, then optionally tells the
 * listener. It remembers the previous distinct selection so setSelectIndexLast can return to it.
 * setItems must run before any selection.
 */
public class SDViewNavigatorManager
{
	private SDViewBase[] mItems;
	private SDViewNavigatorManagerListener mListener;
	/**
	 * -1 means nothing has been selected yet.
	 */
	private int mSelectedIndex = -1;
	private int mLastIndex = -1;

	public void setItems(SDViewBase[] items)
	{
		mItems = items;
		for (int i = 0; i < items.length; i++)
		{
			final int index = i;
			items[i].setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					setSelectIndex(index, v, true);
				}
			});
		}
	}

	public void setmListener(SDViewNavigatorManagerListener mListener)
	{
		this.mListener = mListener;
	}

	public void setSelectIndex(int index, View v, boolean notifyListener)
	{
		// Reselecting the current index leaves the history alone, e.g. select 0, then 2, then 2
		// again: the last index stays 0.
		if (index != mSelectedIndex)
		{
			mLastIndex = mSelectedIndex;
			mSelectedIndex = index;
		}
		for (int i = 0; i < mItems.length; i++)
		{
			mItems[i].setSelectedState(i == index);
		}
		if (notifyListener && mListener != null)
		{
			// The listener receives the item itself, not v, so calls passing a null v still report
			// the view.
			mListener.onItemClick(mItems[index], index);
		}
	}

	// goes back to the selection before the current one
	public void setSelectIndexLast(boolean notifyListener)
	{
		// Needs two distinct selections first; after 0 then 2 it selects 0 and records 2, so
		// repeated calls swap between them.
		if (mLastIndex >= 0)
		{
			setSelectIndex(mLastIndex, null, notifyListener);
		}
	}

	public int getSelectedIndex()
	{
		return mSelectedIndex;
	}

	public interface SDViewNavigatorManagerListener
	{
		void onItemClick(View v, int index);
	}
}
