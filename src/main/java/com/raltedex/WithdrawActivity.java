/*
 * Withdraw form. It checks that an amount was entered, builds a withdraw address from the
 * logged-in user's id and the amount, and opens it in AppWebViewActivity with the title 提现.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.raltedex.application.AppHelper;
import com.raltedex.constant.Constant;
import com.raltedex.library.utils.SDToast;
import com.raltedex.utils.SDPayUtil;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity
{

	@ViewInject(R.id.act_withdraw_et_amount)
	private EditText mEtAmount;

	@ViewInject(R.id.act_withdraw_btn_submit)
	private Button mBtnSubmit;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_withdraw);
		mTitle.setMiddleTextTop("提现");
		mBtnSubmit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				clickSubmit();
			}
		});
	}

	/**
	 * The amount is checked only for being non-empty; it is not parsed, so the typed text goes
	 * into the address as it is.
	 */
	private void clickSubmit()
	{
		String amount = mEtAmount.getText().toString();
		if (TextUtils.isEmpty(amount))
		{
			SDToast.showToast("请输入提现金额");
			return;
		}
		Intent intent = new Intent(this, AppWebViewActivity.class);
		// Needs a logged-in user, since getUserId is called on the result of
		// AppHelper.getLocalUser(); the id is passed to SDPayUtil as a String.
		intent.putExtra("extra_url", SDPayUtil.getIpsWithdrawUrl(String.valueOf(AppHelper.getLocalUser().getUserId()), amount));
		intent.putExtra("extra_title", "提现");
		startActivity(intent);
	}

}
