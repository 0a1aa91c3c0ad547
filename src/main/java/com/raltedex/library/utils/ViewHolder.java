/*
 * Caches child view lookups per list row, so rebinding a recycled row skips repeated findViewById
 * calls.
 */
package com.raltedex.library.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder
{
	// child views found once, kept in a SparseArray in the row's tag
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id)
	{
		// Assumes the row's tag is unset or is this cache; any other tag object makes this cast
		// throw ClassCastException.
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null)
		{
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null)
		{
			child = view.findViewById(id);
			// An id that is not found stores null, so the next call for that id searches again.
			holder.put(id, child);
		}
		return (T) child;
	}
}
