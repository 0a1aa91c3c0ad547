/*
 * Shows an account log screen with four corner-styled tabs: money, frozen money, credit score and
 * score logs. Once the layout is set, init sets the title and builds the tabs. The tabs go to a
 * navigator whose listener maps each clicked index to a click method. Each click method toggles
 * the matching log fragment into the fl_content container.
 */
package com.raltedex;

import android.os.Bundle;
import android.view.View;

import com.raltedex.constant.Constant;
import com.raltedex.fragment.CreditFundsLogFragment;
import com.raltedex.fragment.FrozenLogFragment;
import com.raltedex.fragment.IntegralLogFragment;
import com.raltedex.fragment.MoneyLogFragment;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 账户日志
 */
public class AccountLogActivity extends BaseActivity
{

	@ViewInject(R.id.tab_money_log)
	private SDTabItemCorner mTab_money_log;

	@ViewInject(R.id.tab_frozen_money_log)
	private SDTabItemCorner mTab_frozen_money_log;

	@ViewInject(R.id.tab_credit_score_log)
	private SDTabItemCorner mTab_credit_score_log;

	@ViewInject(R.id.tab_score_log)
	private SDTabItemCorner mTab_score_log;

	/**
	 * Holds the four tabs in array order; the listener's switch depends on that order.
	 */
	private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_account_log);
		init();
	}

	private void init()
	{
		initTitle();
		initTabs();
	}

	private void initTabs()
	{
		mTab_money_log.setTabName("资金日志");
		// FIRST, MIDDLE and LAST give the ends of the row their corner shape, so the two inner
		// tabs both use MIDDLE.
		mTab_money_log.setmPosition(SDTabItemCorner.EnumTabPosition.FIRST);
		mTab_money_log.setTabTextSizeSp(13);

		mTab_frozen_money_log.setTabName("冻结资金日志");
		mTab_frozen_money_log.setmPosition(SDTabItemCorner.EnumTabPosition.MIDDLE);
		mTab_frozen_money_log.setTabTextSizeSp(13);

		mTab_credit_score_log.setTabName("信用积分日志");
		mTab_credit_score_log.setmPosition(SDTabItemCorner.EnumTabPosition.MIDDLE);
		mTab_credit_score_log.setTabTextSizeSp(13);

		mTab_score_log.setTabName("积分日志");
		mTab_score_log.setmPosition(SDTabItemCorner.EnumTabPosition.LAST);
		mTab_score_log.setTabTextSizeSp(13);

		// Array position is the index passed to onItemClick: 0 money, 1 frozen, 2 credit score, 3
		// score.
		mNavigator.setItems(new SDViewBase[]
		{ mTab_money_log, mTab_frozen_money_log, mTab_credit_score_log, mTab_score_log });

		mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener()
		{

			@Override
			public void onItemClick(View v, int index)
			{
				// Index 2 is the credit score tab, so it calls clickFundsLog, which shows
				// CreditFundsLogFragment; an index outside 0–3 does nothing.
				switch (index)
				{
				case 0:
					clickMoneyLog();
					break;
				case 1:
					clickFrozenLog();
					break;
				case 2:
					clickFundsLog();
					break;
				case 3:
					clickIntegralLog();
					break;
				default:
					break;
				}

			}
		});

		// The screen starts on the money log tab, index 0.
		mNavigator.setSelectIndex(0, mTab_money_log, true);
	}

	/**
	 * 资金日志
	 */
	protected void clickMoneyLog()
	{
		// Every click method toggles a fragment into the same fl_content container with a null
		// second argument; only the fragment class differs.
		getSDFragmentManager().toggle(R.id.fl_content, null, MoneyLogFragment.class);
	}

	/**
	 * 冻结资金日志
	 */
	protected void clickFrozenLog()
	{
		getSDFragmentManager().toggle(R.id.fl_content, null, FrozenLogFragment.class);
	}

	/**
	 * 信用积分日志
	 */
	protected void clickFundsLog()
	{
		getSDFragmentManager().toggle(R.id.fl_content, null, CreditFundsLogFragment.class);
	}

	/**
	 * 积分日志
	 */
	protected void clickIntegralLog()
	{
		getSDFragmentManager().toggle(R.id.fl_content, null, IntegralLogFragment.class);
	}

	private void initTitle()
	{
		mTitle.setMiddleTextTop("账户日志");
	}

}
