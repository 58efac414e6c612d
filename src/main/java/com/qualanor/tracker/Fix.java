package com.qualanor.tracker;

public class Fix {
	private static Fix instance;
	//The choices of the Settings screen
	public boolean marker1,marker2,marker3,showpopup;
	//This device's IMEI, for the Registration screen
	public String imei;

	public static synchronized Fix getInstance() {
		if (instance == null)
			instance = new Fix();
		return instance;
	}
}
