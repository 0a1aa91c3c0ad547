/*
 * Loads the coupons that can be exchanged, through the "uc_interestrate_exchange" request with the
 * user data added, and shows them in a ListView.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.raltedex.adapter.RateCouponExchangeAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_Interestrate_ExchangeActModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 兑换加息券
 */
public class RateCouponExchangeActivity extends BaseActivity
{

	@ViewInject(R.id.act_rate_coupon_exchange_lsv)
	private ListView mLsv;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_rate_coupon_exchange);
		mTitle.setMiddleTextTop("兑换加息券");
		requestData();
	}

	/**
	 * Runs only once, from onCreate; nothing on this screen reloads the list.
	 */
	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct("uc_interestrate_exchange");
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<>(Uc_Interestrate_ExchangeActModel.class)
		{
			@Override
			protected void onSuccessModel(Uc_Interestrate_ExchangeActModel actModel)
			{
				// RateCouponExchangeAdapter receives the returned list and this activity as its
				// context.
				mLsv.setAdapter(new RateCouponExchangeAdapter(actModel.getList(), RateCouponExchangeActivity.this));
			}
		});
	}

}
