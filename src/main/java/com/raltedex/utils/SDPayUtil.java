/*
 * Builds GET URLs for deposit and withdraw trades by appending query parameters to a fixed base,
 * with user_type=0 and from=app always set. The withdraw URL uses a different act value and has no
 * bank code.
 */
package com.raltedex.utils;

public class SDPayUtil
{
	public static String getIpsRechargeUrl(String userId, String bankCode, String money)
	{
		String url = "http://www.lending-site.example";
		url += "/index.php?ctl=collocation";
		url += "&act=DoDpTrade";
		url += "&user_type=0";
		url += "&from=app";
		// Arguments are appended as given, and a null becomes the text null. For example, userId
		// "7" and money "100" give a URL ending in "&user_id=7&pTrdBnkCode=...&pTrdAmt=100".
		url += "&user_id=" + userId;
		url += "&pTrdBnkCode=" + bankCode;
		url += "&pTrdAmt=" + money;
		return url;
	}

	public static String getIpsWithdrawUrl(String userId, String money)
	{
		String url = "http://www.lending-site.example";
		url += "/index.php?ctl=collocation";
		url += "&act=DoDwTrade";
		url += "&user_type=0";
		url += "&from=app";
		url += "&user_id=" + userId;
		url += "&pTrdAmt=" + money;
		return url;
	}

}
