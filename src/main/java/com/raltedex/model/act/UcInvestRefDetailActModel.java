/*
 * Data holder for an investment detail response: two strings, one deal model and a list of user
 * load id models. Each value is kept as set and returned unchanged, and stays null until its
 * setter runs.
 */
package com.raltedex.model.act;

import com.raltedex.model.UcInvestRefDetailDealModel;
import com.raltedex.model.UcInvestRefDetailUserLoadIdsModel;

import java.util.List;

public class UcInvestRefDetailActModel extends BaseActModel
{
	private String inrepay_info;
	private String agree_url;

	private UcInvestRefDetailDealModel deal;
	private List<UcInvestRefDetailUserLoadIdsModel> user_load_ids;

	public String getInrepay_info()
	{
		return inrepay_info;
	}

	public void setInrepay_info(String inrepay_info)
	{
		this.inrepay_info = inrepay_info;
	}

	public String getAgree_url()
	{
		return agree_url;
	}

	public void setAgree_url(String agree_url)
	{
		this.agree_url = agree_url;
	}

	public UcInvestRefDetailDealModel getDeal()
	{
		return deal;
	}

	public void setDeal(UcInvestRefDetailDealModel deal)
	{
		this.deal = deal;
	}

	public List<UcInvestRefDetailUserLoadIdsModel> getUser_load_ids()
	{
		return user_load_ids;
	}

	/**
	 * The setter stores the caller's list reference, so later changes the caller makes to that
	 * list show up through the getter.
	 */
	public void setUser_load_ids(List<UcInvestRefDetailUserLoadIdsModel> user_load_ids)
	{
		this.user_load_ids = user_load_ids;
	}

}
