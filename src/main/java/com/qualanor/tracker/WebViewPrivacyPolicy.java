package com.qualanor.tracker;

import android.os.Bundle;
import android.webkit.WebView;

public class WebViewPrivacyPolicy extends MainActivity{
	private WebView webView;
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.webviewpp);	
		webView = findViewById(R.id.webView1);
	    // JavaScript is enabled before loading, so scripts in the bundled page run.
	    webView.getSettings().setJavaScriptEnabled(true);
		//The privacy policy is bundled with the app as an asset
	     webView.loadUrl("file:///android_asset/Privacy-Policy.html");
		}
}
