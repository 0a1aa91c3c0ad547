/*
 * Shows the same log list as MoneyLogFragment but requests the uc_lock_money_log action.
 */
package com.raltedex.fragment;

/**
 * 冻结资金日志
 */
public class FrozenLogFragment extends MoneyLogFragment
{

	@Override
	protected String getAct()
	{
		return "uc_lock_money_log";
	}

}
