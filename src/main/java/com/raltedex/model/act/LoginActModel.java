/*
 * Reply model adding the user's int id and user_name to the shared code and error fields.
 */
package com.raltedex.model.act;

public class LoginActModel extends BaseActModel
{
	private int id;
	private String user_name;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getUser_name()
	{
		return user_name;
	}

	public void setUser_name(String user_name)
	{
		this.user_name = user_name;
	}
}
