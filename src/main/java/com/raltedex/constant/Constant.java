/*
 * TITLE tells BaseActivity.setContentView to build a title bar; NONE, the default, builds none.
 */
package com.raltedex.constant;

public class Constant
{
	public enum TitleType
	{
		TITLE, NONE
	}
}
