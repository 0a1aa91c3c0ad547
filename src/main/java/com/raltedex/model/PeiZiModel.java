/*
 * Bean for one entry of EwswinActModel's peizi_list: a name, an int type and brief text.
 */
package com.raltedex.model;

public class PeiZiModel
{
	private String name;
	private int type;
	private String brief;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public String getBrief()
	{
		return brief;
	}

	public void setBrief(String brief)
	{
		this.brief = brief;
	}
}
