/*
 * Bean holding one name value, with a getter and setter.
 */
package com.raltedex.model;

public class Region_confModel
{
	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
