package com.raltedex.library.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Holds a list and an activity for list adapters and forwards getView to an overload that also
 * receives the item at that position; subclasses override that overload to build rows.
 */
public class SDBaseAdapter<T> extends BaseAdapter
{
	protected List<T> mListModel;
	protected Activity mActivity;

	public SDBaseAdapter(List<T> listModel, Activity activity)
	{
		mListModel = listModel;
		mActivity = activity;
	}

	@Override
	public int getCount()
	{
		// A null list counts as empty, so the list view shows no rows.
		return mListModel == null ? 0 : mListModel.size();
	}

	@Override
	public T getItem(int position)
	{
		return mListModel.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, so ids follow positions rather than items.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return getView(position, convertView, parent, getItem(position));
	}

	public View getView(int position, View convertView, ViewGroup parent, T model)
	{
		// Returns convertView unchanged, which is null for a fresh row; subclasses override this
		// to build the row.
		return convertView;
	}
}
