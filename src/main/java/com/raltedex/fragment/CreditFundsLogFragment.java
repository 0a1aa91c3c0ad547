/*
 * Shows the same log list as MoneyLogFragment but requests the uc_credit_log action.
 */
package com.raltedex.fragment;

/**
 * 信用积分日志
 */
public class CreditFundsLogFragment extends MoneyLogFragment
{

	@Override
	protected String getAct()
	{
		return "uc_credit_log";
	}

}
