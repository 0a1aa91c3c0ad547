/*
 * Reply model that adds peizi_list, a list of PeiZiModel entries, to the shared code and error
 * fields.
 */
package com.raltedex.model.act;

import com.raltedex.model.PeiZiModel;

import java.util.List;

public class EwswinActModel extends BaseActModel
{
	private List<PeiZiModel> peizi_list;

	public List<PeiZiModel> getPeizi_list()
	{
		return peizi_list;
	}

	public void setPeizi_list(List<PeiZiModel> peizi_list)
	{
		this.peizi_list = peizi_list;
	}
}
