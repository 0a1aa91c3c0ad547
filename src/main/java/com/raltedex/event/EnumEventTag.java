/*
 * Lists the event tags used with the event bus, with a lookup from ordinal back to tag.
 */
package com.raltedex.event;

public enum EnumEventTag
{
	LOGIN_SUCCESS, LOGOUT, IPS_WITHDRAW_SUCCESS, IPS_RECHARGE_SUCCESS, VALIDATE_IDNO_SUCCESS;

	public static EnumEventTag valueOf(int index)
	{
		// Maps an ordinal to its tag, e.g. 1 gives LOGOUT.
		return values()[index];
	}
}
