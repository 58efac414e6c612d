package com.qualanor.tracker;

import android.os.Bundle;
import android.webkit.WebView;

public class WebViewRegActivity extends MainActivity{
	private WebView webView;
		//Function to create the Registration Activity
			  public void onCreate(Bundle savedInstanceState) {
					super.onCreate(savedInstanceState);  
					setContentView(R.layout.webviewreg);	
					webView = findViewById(R.id.webView1);
				    // JavaScript is enabled before loadUrl, so the registration page's scripts
				    // run.
				    webView.getSettings().setJavaScriptEnabled(true);
					// Fix supplies the imei that is appended unchanged to the query string.
					Fix fix = Fix.getInstance();
					//The registration page is opened for this device's IMEI
							     webView.loadUrl("https://tracker-service.example/registration.aspx?imei="+fix.imei);
					}
			  }
