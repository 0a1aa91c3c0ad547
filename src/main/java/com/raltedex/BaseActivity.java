/*
 * Base activity for every screen here. On create it registers with SDEventManager so that events
 * reach onEventMainThread, and on destroy it unregisters. Its setContentView wraps the layout in a
 * vertical root, with an optional SDTitle bar on top, and then injects the @ViewInject fields.
 * Subclasses must call setmTitleType before setContentView, because the title type is read only at
 * that moment.
 */
package com.raltedex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.raltedex.constant.Constant;
import com.raltedex.library.fragment.SDFragmentManager;
import com.raltedex.library.title.SDTitle;
import com.raltedex.library.title.TitleItem;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

public class BaseActivity extends FragmentActivity implements SDTitle.SDTitleListener
{
	protected SDTitle mTitle;
	/**
	 * With the default NONE, no title bar is built and mTitle stays null, so subclasses that use
	 * mTitle must choose TITLE first.
	 */
	private Constant.TitleType mTitleType = Constant.TitleType.NONE;
	private SDFragmentManager mFragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SDEventManager.register(this);
	}

	public void setmTitleType(Constant.TitleType titleType)
	{
		this.mTitleType = titleType;
	}

	@Override
	public void setContentView(int layoutResID)
	{
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		// The title bar is added before the layout is inflated, so it is the first child and sits
		// above the content.
		if (mTitleType == Constant.TitleType.TITLE)
		{
			mTitle = new SDTitle(this);
			mTitle.setmListener(this);
			root.addView(mTitle);
		}
		// Inflating with root as the parent attaches the layout's views directly to root.
		getLayoutInflater().inflate(layoutResID, root);
		super.setContentView(root);
		// Injection runs after both the title and the content are in root, so @ViewInject fields
		// can find any view in either one.
		ViewUtils.inject(this, root);
	}

	/**
	 * Created lazily on first use and then reused, so every caller shares one SDFragmentManager
	 * over the support fragment manager.
	 */
	public SDFragmentManager getSDFragmentManager()
	{
		if (mFragmentManager == null)
		{
			mFragmentManager = new SDFragmentManager(getSupportFragmentManager());
		}
		return mFragmentManager;
	}

	/**
	 * Left empty so that subclasses override only the event handling they need.
	 */
	public void onEventMainThread(SDBaseEvent event)
	{
	}

	@Override
	public void onLeftClick_SDTitleListener(TitleItem item)
	{
		// The left item of the title bar closes the screen.
		finish();
	}

	@Override
	protected void onDestroy()
	{
		SDEventManager.unregister(this);
		super.onDestroy();
	}
}
