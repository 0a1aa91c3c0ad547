/*
 * Parses a decimal int and returns defaultValue on bad input; "12a" and null both throw
 * NumberFormatException and yield the default.
 */
package com.raltedex.library.utils;

public class SDTypeParseUtil
{
	public static int getInt(String value, int defaultValue)
	{
		try
		{
			return Integer.parseInt(value);
		} catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
