package com.raltedex;

import android.os.Bundle;

import com.raltedex.constant.Constant;
import com.norvirel.R;

public class WithdrawLogActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_empty);
		mTitle.setMiddleTextTop("提现日志");
	}
}
