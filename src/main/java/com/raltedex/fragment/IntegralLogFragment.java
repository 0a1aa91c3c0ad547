/*
 * Shows the same log list as MoneyLogFragment but requests the uc_score_log action.
 */
package com.raltedex.fragment;

/**
 * 积分日志
 */
public class IntegralLogFragment extends MoneyLogFragment
{

	@Override
	protected String getAct()
	{
		return "uc_score_log";
	}

}
