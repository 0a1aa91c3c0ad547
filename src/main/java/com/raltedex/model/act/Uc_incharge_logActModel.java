/*
 * Reply model adding a list of uc_incharge_logActItemModel rows to the shared response_code and
 * show_err.
 */
package com.raltedex.model.act;

import com.raltedex.model.uc_incharge_logActItemModel;

import java.util.List;

public class Uc_incharge_logActModel extends BaseActModel
{
	private List<uc_incharge_logActItemModel> list;

	public List<uc_incharge_logActItemModel> getList()
	{
		return list;
	}

	public void setList(List<uc_incharge_logActItemModel> list)
	{
		this.list = list;
	}
}
