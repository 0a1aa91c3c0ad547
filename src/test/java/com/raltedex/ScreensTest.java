/*
 * Drives single screens against the test server: account log tabs, stock plan tabs, recharge order
 * rows, the red packet and rate coupon lists with their exchange screens, recharge and withdraw
 * URLs, and the personal centre's entries. Most tests call login, start the screen, then poll with
 * waitFor until an adapter reports the expected row count, because list data arrives
 * asynchronously. Child screens are followed with startNext, and activity results are handed back
 * by hand with receiveResult.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norvirel.R;
import com.raltedex.fragment.CreditFundsLogFragment;
import com.raltedex.fragment.FrozenLogFragment;
import com.raltedex.fragment.IntegralLogFragment;
import com.raltedex.fragment.MoneyLogFragment;
import com.raltedex.fragment.StockFragmentTabWeek;
import com.raltedex.library.dialog.SDDialogCustom;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase
{
	private static View fragmentView(FragmentActivity act, Class<?> clazz)
	{
		// Finds a fragment by its class name used as tag; if none was added with that tag, getView
		// is called on null and throws.
		return act.getSupportFragmentManager().findFragmentByTag(clazz.getName()).getView();
	}

	private static View row(Activity act, int listId, int position)
	{
		ListView lsv = act.findViewById(listId);
		// Builds a fresh row with no convert view, so each call reflects the adapter's current
		// data, not an earlier row object.
		return lsv.getAdapter().getView(position, null, lsv);
	}

	private static int count(Activity act, int listId)
	{
		ListView lsv = act.findViewById(listId);
		// Returns 0 until the screen sets an adapter, so waitFor conditions can poll without
		// throwing.
		return lsv.getAdapter() == null ? 0 : lsv.getAdapter().getCount();
	}

	@Test
	public void accountLogTabsShowTheirOwnLog() throws Exception
	{
		login(1, "demo");
		AccountLogActivity act = start(AccountLogActivity.class, null);
		// Tab ids, their fragment classes, the expected first-row amount and the expected row
		// count are matched by index.
		int[] tabs = { R.id.tab_money_log, R.id.tab_frozen_money_log, R.id.tab_credit_score_log, R.id.tab_score_log };
		Class<?>[] fragments = { MoneyLogFragment.class, FrozenLogFragment.class, CreditFundsLogFragment.class, IntegralLogFragment.class };
		String[] first = { "-¥1,000.00", "¥0.00", "¥5,000.00", "+400" };
		int[] rows = { 2, 1, 1, 2 };
		for (int i = 0; i < 4; i++)
		{
			click(act.getWindow().getDecorView(), tabs[i]);
			View view = fragmentView(act, fragments[i]);
			ListView lsv = view.findViewById(R.id.frag_money_log_lsv);
			// Copying rows[i] into n gives the lambda an effectively final value, which the loop
			// variable i is not.
			int n = rows[i];
			waitFor(() -> lsv.getAdapter() != null && lsv.getAdapter().getCount() == n);
			assertTrue(view.isShown());
			// Comparing the first row's formatted amount shows each tab displays its own log and
			// not the previous tab's.
			assertEquals(first[i], text(lsv.getAdapter().getView(0, null, lsv), R.id.item_lsv_recharge_log_txt_log_money));
		}
	}

	@Test
	public void stockTabsSwitchPlans() throws Exception
	{
		MainActivity main = startMain();
		click(main.getWindow().getDecorView(), R.id.frag_sliding_menu_left_item_stock);
		LinearLayout tabs = main.findViewById(R.id.ll_tabs);
		// Three tab views mean the plan list has loaded; the first plan's content is shown by
		// default.
		waitFor(() -> tabs.getChildCount() == 3);
		assertEquals("天天配", text(main.findViewById(R.id.ll_content), R.id.frag_stock_tab_tv_name));
		// Switching to the second tab is checked right after the click with no waitFor, so it must
		// happen synchronously.
		tabs.getChildAt(1).performClick();
		assertEquals("周周配", text(fragmentView(main, StockFragmentTabWeek.class), R.id.frag_stock_tab_tv_name));
		assertTrue(fragmentView(main, StockFragmentTabWeek.class).isShown());
	}

	/**
	 * Native graphics mode is needed so the drawables really paint into the bitmap that
	 * bottomLeftPixel reads.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void rechargeOrdersRoundTheLastRow() throws Exception
	{
		login(1, "demo");
		RechargeLogActivity act = start(RechargeLogActivity.class, null);
		waitFor(() -> count(act, R.id.act_recharge_log_lsv) == 2);
		assertEquals("2024050112", text(row(act, R.id.act_recharge_log_lsv, 0), R.id.tv_pay_num));
		// The first row's background paints its bottom-left corner, while the last row's leaves it
		// at 0, fully transparent, as a rounded bottom corner would.
		assertTrue(bottomLeftPixel(row(act, R.id.act_recharge_log_lsv, 0).getBackground()) != 0);
		assertEquals(0, bottomLeftPixel(row(act, R.id.act_recharge_log_lsv, 1).getBackground()));
	}

	private static int bottomLeftPixel(Drawable drawable)
	{
		// Draws the drawable into a 100 by 40 ARGB bitmap and reads pixel (0, 39), the bottom-left
		// corner.
		Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, 100, 40);
		drawable.draw(new Canvas(bitmap));
		return bitmap.getPixel(0, 39);
	}

	@Test
	public void redPacketsShowBadgesAndExchangeForPoints() throws Exception
	{
		login(1, "demo");
		RedPacketActivity act = start(RedPacketActivity.class, null);
		// Four red packets: row 0 hides its status badge, row 2 shows it, and row 1 shows its use
		// limit as x3.
		waitFor(() -> count(act, R.id.act_red_packet_lsv) == 4);
		assertEquals(View.GONE, row(act, R.id.act_red_packet_lsv, 0).findViewById(R.id.iv_status).getVisibility());
		assertEquals(View.VISIBLE, row(act, R.id.act_red_packet_lsv, 2).findViewById(R.id.iv_status).getVisibility());
		assertEquals("x3", text(row(act, R.id.act_red_packet_lsv, 1), R.id.tv_use_limit));
		// The same offer is exchanged twice against one server: the first try succeeds and the
		// second fails for lack of points, so the order of the passes matters.
		for (int i = 0; i < 2; i++)
		{
			click(act.getWindow().getDecorView(), R.id.act_red_packet_btn_exchange);
			RedPacketExchangeActivity exchange = startNext(act, RedPacketExchangeActivity.class);
			waitFor(() -> count(exchange, R.id.act_red_packet_exchange_lsv) == 2);
			row(exchange, R.id.act_red_packet_exchange_lsv, 1).findViewById(R.id.btn_exchange).performClick();
			if (i == 0)
			{
				waitFor(exchange::isFinishing);
				assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());
				// Replays the parent's request with RESULT_OK so it reloads; the list grows to
				// five with the new 50 yuan packet in row 0.
				shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
				waitFor(() -> count(act, R.id.act_red_packet_lsv) == 5);
				assertEquals("50元红包", text(row(act, R.id.act_red_packet_lsv, 0), R.id.tv_name));
			}
			else
			{
				// On failure the exchange screen shows a toast and stays open.
				waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
				assertFalse(exchange.isFinishing());
			}
		}
	}

	@Test
	public void rateCouponsDetailGiveAndExchange() throws Exception
	{
		login(1, "demo");
		RateCouponActivity act = start(RateCouponActivity.class, null);
		waitFor(() -> count(act, R.id.act_rate_coupon_lsv) == 5);
		// Row 0 has unlimited use, and this one row view takes all the clicks below, so its state
		// changes build up.
		View row = row(act, R.id.act_rate_coupon_lsv, 0);
		assertEquals("无限", text(row, R.id.tv_use_limit));
		// Tapping the top opens the detail; tapping give and then the top again closes the detail
		// and leaves the give panel open.
		click(row, R.id.ll_top);
		assertEquals(View.VISIBLE, row.findViewById(R.id.ll_detail).getVisibility());
		click(row, R.id.tv_give);
		click(row, R.id.ll_top);
		assertEquals(View.GONE, row.findViewById(R.id.ll_detail).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.ll_give).getVisibility());
		// Confirming with no username is refused by toast; with a name the give goes through and a
		// rebuilt row 0 no longer has its give button.
		click(row, R.id.tv_confirm);
		assertEquals("请输入转赠用户名", ShadowToast.getTextOfLatestToast());
		((EditText) row.findViewById(R.id.cet_username)).setText("friend");
		click(row, R.id.tv_confirm);
		waitFor(() -> row(act, R.id.act_rate_coupon_lsv, 0).findViewById(R.id.tv_give).getVisibility() == View.GONE);

		// Exchanging the first offer finishes that screen; its result code is passed back, and the
		// coupon list grows from five to six.
		click(act.getWindow().getDecorView(), R.id.act_rate_coupon_btn_exchange);
		RateCouponExchangeActivity exchange = startNext(act, RateCouponExchangeActivity.class);
		waitFor(() -> count(exchange, R.id.act_rate_coupon_exchange_lsv) == 2);
		row(exchange, R.id.act_rate_coupon_exchange_lsv, 0).findViewById(R.id.btn_exchange).performClick();
		waitFor(exchange::isFinishing);
		shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, shadowOf(exchange).getResultCode(), null);
		waitFor(() -> count(act, R.id.act_rate_coupon_lsv) == 6);
	}

	@Test
	public void rechargeAndWithdrawOpenTheIpsSite() throws Exception
	{
		login(1, "demo");
		RechargeActivity recharge = start(RechargeActivity.class, null);
		// Submitting with no amount is refused; with an amount and a bank code it opens the web
		// view with user id, bank code and amount appended to the URL in that order.
		click(recharge.getWindow().getDecorView(), R.id.act_recharge_btn_submit);
		assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
		((EditText) recharge.findViewById(R.id.act_recharge_et_amount)).setText("100");
		((EditText) recharge.findViewById(R.id.act_recharge_et_bank_code)).setText("ICBC");
		click(recharge.getWindow().getDecorView(), R.id.act_recharge_btn_submit);
		AppWebViewActivity web = startNext(recharge, AppWebViewActivity.class);
		String url = shadowOf((WebView) web.findViewById(R.id.act_app_webview_wv)).getLastLoadedUrl();
		assertTrue(url, url.endsWith("&user_id=1&pTrdBnkCode=ICBC&pTrdAmt=100"));

		// Withdraw needs only an amount, and its URL is read from the extra_url extra without
		// starting the web screen.
		WithdrawActivity withdraw = start(WithdrawActivity.class, null);
		((EditText) withdraw.findViewById(R.id.act_withdraw_et_amount)).setText("50");
		click(withdraw.getWindow().getDecorView(), R.id.act_withdraw_btn_submit);
		Intent intent = shadowOf(withdraw).getNextStartedActivity();
		assertTrue(intent.getStringExtra("extra_url").endsWith("DoDwTrade&user_type=0&from=app&user_id=1&pTrdAmt=50"));
	}

	@Test
	public void userCentreOpensDetailsAndIdentityByCreditStatus() throws Exception
	{
		MainActivity main = startUserCentre(1, "demo");
		View decor = main.getWindow().getDecorView();
		// For user 1 the create-account link is hidden, the info screen shows the real name, and
		// identity opens the credit info screen.
		assertEquals(View.GONE, decor.findViewById(R.id.frag_personal_center_txt_create_ips).getVisibility());
		click(decor, R.id.frag_personal_center_item_userinfo);
		UserInfoActivity info = startNext(main, UserInfoActivity.class);
		assertEquals("张三", text(info.getWindow().getDecorView(), R.id.act_user_info_tv_real_name));
		click(decor, R.id.item_identity);
		startNext(main, UcCreditInfoActivity.class);
	}

	@Test
	public void everyUserCentreEntryOpensItsTitledScreen() throws Exception
	{
		MainActivity main = startUserCentre(1, "demo");
		// Flat triples of entry id, expected activity class and expected title, read three at a
		// time below.
		Object[] entries = { R.id.frag_personal_center_item_recharge_log, RechargeLogActivity.class, "充值日志",
				R.id.frag_personal_center_item_withdraw_log, WithdrawLogActivity.class, "提现日志",
				R.id.frag_personal_center_item_recharge_withdraw, AccountLogActivity.class, "账户日志",
				R.id.item_vip_buy, VipBuyLogActivity.class, "VIP购买日志", R.id.item_experience, ExperienceActivity.class, "理财体验金",
				R.id.frag_personal_center_item_integral_mall, FinancialStatisticsActivity.class, "理财统计",
				R.id.frag_personal_center_item_my_invest, MyInvestActivity.class, "我的投资",
				R.id.frag_personal_center_item_published_loan, MyBorrowActivity.class, "我的借款",
				R.id.frag_personal_center_item_repayment_loan, RepayBorrowListActivity.class, "偿还贷款",
				R.id.frag_personal_center_item_bond_transfer, MyBondTransferActivity.class, "债权转让",
				R.id.frag_personal_center_item_peizi, MyPeiziActivity.class, "我的配资",
				R.id.frag_personal_center_item_stock_invest, StockInvestActivity.class, "配资投资",
				R.id.item_red_packet, RedPacketActivity.class, "我的红包", R.id.item_rate_coupon, RateCouponActivity.class, "我的加息券",
				R.id.frag_personal_center_item_exchange, MyConversionActivity.class, "我的兑换",
				R.id.frag_personal_center_item_modify_password, ModifyPasswordActivity.class, "修改密码",
				R.id.frag_personal_center_item_set_address, UcAddressActivity.class, "设置地址",
				R.id.frag_personal_center_item_set_pay_password, SetPayPasswordActivity.class, "设置支付密码",
				R.id.frag_personal_center_item_my_interest_bid, MyInterestBidActivity.class, "我关注的标",
				R.id.frag_personal_center_item_bid_recorder, BidRecorderActivity.class, "投标记录" };
		for (int i = 0; i < entries.length; i += 3)
		{
			click(main.getWindow().getDecorView(), (Integer) entries[i]);
			// The cast assumes every class in the table extends BaseActivity, so its mTitle can be
			// read.
			BaseActivity act = startNext(main, (Class<? extends BaseActivity>) entries[i + 1]);
			assertEquals(entries[i + 2], act.mTitle.mTvMiddleTop.getText().toString());
		}
	}

	@Test
	public void createIpsAsksForIdentityFirst() throws Exception
	{
		// User 2 has no identity yet: identity opens the credit form, and creating the account
		// asks for confirmation and then leads to the same form.
		MainActivity main = startUserCentre(2, "newbie");
		View decor = main.getWindow().getDecorView();
		click(decor, R.id.item_identity);
		startNext(main, UcCreditActivity.class);
		click(decor, R.id.frag_personal_center_txt_create_ips);
		((SDDialogCustom) ShadowDialog.getLatestDialog()).mTvConfirm.performClick();
		startNext(main, UcCreditActivity.class);
	}

	@Test
	public void createIpsOpensTheAccountPage() throws Exception
	{
		// User 3 sees the create link, and it goes straight to a web view titled for applying for
		// third-party custody.
		MainActivity main = startUserCentre(3, "friend");
		click(main.getWindow().getDecorView(), R.id.frag_personal_center_txt_create_ips);
		assertEquals("申请第三方托管", startNext(main, AppWebViewActivity.class).mTitle.mTvMiddleTop.getText().toString());
	}
}
