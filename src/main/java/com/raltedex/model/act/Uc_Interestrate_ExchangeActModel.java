/*
 * Reply model adding a list of ItemUc_interestrate_exchangeModel offers to the shared
 * response_code and show_err fields.
 */
package com.raltedex.model.act;

import com.raltedex.model.ItemUc_interestrate_exchangeModel;

import java.util.List;

public class Uc_Interestrate_ExchangeActModel extends BaseActModel
{
	private List<ItemUc_interestrate_exchangeModel> list;

	public List<ItemUc_interestrate_exchangeModel> getList()
	{
		return list;
	}

	public void setList(List<ItemUc_interestrate_exchangeModel> list)
	{
		this.list = list;
	}
}
