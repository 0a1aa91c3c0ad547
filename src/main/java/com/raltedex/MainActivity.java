/*
 * Main screen: a SlidingMenu whose menu and content areas come from the act_main layout. On create
 * it sends an "init" request, and when the request ends it adds SlidingMenuLeftFragment to the
 * menu area and opens the menu. Menu choices switch the content area between fragments, opening
 * the login screen first where a user is needed. Login and logout events update the selected menu
 * item or clear the stored user.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.application.AppHelper;
import com.raltedex.dao.InitActModelDao;
import com.raltedex.event.EnumEventTag;
import com.raltedex.fragment.SlidingMenuLeftFragment;
import com.raltedex.fragment.StockFragment;
import com.raltedex.fragment.UserCenterFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.InitActModel;
import com.norvirel.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sunday.eventbus.SDBaseEvent;

public class MainActivity extends BaseActivity implements SlidingMenuLeftFragment.SlidingMenuLeftFragmentListener
{
	private SlidingMenu mSlidingMenu;

	private SlidingMenuLeftFragment mMenuFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout is inflated without a parent only so that its two frames can be taken out and
		// given to the SlidingMenu.
		ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.act_main, null);
		View menu = root.findViewById(R.id.act_main_fl_menu);
		View content = root.findViewById(R.id.act_main_fl_content);
		// The frames must be detached from the inflated root before setMenu and setContent can add
		// them, since a view can have only one parent.
		root.removeAllViews();
		mSlidingMenu = new SlidingMenu(this);
		mSlidingMenu.setMenu(menu);
		mSlidingMenu.setContent(content);
		// This calls the View overload, which BaseActivity does not override, so this screen gets
		// no title bar and no @ViewInject injection.
		setContentView(mSlidingMenu);
		requestInit();
	}

	public SlidingMenu getSlidingMenu()
	{
		return mSlidingMenu;
	}

	/**
	 * initMenu is called from onFinish, so the menu fragment is created only after the request has
	 * ended.
	 */
	private void requestInit()
	{
		RequestModel model = new RequestModel();
		model.putAct("init");
		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				InitActModel actModel = JSON.parseObject(responseInfo.result, InitActModel.class);
				// Only a response code of 1 is saved through InitActModelDao; any other reply is
				// dropped.
				if (actModel.getResponse_code() == 1)
				{
					InitActModelDao.insertOrUpdateModel(actModel);
				}
			}

			@Override
			public void onFinish()
			{
				initMenu();
			}
		});
	}

	// the menu reads the init model, so it is added once the request is over
	private void initMenu()
	{
		// The request can end after the activity has started closing, and adding a fragment at
		// that point is skipped.
		if (isFinishing())
		{
			return;
		}
		mMenuFragment = new SlidingMenuLeftFragment();
		mMenuFragment.setmListener(this);
		// Puts the menu fragment instance into the act_main_fl_menu frame through the shared
		// SDFragmentManager.
		getSDFragmentManager().toggle(R.id.act_main_fl_menu, null, mMenuFragment);
		mSlidingMenu.showMenu();
	}

	@Override
	public void onClickLoginState(View v)
	{
		// When no user is logged in, this opens LoginActivity; the returned boolean is not used.
		AppHelper.isLogin(this);
	}

	@Override
	public void onMenuItemSelected(View v, int index)
	{
		// Index 0 switches to UserCenterFragment only when logged in, and otherwise opens the
		// login screen. Index 4 shows StockFragment without a login check, index 6 only prompts
		// for login, and any other index does nothing. Because of the && order, isLogin runs only
		// when the index is 0.
		if (index == 0 && AppHelper.isLogin(this))
		{
			getSDFragmentManager().toggle(R.id.act_main_fl_content, null, UserCenterFragment.class);
		} else if (index == 4)
		{
			getSDFragmentManager().toggle(R.id.act_main_fl_content, null, StockFragment.class);
		} else if (index == 6)
		{
			AppHelper.isLogin(this);
		}
	}

	@Override
	public void onEventMainThread(SDBaseEvent event)
	{
		// The int tag posted by LoginActivity is mapped back to its EnumEventTag here.
		switch (EnumEventTag.valueOf(event.getTagInt()))
		{
		case LOGIN_SUCCESS:
			// After a login, the menu selects item 0, the entry that onMenuItemSelected maps to
			// the user center.
			mMenuFragment.setSelectIndex(0, null, true, true);
			break;
		case LOGOUT:
			// Clearing the stored user makes AppHelper.isLogin() return false from now on.
			App.getApplication().setmLocalUser(null);
			break;
		default:
			break;
		}
	}
}
