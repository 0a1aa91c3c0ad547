/*
 * Bean for one interest-rate coupon offer in Uc_Interestrate_ExchangeActModel's list. id, name,
 * rate_format and exchange_score are all kept as Strings and are never parsed or checked here.
 */
package com.raltedex.model;

public class ItemUc_interestrate_exchangeModel
{
	private String id;
	private String name;
	private String rate_format;
	private String exchange_score;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getRate_format()
	{
		return rate_format;
	}

	public void setRate_format(String rate_format)
	{
		this.rate_format = rate_format;
	}

	public String getExchange_score()
	{
		return exchange_score;
	}

	public void setExchange_score(String exchange_score)
	{
		this.exchange_score = exchange_score;
	}
}
