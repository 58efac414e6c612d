package com.qualanor.tracker;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public class MainActivity extends Activity{
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Fix keeps this device's IMEI for the Registration screen
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		Fix.getInstance().imei = telephonyManager.getDeviceId();
	}
}
