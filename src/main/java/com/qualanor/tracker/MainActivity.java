package com.qualanor.tracker;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity{
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
