/*
 * Lists the user's red packets from the "uc_voucher" request. The exchange button opens
 * RedPacketExchangeActivity for a result, and a RESULT_OK return triggers refresh, so the list is
 * requested again after an exchange.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.raltedex.adapter.RedPacketAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_VoucherActModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 我的红包
 */
public class RedPacketActivity extends BaseActivity
{

	@ViewInject(R.id.act_red_packet_lsv)
	private ListView mLsv;

	@ViewInject(R.id.act_red_packet_btn_exchange)
	private Button mBtnExchange;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_red_packet);
		mTitle.setMiddleTextTop("我的红包");
		mBtnExchange.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The request code 1 is passed but not checked on return.
				startActivityForResult(new Intent(RedPacketActivity.this, RedPacketExchangeActivity.class), 1);
			}
		});
		refresh();
	}

	/**
	 * Each call sends a new request and, on success, swaps in a new RedPacketAdapter over the
	 * returned list.
	 */
	public void refresh()
	{
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct("uc_voucher");
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<>(Uc_VoucherActModel.class)
		{
			@Override
			protected void onSuccessModel(Uc_VoucherActModel actModel)
			{
				mLsv.setAdapter(new RedPacketAdapter(actModel.getList(), RedPacketActivity.this));
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK causes a reload; any other result code leaves the current list.
		if (resultCode == RESULT_OK)
		{
			refresh();
		}
	}

}
