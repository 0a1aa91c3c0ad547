/*
 * Bean for one exchangeable voucher entry. Every field is a String, including money and
 * exchange_score, so any arithmetic on them needs parsing first, for example with
 * SDTypeParseUtil.getInt.
 */
package com.raltedex.model;

public class ItemUcVoucherExchangeModel
{
	private String id;
	private String name;
	private String money;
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

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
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
