/*
 * Reply model adding a list of ItemUcVoucherModel rows to the shared code and error fields.
 */
package com.raltedex.model.act;

import com.raltedex.model.ItemUcVoucherModel;

import java.util.List;

public class Uc_VoucherActModel extends BaseActModel
{
	private List<ItemUcVoucherModel> list;

	public List<ItemUcVoucherModel> getList()
	{
		return list;
	}

	public void setList(List<ItemUcVoucherModel> list)
	{
		this.list = list;
	}
}
