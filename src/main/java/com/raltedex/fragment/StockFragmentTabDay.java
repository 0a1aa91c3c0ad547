/*
 * Displays the name and brief of the PeiZiModel it was given, filling the two text views once the
 * activity is created.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.PeiZiModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * One financing plan tab: its name and brief.
 */
public class StockFragmentTabDay extends BaseFragment
{

	private PeiZiModel mPeiZiModel;

	@ViewInject(R.id.frag_stock_tab_tv_name)
	private TextView mTvName;

	@ViewInject(R.id.frag_stock_tab_tv_brief)
	private TextView mTvBrief;

	/**
	 * Must be called before the fragment reaches init; with no model set, init throws
	 * NullPointerException.
	 */
	public void setmPeiZiModel(PeiZiModel peiZiModel)
	{
		this.mPeiZiModel = peiZiModel;
	}

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_stock_tab);
	}

	@Override
	protected void init()
	{
		super.init();
		// Runs after view injection in setContentView, so both text views are bound.
		SDViewBinder.setTextView(mTvName, mPeiZiModel.getName());
		SDViewBinder.setTextView(mTvBrief, mPeiZiModel.getBrief());
	}

}
