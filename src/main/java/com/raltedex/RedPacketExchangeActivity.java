/*
 * Loads the red packets that can be exchanged, through the "uc_voucher_exchange" request with the
 * user data added, and shows them in a ListView.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.raltedex.adapter.RedPacketExchangeAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_Voucher_ExchangeActModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 兑换红包
 */
public class RedPacketExchangeActivity extends BaseActivity
{

	@ViewInject(R.id.act_red_packet_exchange_lsv)
	private ListView mLsv;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_red_packet_exchange);
		mTitle.setMiddleTextTop("兑换红包");
		requestData();
	}

	/**
	 * Sent once from onCreate; the list does not reload while the screen stays open.
	 */
	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct("uc_voucher_exchange");
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<>(Uc_Voucher_ExchangeActModel.class)
		{
			@Override
			protected void onSuccessModel(Uc_Voucher_ExchangeActModel actModel)
			{
				// RedPacketExchangeAdapter is built over the returned list with this activity as
				// its context.
				mLsv.setAdapter(new RedPacketExchangeAdapter(actModel.getList(), RedPacketExchangeActivity.this));
			}
		});
	}

}
