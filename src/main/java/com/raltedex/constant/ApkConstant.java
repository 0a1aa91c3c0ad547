/*
 * Holds the API address, read from the system property server.url, with a built-in default when
 * the property is unset.
 */
package com.raltedex.constant;

public class ApkConstant
{
	public static String SERVER_API_URL = System.getProperty("server.url", "http://www.lending-site.example/mapi/index.php");
}
