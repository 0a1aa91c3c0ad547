/*
 * Lists the user's rate coupons returned by the "uc_interestrate" request in a ListView. Its
 * exchange button opens RateCouponExchangeActivity for a result. When that screen returns
 * RESULT_OK, the list is requested again, so the display follows any exchange made there.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.raltedex.adapter.RateCouponAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_InterestrateActModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 我的加息券
 */
public class RateCouponActivity extends BaseActivity
{

	@ViewInject(R.id.act_rate_coupon_lsv)
	private ListView mLsv;

	@ViewInject(R.id.act_rate_coupon_btn_exchange)
	private Button mBtnExchange;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_rate_coupon);
		mTitle.setMiddleTextTop("我的加息券");
		mBtnExchange.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Request code 1 is never checked in onActivityResult; only the result code
				// decides whether to reload.
				startActivityForResult(new Intent(RateCouponActivity.this, RateCouponExchangeActivity.class), 1);
			}
		});
		refresh();
	}

	/**
	 * Every call sends a new request and, on success, sets a new adapter, so the whole list is
	 * rebuilt rather than merged.
	 */
	public void refresh()
	{
		RequestModel model = new RequestModel();
		// The user data is added to the request along with the act, as in every user-specific
		// request on these screens.
		model.putUser();
		model.putAct("uc_interestrate");
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<>(Uc_InterestrateActModel.class)
		{
			@Override
			protected void onSuccessModel(Uc_InterestrateActModel actModel)
			{
				mLsv.setAdapter(new RateCouponAdapter(actModel.getList(), RateCouponActivity.this));
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or other result leaves the list as it is, with no new request.
		if (resultCode == RESULT_OK)
		{
			refresh();
		}
	}

}
