/*
 * Screen titled 我的兑换 that shows only the act_empty layout under a title bar.
 */
package com.raltedex;

import android.os.Bundle;

import com.raltedex.constant.Constant;
import com.norvirel.R;

public class MyConversionActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_empty);
		mTitle.setMiddleTextTop("我的兑换");
	}
}
