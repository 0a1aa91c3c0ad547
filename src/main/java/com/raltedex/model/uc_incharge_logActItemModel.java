/*
 * Bean for one recharge log row, with all four fields kept as text: notice_sn, money_format,
 * create_time_format and name. Uc_incharge_logActModel holds a list of them, and nothing here
 * parses or checks the values.
 */
package com.raltedex.model;

public class uc_incharge_logActItemModel
{
	private String notice_sn;
	private String money_format;
	private String create_time_format;
	private String name;

	public String getNotice_sn()
	{
		return notice_sn;
	}

	public void setNotice_sn(String notice_sn)
	{
		this.notice_sn = notice_sn;
	}

	public String getMoney_format()
	{
		return money_format;
	}

	public void setMoney_format(String money_format)
	{
		this.money_format = money_format;
	}

	public String getCreate_time_format()
	{
		return create_time_format;
	}

	public void setCreate_time_format(String create_time_format)
	{
		this.create_time_format = create_time_format;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
