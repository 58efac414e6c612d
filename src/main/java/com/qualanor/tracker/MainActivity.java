package com.qualanor.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends Activity{
	//The screens that the menu opens, in its order, and their titles
	static final Class<?>[] SCREENS = {Settings1.class, WebViewRegActivity.class, WebViewPrivacyPolicy.class};
	static final int[] TITLES = {R.string.settings, R.string.registration, R.string.privacy_policy};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Fix keeps this device's IMEI for the Registration screen
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		Fix.getInstance().imei = telephonyManager.getDeviceId();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; i < SCREENS.length; i++)
			menu.add(Menu.NONE, i, i, TITLES[i]);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, SCREENS[item.getItemId()]));
		return true;
	}
}
