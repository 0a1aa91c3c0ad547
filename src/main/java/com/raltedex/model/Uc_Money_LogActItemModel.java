/*
 * Bean for one money log row: log_info, log_time_format, money_format and lock_money_format are
 * all kept as text, so the values are shown as stored and never computed or parsed here.
 * Uc_Money_LogActModel holds a list of these rows.
 */
package com.raltedex.model;

public class Uc_Money_LogActItemModel
{
	private String log_info;
	private String log_time_format;
	private String money_format;
	private String lock_money_format;

	public String getLog_info()
	{
		return log_info;
	}

	public void setLog_info(String log_info)
	{
		this.log_info = log_info;
	}

	public String getLog_time_format()
	{
		return log_time_format;
	}

	public void setLog_time_format(String log_time_format)
	{
		this.log_time_format = log_time_format;
	}

	public String getMoney_format()
	{
		return money_format;
	}

	public void setMoney_format(String money_format)
	{
		this.money_format = money_format;
	}

	public String getLock_money_format()
	{
		return lock_money_format;
	}

	public void setLock_money_format(String lock_money_format)
	{
		this.lock_money_format = lock_money_format;
	}
}
