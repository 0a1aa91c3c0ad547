package com.raltedex.http;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.model.act.BaseActModel;
import com.raltedex.utils.SDInterfaceUtil;

/**
 * Parses the response text into a model of the given class and routes it: response_code 1 goes to
 * onSuccessModel, any other code to onRefused. It shows a progress dialog in onStart and dismisses
 * it in onFinish.
 */
public abstract class SDRequestCallBack<T extends BaseActModel> extends RequestCallBack<String>
{
	private final Class<T> mClazz;

	public SDRequestCallBack(Class<T> clazz)
	{
		mClazz = clazz;
	}

	@Override
	public void onStart()
	{
		SDDialogManager.showProgressDialog("请稍候");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo)
	{
		T actModel = JSON.parseObject(responseInfo.result, mClazz);
		// When SDInterfaceUtil judges the parsed model empty, neither handler runs.
		if (SDInterfaceUtil.isActModelNull(actModel))
		{
			return;
		}
		if (actModel.getResponse_code() == 1)
		{
			onSuccessModel(actModel);
		} else
		{
			onRefused(actModel);
		}
	}

	@Override
	public void onFinish()
	{
		SDDialogManager.dismissProgressDialog();
	}

	protected abstract void onSuccessModel(T actModel);

	/**
	 * Empty by default, so refused responses are ignored unless a subclass overrides it.
	 */
	protected void onRefused(T actModel)
	{
	}
}
