/*
 * Recharge log screen: it loads the user's records through the "uc_incharge_log" request and shows
 * them in a ListView.
 */
package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.raltedex.adapter.RechargeLogAdapterNew;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_incharge_logActModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 充值日志
 */
public class RechargeLogActivity extends BaseActivity
{

	@ViewInject(R.id.act_recharge_log_lsv)
	private ListView mLsv;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_recharge_log);
		mTitle.setMiddleTextTop("充值日志");
		requestData();
	}

	/**
	 * Called only from onCreate, so the log shows what the server returned when the screen opened.
	 */
	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct("uc_incharge_log");
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<>(Uc_incharge_logActModel.class)
		{
			@Override
			protected void onSuccessModel(Uc_incharge_logActModel actModel)
			{
				// Each successful reply replaces the adapter with a new RechargeLogAdapterNew
				// built over the returned list.
				mLsv.setAdapter(new RechargeLogAdapterNew(actModel.getList(), RechargeLogActivity.this));
			}
		});
	}

}
