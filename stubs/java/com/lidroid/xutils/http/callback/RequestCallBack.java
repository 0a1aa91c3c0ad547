// Stand-in for xUtils' RequestCallBack.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T>
{
	public void onStart()
	{
	}

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public void onFailure(HttpException error, String msg)
	{
	}

	public void onFinish()
	{
	}
}
