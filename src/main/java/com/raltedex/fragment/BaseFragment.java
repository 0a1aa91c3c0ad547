/*
 * Base for the app's fragments: registers each fragment with SDEventManager for its lifetime,
 * wraps the content layout in a vertical root that can carry an SDTitle bar, injects annotated
 * views, and calls init once the activity exists. Subclasses override onCreateContentView, usually
 * returning setContentView(layoutId), and put start-up work in init. Events arrive through
 * onEventMainThread and title clicks through the SDTitle listener method.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.raltedex.BaseActivity;
import com.raltedex.MainActivity;
import com.raltedex.constant.Constant;
import com.raltedex.library.fragment.SDFragmentManager;
import com.raltedex.library.title.SDTitle;
import com.raltedex.library.title.TitleItem;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

public class BaseFragment extends Fragment implements SDTitle.SDTitleListener
{
	protected SDTitle mTitle;
	/**
	 * Must be set with setmTitleType before the view is created; setContentView reads it only
	 * once.
	 */
	private Constant.TitleType mTitleType = Constant.TitleType.NONE;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registered in onCreate and unregistered in onDestroy, so events can arrive while no view
		// exists.
		SDEventManager.register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return onCreateContentView(inflater, container, savedInstanceState);
	}

	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Returning null here leaves the fragment without a view.
		return null;
	}

	public void setmTitleType(Constant.TitleType titleType)
	{
		this.mTitleType = titleType;
	}

	protected View setContentView(int layoutId)
	{
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		if (mTitleType == Constant.TitleType.TITLE)
		{
			mTitle = new SDTitle(getActivity());
			mTitle.setmListener(this);
			root.addView(mTitle);
		}
		// Inflating with root as parent attaches the layout below the title, if one was added.
		LayoutInflater.from(getActivity()).inflate(layoutId, root);
		// Must run after inflation so the @ViewInject fields resolve against the inflated views.
		ViewUtils.inject(this, root);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// init runs after onCreateView, so injected views are ready when subclasses use them.
		init();
	}

	protected void init()
	{
	}

	public SDFragmentManager getSDFragmentManager()
	{
		// Assumes the host is a BaseActivity; any other host makes the cast throw
		// ClassCastException.
		return ((BaseActivity) getActivity()).getSDFragmentManager();
	}

	public MainActivity getMainActivity()
	{
		return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
	}

	public void toggleSlideMenu()
	{
		// getMainActivity returns null for other hosts, which makes this a no-op there.
		if (getMainActivity() != null)
		{
			getMainActivity().getSlidingMenu().toggle();
		}
	}

	public void onEventMainThread(SDBaseEvent event)
	{
	}

	@Override
	public void onLeftClick_SDTitleListener(TitleItem item)
	{
	}

	@Override
	public void onDestroy()
	{
		SDEventManager.unregister(this);
		super.onDestroy();
	}
}
