/*
 * Builds the left sliding menu: a login-state greeting plus nine navigation items, all driven by
 * one SDViewNavigatorManager. init styles the items and registers the navigator callback. That
 * callback forwards each click as an index to the host's SlidingMenuLeftFragmentListener and then
 * closes the menu unless told not to. The mToggleMenu flag is shared between the public
 * setSelectIndex and that callback. The greeting is re-read on every resume and on logout,
 * withdraw-success and recharge-success events, which also move the selection.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.application.App;
import com.raltedex.application.AppHelper;
import com.raltedex.dao.InitActModelDao;
import com.raltedex.event.EnumEventTag;
import com.raltedex.library.customview.SDTabItemSlidingMenu;
import com.raltedex.library.customview.SDViewAttr;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.model.LocalUserModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDBaseEvent;

public class SlidingMenuLeftFragment extends BaseFragment {
	/**
	 * Index into the array given to setItems in initMenuItems, so 1 is the home item; it is
	 * selected at startup and again after logout.
	 */
	private static final int DEFAULT_SELECT_MENU_ITEM_INDEX = 1;

	/**
	 * Receives greeting clicks and menu selections; while it is null, both are ignored.
	 */
	private SlidingMenuLeftFragmentListener mListener = null;

	@ViewInject(R.id.frag_sliding_menu_left_login_state)
	private TextView mTxtLoginState = null;

	@ViewInject(R.id.frag_sliding_menu_left_item_my_account)
	private SDTabItemSlidingMenu mItemMyAccount = null;

	@ViewInject(R.id.frag_sliding_menu_left_item_hom)
	private SDTabItemSlidingMenu mItemHome = null;

	@ViewInject(R.id.frag_sliding_menu_left_item_borrow_invest)
	private SDTabItemSlidingMenu mItemBorrowInvest = null;
	@ViewInject(R.id.frag_sliding_menu_left_item_integral_mall)
	private SDTabItemSlidingMenu mItemIntegralMall = null;

	@ViewInject(R.id.frag_sliding_menu_left_item_bond_transfer)
	private SDTabItemSlidingMenu mItemBondTransfer = null;

	@ViewInject(R.id.frag_sliding_menu_left_item_article)
	private SDTabItemSlidingMenu mItemArticle = null;

	@ViewInject(R.id.frag_sliding_menu_left_item_more_setting)
	private SDTabItemSlidingMenu mItemMoreSetting = null;
	@ViewInject(R.id.frag_sliding_menu_left_item_stock)
	private SDTabItemSlidingMenu mItemStock;
	@ViewInject(R.id.item_newbie_experience_area)
	private SDTabItemSlidingMenu mItemExperienceArea;

	/**
	 * Holds the menu items in the order given to setItems; that order defines the index numbers
	 * seen by the listener and used in onEventMainThread.
	 */
	private SDViewNavigatorManager mNavigatorManager = new SDViewNavigatorManager();

	// 点击菜单项后是否收起侧滑菜单
	private boolean mToggleMenu = true;

	public SlidingMenuLeftFragmentListener getmListener() {
		return mListener;
	}

	public void setmListener(SlidingMenuLeftFragmentListener mListener) {
		this.mListener = mListener;
	}

	@Override
	protected View onCreateContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return setContentView(R.layout.frag_sliding_menu_left);
	}

	@Override
	protected void init() {
		initLoginState();
		initMenuItems();
	}

	private void initLoginState() {
		// The greeting is only set when logged in; otherwise the text stays as inflated until
		// changeUserLoginState runs in onResume.
		if (AppHelper.isLogin()) {
			mTxtLoginState.setText(AppHelper.getLocalUser().getUserName() + "，您好!");
		}

		mTxtLoginState.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onClickLoginState(v);
				}

			}
		});
	}

	private void initMenuItems() {
		// My Account is configured first because every other item below starts from a clone of its
		// attributes and then replaces only the two icon resources, so text colours and
		// backgrounds match across all nine items.
		mItemMyAccount.getmAttr().setmTextColorNormalResId(
				R.color.text_menu_normal);
		mItemMyAccount.getmAttr().setmTextColorSelectedResId(
				R.color.text_menu_select);
		mItemMyAccount.getmAttr().setmBackgroundDrawableNormalResId(
				R.drawable.bg_menu_item_normal);
		mItemMyAccount.getmAttr().setmBackgroundDrawableSelectedResId(
				R.drawable.bg_menu_item_normal);
		mItemMyAccount.getmAttr().setmImageNormalResId(
				R.drawable.ic_menu_login_or_registe_normal);
		mItemMyAccount.getmAttr().setmImageSelectedResId(
				R.drawable.ic_menu_login_or_registe_select);
		// The title depends only on a local user object existing; changeUserLoginState later also
		// requires a non-empty user name.
		if (App.getApplication().getmLocalUser() != null) {
			mItemMyAccount.setTextTitle("我的账户");
		} else {
			mItemMyAccount.setTextTitle("登录/注册");
		}

		// 网站首页
		mItemHome.setmAttr((SDViewAttr) mItemMyAccount.getmAttr().clone());
		mItemHome.getmAttr().setmImageNormalResId(
				R.drawable.ic_menu_home_normal);
		mItemHome
				.getmAttr()
				.setmImageSelectedResId(R.drawable.ic_menu_home_select);
		mItemHome.setTextTitle("网站首页");

		// 借款投资
		mItemBorrowInvest.setmAttr((SDViewAttr) mItemMyAccount.getmAttr()
				.clone());
		mItemBorrowInvest.getmAttr().setmImageNormalResId(
				R.drawable.ic_menu_i_want_invest_normal);
		mItemBorrowInvest.getmAttr().setmImageSelectedResId(
				R.drawable.ic_menu_i_want_invest_select);
		mItemBorrowInvest.setTextTitle("借款投资");

		// 债权转让
		mItemBondTransfer.setmAttr((SDViewAttr) mItemMyAccount.getmAttr()
				.clone());
		mItemBondTransfer.getmAttr().setmImageNormalResId(
				R.drawable.ic_menu_i_want_borrow_normal);
		mItemBondTransfer.getmAttr().setmImageSelectedResId(
				R.drawable.ic_menu_i_want_borrow_select);
		mItemBondTransfer.setTextTitle("债权转让");
		//股票配资
		mItemStock.setmAttr((SDViewAttr) mItemMyAccount.getmAttr()
				.clone());
		mItemStock.getmAttr().setmImageNormalResId(
				R.drawable.ic_menu_i_want_borrow_normal);
		mItemStock.getmAttr().setmImageSelectedResId(
				R.drawable.ic_menu_i_want_borrow_select);
		mItemStock.setTextTitle("股票配资");
		// The stock item stays in the navigator array even when hidden, so hiding it does not
		// shift indices 5 to 8. It is shown only when the stored init model exists and its
		// is_peizi is not 1.
		if (InitActModelDao.queryModel()!=null) {
			if (InitActModelDao.queryModel().getIs_peizi()==1) {
				mItemStock.setVisibility(View.GONE);
			}else {
				mItemStock.setVisibility(View.VISIBLE);
			}
		}else {
			mItemStock.setVisibility(View.GONE);
		}
		//积分商城
		mItemIntegralMall.setmAttr((SDViewAttr) mItemMyAccount.getmAttr()
				.clone());
		mItemIntegralMall.getmAttr().setmImageNormalResId(
				R.drawable.ic_menu_article_normal);
		mItemIntegralMall.getmAttr().setmImageSelectedResId(
				R.drawable.ic_menu_article_select);
		mItemIntegralMall.setTextTitle("积分商城");
		//新手体验区
		mItemExperienceArea.setmAttr((SDViewAttr) mItemMyAccount.getmAttr()
				 .clone());
		mItemExperienceArea.getmAttr().setmImageNormalResId(
				R.drawable.ic_menu_article_normal);
		mItemExperienceArea.getmAttr().setmImageSelectedResId(
				R.drawable.ic_menu_article_select);
		mItemExperienceArea.setTextTitle("新手体验区");

		// 文章资讯
		mItemArticle.setmAttr((SDViewAttr) mItemMyAccount.getmAttr().clone());
		mItemArticle.getmAttr().setmImageNormalResId(
				R.drawable.ic_menu_article_normal);
		mItemArticle.getmAttr().setmImageSelectedResId(
				R.drawable.ic_menu_article_select);
		mItemArticle.setTextTitle("文章资讯");

		// 更多设置
		mItemMoreSetting.setmAttr((SDViewAttr) mItemMyAccount.getmAttr()
				.clone());
		mItemMoreSetting.getmAttr()
				.setmImageNormalResId(R.drawable.ic_menu_setting_normal);
		mItemMoreSetting.getmAttr().setmImageSelectedResId(
				R.drawable.ic_menu_setting_select);
		mItemMoreSetting.setTextTitle("更多设置");

		// Array positions are the indices used everywhere: 0 My Account, 1 Home, 2 Borrow/Invest,
		// 3 Bond Transfer, 4 Stock, 5 Integral Mall, 6 Newbie Area, 7 Articles, 8 More Settings.
		// Reordering this array changes what the hard-coded 0, 1 and 6 refer to.
		mNavigatorManager.setItems(new SDViewBase[] { mItemMyAccount,
				mItemHome, mItemBorrowInvest, mItemBondTransfer,mItemStock, mItemIntegralMall,
				 mItemExperienceArea, mItemArticle,
				mItemMoreSetting, });
		mNavigatorManager
				.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener() {

					@Override
					public void onItemClick(View v, int index) {
						// 未登录时点击“我的账户”(index==0)或“新手体验区”(index==6)：
						// 恢复上一个选中项，且不收起菜单
						if (!AppHelper.isLogin()
								&& (index == 0 || index == 6)) {
							mNavigatorManager.setSelectIndexLast(false);
							mToggleMenu = false;
						}
						// The listener still receives the clicked index even after the rollback
						// above, so handling a logged-out click is left to the host.
						if (mListener != null) {

							mListener.onMenuItemSelected(v, index);
						}
						if (mToggleMenu) {

							toggleSlideMenu();
						}
						// Resetting here means a false value, whether from setSelectIndex or from
						// the logged-out branch, applies to this one callback only.
						mToggleMenu = true;
					}
				});
		mNavigatorManager.setSelectIndex(DEFAULT_SELECT_MENU_ITEM_INDEX, null,
				true);
	}

	public void setSelectIndex(int index, View v, boolean notifyListener,
			boolean toggleMenu) {
		// The flag is stored before selecting, so if the navigator calls onItemClick for this
		// selection, the callback sees it; the callback then resets it to true.
		mToggleMenu = toggleMenu;
		if (mNavigatorManager != null) {
			mNavigatorManager.setSelectIndex(index, v, notifyListener);
		}
	}

	@Override
	public void onEventMainThread(SDBaseEvent event) {
		super.onEventMainThread(event);
	
		// Each handled case moves the selection and then refreshes the greeting and the My Account
		// title. Logout returns to Home (index 1), while withdraw and recharge success jump to My
		// Account (index 0). Other tags are ignored.
		switch (EnumEventTag.valueOf(event.getTagInt())) {
		case LOGOUT:
			mNavigatorManager.setSelectIndex(DEFAULT_SELECT_MENU_ITEM_INDEX,
					null, true);
			changeUserLoginState();
			break;
		case IPS_WITHDRAW_SUCCESS:
			mNavigatorManager.setSelectIndex(0, null, true);
			changeUserLoginState();
			break;
		case IPS_RECHARGE_SUCCESS:
			mNavigatorManager.setSelectIndex(0, null, true);
			changeUserLoginState();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		// Refreshing on every resume means a login completed on another screen shows up when this
		// menu comes back into view.
		changeUserLoginState();
		super.onResume();
	}

	/**
	 * 更改用户登录状态
	 */
	private void changeUserLoginState() {
		// Reads the application's user object directly; a user with an empty name counts as logged
		// out here.
		LocalUserModel user = App.getApplication().getmLocalUser();

		if ((user != null) && !TextUtils.isEmpty(user.getUserName())) {
			mTxtLoginState.setText(user.getUserName() + ", 您好!");
			mItemMyAccount.setTextTitle("我的账户");

		} else {
			mTxtLoginState.setText("亲，您还没有登录哦");
			mItemMyAccount.setTextTitle("登录/注册");
		}
	}

	/**
	 * Implemented by the host; onMenuItemSelected receives the navigator index defined by the
	 * setItems order.
	 */
	public interface SlidingMenuLeftFragmentListener {
		void onClickLoginState(View v);

		void onMenuItemSelected(View v, int index);
	}
}
