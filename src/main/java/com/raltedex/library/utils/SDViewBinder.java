/*
 * Sets text on a TextView: as given, with a fallback for empty content, or parsed as HTML.
 */
package com.raltedex.library.utils;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

public class SDViewBinder
{
	public static void setTextView(TextView tv, CharSequence content)
	{
		tv.setText(content);
	}

	public static void setTextView(TextView tv, CharSequence content, CharSequence emptyTip)
	{
		// TextUtils.isEmpty treats both null and "" as empty, so either one shows emptyTip.
		tv.setText(TextUtils.isEmpty(content) ? emptyTip : content);
	}

	public static void setTextViewHtml(TextView tv, String html)
	{
		// A null html clears the view instead of being passed to Html.fromHtml.
		tv.setText(html == null ? null : Html.fromHtml(html));
	}
}
