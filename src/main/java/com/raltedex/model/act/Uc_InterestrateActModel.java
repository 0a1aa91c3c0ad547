/*
 * Reply model adding a list of ItemUcInterestrate rows to the shared code and error fields.
 */
package com.raltedex.model.act;

import com.raltedex.model.ItemUcInterestrate;

import java.util.List;

public class Uc_InterestrateActModel extends BaseActModel
{
	private List<ItemUcInterestrate> list;

	public List<ItemUcInterestrate> getList()
	{
		return list;
	}

	public void setList(List<ItemUcInterestrate> list)
	{
		this.list = list;
	}
}
