/*
 * Bean for one voucher in Uc_VoucherActModel's list: name, limit time and money as text, and use
 * limit, use count and status as ints. Nothing is validated, so every value is stored as given.
 */
package com.raltedex.model;

public class ItemUcVoucherModel
{
	private String name;
	/**
	 * The int fields read 0 when never set, which cannot be told apart from an explicit 0.
	 */
	private int use_limit;
	private String limit_time;
	private String money;
	private int use_count;
	private int status;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getUse_limit()
	{
		return use_limit;
	}

	public void setUse_limit(int use_limit)
	{
		this.use_limit = use_limit;
	}

	public String getLimit_time()
	{
		return limit_time;
	}

	public void setLimit_time(String limit_time)
	{
		this.limit_time = limit_time;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public int getUse_count()
	{
		return use_count;
	}

	public void setUse_count(int use_count)
	{
		this.use_count = use_count;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}
}
