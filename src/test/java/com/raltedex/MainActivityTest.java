/*
 * Checks the main screen's sliding menu in three cases: a signed-out start, an init model stored
 * while the server cannot be reached, and a full login and logout round trip through LoginActivity
 * and the personal centre. Every test runs against the fresh server from AppTestBase, so the
 * expected names, levels and amounts are the ones that server returns for the demo account.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.norvirel.R;
import com.raltedex.application.App;
import com.raltedex.customview.AbSlidingPlayView;
import com.raltedex.dao.InitActModelDao;
import com.raltedex.library.customview.SDTabItemSlidingMenu;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.model.act.InitActModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase
{
	/**
	 * The nine menu entries; index 0 is the account entry, whose title reads login/register while
	 * signed out.
	 */
	private static final int[] MENU_ITEMS = { R.id.frag_sliding_menu_left_item_my_account, R.id.frag_sliding_menu_left_item_hom,
			R.id.frag_sliding_menu_left_item_borrow_invest, R.id.frag_sliding_menu_left_item_bond_transfer, R.id.frag_sliding_menu_left_item_stock,
			R.id.frag_sliding_menu_left_item_integral_mall, R.id.item_newbie_experience_area, R.id.frag_sliding_menu_left_item_article,
			R.id.frag_sliding_menu_left_item_more_setting };

	private static SDTabItemSlidingMenu item(MainActivity main, int id)
	{
		return (SDTabItemSlidingMenu) main.findViewById(id);
	}

	@Test
	public void startsWithTheMenuShown() throws Exception
	{
		MainActivity main = startMain();
		assertTrue(main.getSlidingMenu().isMenuShowing());
		assertEquals("亲，您还没有登录哦", text(main.getWindow().getDecorView(), R.id.frag_sliding_menu_left_login_state));
		for (int id : MENU_ITEMS)
		{
			// Every entry must have a non-empty title once the menu is up.
			assertFalse(item(main, id).mTvTitle.getText().toString().isEmpty());
		}
		assertEquals("登录/注册", item(main, MENU_ITEMS[0]).mTvTitle.getText().toString());
		// Home starts selected, and the stock entry is visible because the DAO returns an is_peizi
		// of 0.
		assertTrue(item(main, R.id.frag_sliding_menu_left_item_hom).isSelectedState());
		assertEquals(View.VISIBLE, item(main, R.id.frag_sliding_menu_left_item_stock).getVisibility());
		assertEquals(0, InitActModelDao.queryModel().getIs_peizi());
		// The login-state text and the newbie area both need a user, so each click is expected to
		// launch LoginActivity.
		click(main.getWindow().getDecorView(), R.id.frag_sliding_menu_left_login_state);
		startNext(main, LoginActivity.class);
		click(main.getWindow().getDecorView(), R.id.item_newbie_experience_area);
		startNext(main, LoginActivity.class);
	}

	@Test
	public void storedInitModelHidesStockWhenServerIsDown() throws Exception
	{
		// Stores is_peizi 1 and then stops the server, so the menu has only the stored model to go
		// on and must hide the stock entry.
		InitActModel model = new InitActModel();
		model.setIs_peizi(1);
		InitActModelDao.insertOrUpdateModel(model);
		stopServer();
		MainActivity main = startMain();
		assertEquals(View.GONE, item(main, R.id.frag_sliding_menu_left_item_stock).getVisibility());
	}

	@Test
	public void loginFromTheMenuThenLogout() throws Exception
	{
		MainActivity main = startMain();
		View decor = main.getWindow().getDecorView();
		// While signed out, tapping the account entry keeps home selected and the menu open, and
		// launches LoginActivity instead.
		click(decor, R.id.frag_sliding_menu_left_item_my_account);
		assertTrue(item(main, R.id.frag_sliding_menu_left_item_hom).isSelectedState());
		assertFalse(item(main, MENU_ITEMS[0]).isSelectedState());
		assertTrue(main.getSlidingMenu().isMenuShowing());
		LoginActivity login = startNext(main, LoginActivity.class);
		EditText name = login.findViewById(R.id.act_login_et_name);
		EditText pwd = login.findViewById(R.id.act_login_et_pwd);

		// An empty name is refused with a toast that is asserted without waiting, before any reply
		// could arrive.
		click(login.getWindow().getDecorView(), R.id.act_login_btn_login);
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		name.setText("demo");
		pwd.setText("wrong");
		click(login.getWindow().getDecorView(), R.id.act_login_btn_login);
		// A wrong password waits for the error toast and checks that no user was stored.
		waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(App.getApplication().getmLocalUser());

		pwd.setText("123456");
		click(login.getWindow().getDecorView(), R.id.act_login_btn_login);
		// The right password finishes LoginActivity and stores user id 1; the personal centre then
		// shows demo with level VIP2, two money pages and the formatted available balance.
		waitFor(login::isFinishing);
		assertEquals(1, App.getApplication().getmLocalUser().getUserId());
		waitFor(() -> main.findViewById(R.id.frag_personal_center_txt_username) != null
				&& "demo".equals(text(decor, R.id.frag_personal_center_txt_username)));
		assertTrue(item(main, MENU_ITEMS[0]).isSelectedState());
		assertEquals("VIP2", text(decor, R.id.frag_personal_center_txt_user_level));
		AbSlidingPlayView money = main.findViewById(R.id.frag_personal_center_spv_money);
		assertEquals(2, money.getCount());
		assertEquals("¥12,345.67", text(decor, R.id.item_user_center_money_tv_money_can_use));

		// Logging out asks for confirmation first; confirming clears the user, shows a toast,
		// reselects home and brings back the signed-out prompt.
		click(decor, R.id.frag_personal_center_item_exit_account);
		SDDialogCustom dialog = (SDDialogCustom) ShadowDialog.getLatestDialog();
		assertEquals("确定要退出帐号？", dialog.mTvContent.getText().toString());
		dialog.mTvConfirm.performClick();
		assertNull(App.getApplication().getmLocalUser());
		assertEquals("成功退出帐号!", ShadowToast.getTextOfLatestToast());
		assertTrue(item(main, R.id.frag_sliding_menu_left_item_hom).isSelectedState());
		assertEquals("亲，您还没有登录哦", text(decor, R.id.frag_sliding_menu_left_login_state));
	}
}
