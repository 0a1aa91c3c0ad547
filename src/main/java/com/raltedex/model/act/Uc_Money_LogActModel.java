/*
 * Reply model adding a list of Uc_Money_LogActItemModel rows to the shared response_code and
 * show_err.
 */
package com.raltedex.model.act;

import com.raltedex.model.Uc_Money_LogActItemModel;

import java.util.List;

public class Uc_Money_LogActModel extends BaseActModel
{
	private List<Uc_Money_LogActItemModel> list;

	public List<Uc_Money_LogActItemModel> getList()
	{
		return list;
	}

	public void setList(List<Uc_Money_LogActItemModel> list)
	{
		this.list = list;
	}
}
