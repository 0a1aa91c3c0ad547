package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.RedPacketExchangeAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_Voucher_ExchangeActModel;
import com.raltedex.utils.SDInterfaceUtil;
import com.norvirel.R;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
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

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct("uc_voucher_exchange");
		InterfaceServer.getInstance().requestInterface(model, new RequestCallBack<String>()
		{
			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("请稍候");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				Uc_Voucher_ExchangeActModel actModel = JSON.parseObject(responseInfo.result, Uc_Voucher_ExchangeActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					mLsv.setAdapter(new RedPacketExchangeAdapter(actModel.getList(), RedPacketExchangeActivity.this));
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		});
	}

}
