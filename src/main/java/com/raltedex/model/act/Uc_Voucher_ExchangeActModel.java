/*
 * Reply model adding a list of ItemUcVoucherExchangeModel offers to the shared response_code and
 * show_err.
 */
package com.raltedex.model.act;

import com.raltedex.model.ItemUcVoucherExchangeModel;

import java.util.List;

public class Uc_Voucher_ExchangeActModel extends BaseActModel
{
	private List<ItemUcVoucherExchangeModel> list;

	public List<ItemUcVoucherExchangeModel> getList()
	{
		return list;
	}

	public void setList(List<ItemUcVoucherExchangeModel> list)
	{
		this.list = list;
	}
}
