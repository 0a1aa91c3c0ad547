/*
 * Collects request parameters in a key-to-value map: putAct sets act, putUser adds the stored
 * user's credentials, and getmData hands back the same map.
 */
package com.raltedex.model;

import com.raltedex.application.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class RequestModel
{
	private Map<String, Object> mData;

	public RequestModel()
	{
		this(new HashMap<String, Object>());
	}

	/**
	 * The given map is used directly, so later puts also change the caller's map.
	 */
	public RequestModel(Map<String, Object> data)
	{
		this.mData = data;
	}

	public void put(String key, Object value)
	{
		mData.put(key, value);
	}

	public void putAct(String act)
	{
		put("act", act);
	}

	public void putUser()
	{
		LocalUserModel user = AppHelper.getLocalUser();
		// When no user is stored, no credential keys are added.
		if (user != null)
		{
			put("email", user.getUserName());
			put("pwd", user.getUserPassword());
		}
	}

	public Map<String, Object> getmData()
	{
		return mData;
	}
}
