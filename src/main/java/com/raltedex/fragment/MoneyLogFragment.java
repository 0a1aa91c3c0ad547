package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.raltedex.adapter.RechargeLogAdapter;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_Money_LogActModel;
import com.raltedex.utils.SDInterfaceUtil;
import com.norvirel.R;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 资金日志; subclasses show another log by overriding getAct().
 */
public class MoneyLogFragment extends BaseFragment
{

	@ViewInject(R.id.frag_money_log_lsv)
	private ListView mLsv;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return setContentView(R.layout.frag_money_log);
	}

	@Override
	protected void init()
	{
		super.init();
		requestData();
	}

	protected String getAct()
	{
		return "uc_money_log";
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct(getAct());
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
				Uc_Money_LogActModel actModel = JSON.parseObject(responseInfo.result, Uc_Money_LogActModel.class);
				if (!SDInterfaceUtil.isActModelNull(actModel) && actModel.getResponse_code() == 1)
				{
					mLsv.setAdapter(new RechargeLogAdapter(actModel.getList(), getActivity()));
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
