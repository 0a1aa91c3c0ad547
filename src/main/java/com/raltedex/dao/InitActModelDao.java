/*
 * Persists one InitActModel as JSON text under a single key in a private SharedPreferences file,
 * so each insert replaces the previous copy and queryModel returns the last saved one.
 */
package com.raltedex.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.raltedex.application.App;
import com.raltedex.model.act.InitActModel;

public class InitActModelDao
{
	private static final String KEY = "init_act_model";

	private static SharedPreferences getPreferences()
	{
		return App.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE);
	}

	public static boolean insertOrUpdateModel(InitActModel model)
	{
		// commit writes synchronously and returns whether the write succeeded.
		return getPreferences().edit().putString(KEY, JSON.toJSONString(model)).commit();
	}

	public static InitActModel queryModel()
	{
		// Before the first insert the key is absent, so null text is handed to the parser.
		return JSON.parseObject(getPreferences().getString(KEY, null), InitActModel.class);
	}
}
