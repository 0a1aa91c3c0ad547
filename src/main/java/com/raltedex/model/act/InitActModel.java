/*
 * Reply model adding is_peizi; the tests expect 1 to hide the stock menu entry.
 */
package com.raltedex.model.act;

public class InitActModel extends BaseActModel
{
	private int is_peizi;

	public int getIs_peizi()
	{
		return is_peizi;
	}

	public void setIs_peizi(int is_peizi)
	{
		this.is_peizi = is_peizi;
	}
}
