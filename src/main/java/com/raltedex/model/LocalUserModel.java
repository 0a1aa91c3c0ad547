/*
 * Holds the stored user's id, name and password; RequestModel.putUser sends the name as email and
 * the password as pwd.
 */
package com.raltedex.model;

public class LocalUserModel
{
	private int userId;
	private String userName;
	private String userPassword;

	public int getUserId()
	{
		return userId;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getUserPassword()
	{
		return userPassword;
	}

	public void setUserPassword(String userPassword)
	{
		this.userPassword = userPassword;
	}
}
