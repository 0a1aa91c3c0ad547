/*
 * Data holder for a response that carries two lists, one of interest-rate items and one of ecv
 * items. Both are read and written only through plain getters and setters on top of BaseActModel.
 */
package com.raltedex.model.act;

import com.raltedex.model.ItemDealEcvListModel;
import com.raltedex.model.ItemDealInterestrateModel;

import java.util.List;

public class DealEcvListActModel extends BaseActModel
{

	private List<ItemDealInterestrateModel> interestrate_list;
	private List<ItemDealEcvListModel> ecv_list;

	public List<ItemDealInterestrateModel> getInterestrate_list()
	{
		return interestrate_list;
	}

	public void setInterestrate_list(List<ItemDealInterestrateModel> interestrate_list)
	{
		this.interestrate_list = interestrate_list;
	}

	public List<ItemDealEcvListModel> getEcv_list()
	{
		return ecv_list;
	}

	public void setEcv_list(List<ItemDealEcvListModel> ecv_list)
	{
		this.ecv_list = ecv_list;
	}

}
