/*
 * Plain bean for one interest-rate coupon item: nine private fields, each with an unchecked getter
 * and setter, so any value, null included, is stored as given. The snake_case property names are
 * kept as they are, so renaming a getter or setter also renames the property.
 */
package com.raltedex.model;

public class ItemUcInterestrate
{
	/**
	 * i_id and to_user_id are separate int ids that read 0 until they are set.
	 */
	private int i_id;
	private String name;
	/**
	 * use_limit, use_count and status are ints that read 0 until set.
	 */
	private int use_limit;
	/**
	 * limit_time and rate_format stay text; nothing here parses or checks them.
	 */
	private String limit_time;
	private String rate_format;
	private int use_count;
	private int status;
	private String detail;
	private int to_user_id;

	public int getI_id()
	{
		return i_id;
	}

	public void setI_id(int i_id)
	{
		this.i_id = i_id;
	}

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

	public String getRate_format()
	{
		return rate_format;
	}

	public void setRate_format(String rate_format)
	{
		this.rate_format = rate_format;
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

	public String getDetail()
	{
		return detail;
	}

	public void setDetail(String detail)
	{
		this.detail = detail;
	}

	public int getTo_user_id()
	{
		return to_user_id;
	}

	public void setTo_user_id(int to_user_id)
	{
		this.to_user_id = to_user_id;
	}
}
