/*
 * Loads one list of log entries from the server and shows it in a ListView. After the view is
 * built, init sends a request carrying the user data and the action named by getAct, and the
 * callback binds the returned list through RechargeLogAdapter. Subclasses change only the action
 * string to show other logs.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.raltedex.adapter.RechargeLogAdapter;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.Uc_Money_LogActModel;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 资金日志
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

	/**
	 * The action name sent with the request; subclasses override only this.
	 */
	protected String getAct()
	{
		return "uc_money_log";
	}

	private void requestData()
	{
		RequestModel model = new RequestModel();
		model.putUser();
		model.putAct(getAct());
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<>(Uc_Money_LogActModel.class)
		{
			@Override
			protected void onSuccessModel(Uc_Money_LogActModel actModel)
			{
				// Runs on the main thread, since InterfaceServer posts callbacks there, so the
				// list view can be touched directly.
				mLsv.setAdapter(new RechargeLogAdapter(actModel.getList(), getActivity()));
			}
		});
	}

}
