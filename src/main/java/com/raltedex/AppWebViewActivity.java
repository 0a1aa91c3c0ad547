/*
 * Displays a web page under a title bar, with the address and title text coming from the Intent
 * that opened the screen. RechargeActivity and WithdrawActivity are the screens here that open it,
 * each passing an address built by SDPayUtil.
 */
package com.raltedex;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raltedex.constant.Constant;
import com.norvirel.R;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Shows extra_url under the title extra_title.
 */
public class AppWebViewActivity extends BaseActivity
{

	@ViewInject(R.id.act_app_webview_wv)
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_app_webview);
		// mTitle exists only because the title type was set to TITLE before setContentView.
		mTitle.setMiddleTextTop(getIntent().getStringExtra("extra_title"));
		// JavaScript is off by default in a WebView, so pages that need scripts would not work
		// without this.
		mWebView.getSettings().setJavaScriptEnabled(true);
		// links open in this WebView, not in a browser
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(getIntent().getStringExtra("extra_url"));
	}

}
