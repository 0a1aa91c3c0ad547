/*
 * Base for every act reply model here: it carries the response_code and show_err that all replies
 * share. It is Serializable, so subclasses can go into Intents and Bundles as long as their own
 * fields serialize too.
 */
package com.raltedex.model.act;

import java.io.Serializable;

public class BaseActModel implements Serializable
{
	private int response_code;
	private String show_err;

	public int getResponse_code()
	{
		return response_code;
	}

	public void setResponse_code(int response_code)
	{
		this.response_code = response_code;
	}

	public String getShow_err()
	{
		return show_err;
	}

	public void setShow_err(String show_err)
	{
		this.show_err = show_err;
	}
}
