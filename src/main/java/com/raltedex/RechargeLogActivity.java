package com.raltedex;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.RechargeLogAdapterNew;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_incharge_logActModel;
import com.raltedex.utils.SDInterfaceUtil;
import com.norvirel.R;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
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

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct("uc_incharge_log");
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
				Uc_incharge_logActModel actModel = JSON.parseObject(responseInfo.result, Uc_incharge_logActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					mLsv.setAdapter(new RechargeLogAdapterNew(actModel.getList(), RechargeLogActivity.this));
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
