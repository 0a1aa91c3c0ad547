/*
 * Recharge form. It checks that an amount was entered, builds a payment address from the logged-in
 * user's id, the bank code and the amount, and shows that page in AppWebViewActivity under the
 * same title.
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
 * 充值
 */
public class RechargeActivity extends BaseActivity
{

	@ViewInject(R.id.act_recharge_et_amount)
	private EditText mEtAmount;

	@ViewInject(R.id.act_recharge_et_bank_code)
	private EditText mEtBankCode;

	@ViewInject(R.id.act_recharge_btn_submit)
	private Button mBtnSubmit;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_recharge);
		mTitle.setMiddleTextTop("充值");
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
	 * Only the amount is checked. The bank code may be empty and is passed on exactly as typed,
	 * and the amount is not parsed, so any non-empty text goes into the address.
	 */
	private void clickSubmit()
	{
		String amount = mEtAmount.getText().toString();
		if (TextUtils.isEmpty(amount))
		{
			SDToast.showToast("请输入充值金额");
			return;
		}
		Intent intent = new Intent(this, AppWebViewActivity.class);
		// Needs a logged-in user, since getUserId is called on whatever AppHelper.getLocalUser()
		// returns; the id is turned into a String for SDPayUtil.
		intent.putExtra("extra_url", SDPayUtil.getIpsRechargeUrl(String.valueOf(AppHelper.getLocalUser().getUserId()), mEtBankCode.getText().toString(), amount));
		intent.putExtra("extra_title", "充值");
		startActivity(intent);
	}

}
