/*
 * Lets the user pick one of three markers and turn a popup on or off, using four check boxes
 * backed by the private preferences file "MyPrefsFile". onCreate reads the stored flags into the
 * static fields, ticks the matching boxes, and only then attaches listeners. Each listener updates
 * its static flag, writes it to the preferences and copies it onto the Fix instance, so both hold
 * the same choice. The three marker boxes act as a group: ticking one unticks the other two
 * through their own listeners.
 */
package com.qualanor.tracker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Settings1 extends MainActivity{
	CheckBox checkBox1 = null;
	CheckBox checkBox2 = null;
	CheckBox checkBox3 = null;
	CheckBox checkBox4 = null;
	/**
	 * Static, so every Settings1 instance shares these values, and they keep the last loaded or
	 * chosen state between screens.
	 */
	static boolean marker1,marker2,marker3,showpopup;
	ViewGroup.LayoutParams params;
	LinearLayout mainLayout;
	PopupWindow popUp; 
	LinearLayout layout; 
	TextView tv;
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.settings);		
	// Missing keys fall back to the defaults given, so on first run marker1 and the popup are on.
	SharedPreferences prefs = getSharedPreferences("MyPrefsFile",MODE_PRIVATE);
	marker1 = prefs.getBoolean("marker1", true);//by default the first marker is selected
	marker2 = prefs.getBoolean("marker2", false);
	marker3 = prefs.getBoolean("marker3", false);
	showpopup = prefs.getBoolean("showpopup", true);//by default the popup is displayed
    
	checkBox1 = findViewById(R.id.checkBox1);
	checkBox2 = findViewById(R.id.checkBox2);
	checkBox3 = findViewById(R.id.checkBox3);
	checkBox4 = findViewById(R.id.checkBox4);
	if(showpopup)
   	   checkBox4.setChecked(true);  
    else
   	    checkBox4.setChecked(false);
	
	//only one marker check box is checked at a time
	if(marker1){
		checkBox1.setChecked(true);
		checkBox2.setChecked(false);
		checkBox3.setChecked(false);
	}
	else if(marker2){
		
		checkBox1.setChecked(false);
		checkBox2.setChecked(true);
		checkBox3.setChecked(false);
	}
	else  {
		
		 checkBox1.setChecked(false);
		checkBox2.setChecked(false);
		checkBox3.setChecked(true);
	}
    //Listener for the first marker
			checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

    // Attached after the boxes are set up, so the setChecked calls above run no listener and write
    // nothing.
    @Override
			
			public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked)
			{
			try
			{
				if (isChecked)
				{
					// If checkBox2 was ticked, this call runs its listener, which stores marker1
					// as false. The write below comes later and overwrites that, leaving marker1
					// true and the others false.
					checkBox2.setChecked(false);
					checkBox3.setChecked(false);
					marker1 = true;
				}
				else {
					marker1 = false;}
	        Fix fix = Fix.getInstance();
			SharedPreferences prefs = getSharedPreferences("MyPrefsFile",MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("marker1", marker1);
			// The other two markers are always stored as false, whether this box was ticked or
			// unticked.
			editor.putBoolean("marker2", false);
 			editor.putBoolean("marker3", false);
			fix.marker1 = marker1;
			fix.marker2=false;
			fix.marker3=false;

			// commit writes to storage before returning, so the next read of the preferences sees
			// the new flags.
			editor.commit();
}
			
			catch (Exception ex)
			{
				
			}
			}
			});

        //Listener for the second marker
			checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

    @Override
			public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) 
			{
			try
			{
				if (isChecked)
				{
					checkBox1.setChecked(false);
					checkBox3.setChecked(false);
					marker2=true;
				}
			else marker2=false;

			 Fix fix = Fix.getInstance();
			 SharedPreferences prefs = getSharedPreferences("MyPrefsFile",MODE_PRIVATE);
			 SharedPreferences.Editor editor = prefs.edit();
		     editor.putBoolean("marker2", marker2);
		     editor.putBoolean("marker1", false);
		     editor.putBoolean("marker3", false);
			 fix.marker2=marker2;
			 fix.marker1=false;
			 fix.marker3=false;
			 editor.commit();
			}
			catch (Exception ex)
			{
				
			}
			}
			});
        //Listener for the third marker
			checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked)
				{
				try
				{
					if (isChecked)
					{
						checkBox1.setChecked(false);
						checkBox2.setChecked(false);
						marker3=true;
					}
					else  marker3=false;
					Fix fix = Fix.getInstance();
					SharedPreferences prefs = getSharedPreferences("MyPrefsFile",MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("marker3", marker3);
					editor.putBoolean("marker1", false);
					editor.putBoolean("marker2", false);
					fix.marker3=marker3;
					fix.marker1=false;
					fix.marker2=false;
					editor.commit();
				}
				catch (Exception ex)
				{
					
				}
				}
			});
    // Only the showpopup key changes, so the popup setting never affects the marker choice.
    checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
    				try
    				{
    					if (isChecked)
    					{
                      showpopup=true;
   
    					}
    					else {
    						showpopup=false;}
    	        Fix fix = Fix.getInstance();
    			SharedPreferences prefs = getSharedPreferences("MyPrefsFile",MODE_PRIVATE);
    			SharedPreferences.Editor editor = prefs.edit();
    			editor.putBoolean("showpopup", showpopup);
    			fix.showpopup = showpopup;
      			editor.commit();
    }
    				
    				catch (Exception ex) {
    					
    				}
    				}
    				});
	}	


}
