/*
 * Checks Settings1's four check boxes against the "MyPrefsFile" preferences and the Fix singleton.
 * Both boxes and stored turn the four states into a 0/1 string in the order marker1, marker2,
 * marker3, showpopup, so each assertion compares a single pattern. The tests show that a change is
 * saved as soon as it is made, that the three marker boxes act as one choice, and that reopening
 * the screen maps any stored combination onto the boxes.
 */
package com.qualanor.tracker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Settings1Test {
	private static final String[] KEYS = {"marker1", "marker2", "marker3", "showpopup"};

	private static Settings1 open() {
		return Robolectric.buildActivity(Settings1.class).setup().get();
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
	}

	/**
	 * Appends one digit per value: (true, false, false, true) gives "1001".
	 */
	private static String bits(boolean... values) {
		String bits = "";
		for (boolean value : values)
			bits += value ? 1 : 0;
		return bits;
	}

	private static String boxes(Settings1 settings) {
		return bits(settings.checkBox1.isChecked(), settings.checkBox2.isChecked(), settings.checkBox3.isChecked(), settings.checkBox4.isChecked());
	}

	private static String stored() {
		SharedPreferences prefs = prefs();
		// These defaults apply to missing keys, so empty preferences read as "1001", the same
		// pattern that a first opening shows.
		return bits(prefs.getBoolean("marker1", true), prefs.getBoolean("marker2", false), prefs.getBoolean("marker3", false), prefs.getBoolean("showpopup", true));
	}

	@Test
	public void choosingAMarkerAndThePopupIsSavedAndShownAgain() {
		Settings1 settings = open();
		assertEquals("1001", boxes(settings));
		// From "1001", checking box 2 clears box 1 and clicking box 4 clears the popup, which
		// gives "0100".
		settings.checkBox2.performClick();
		settings.checkBox4.performClick();
		assertEquals("0100", boxes(settings));
		assertEquals("0100", stored());
		Fix fix = Fix.getInstance();
		assertEquals("0100", bits(fix.marker1, fix.marker2, fix.marker3, fix.showpopup));
		// A new instance reads the saved choice back.
		assertEquals("0100", boxes(open()));
	}

	@Test
	public void onlyOneMarkerIsKeptAtATime() {
		Settings1 settings = open();
		settings.checkBox3.setChecked(true);
		assertEquals("0011", boxes(settings));
		assertEquals("0011", stored());
		settings.checkBox1.setChecked(true);
		assertEquals("1001", boxes(settings));
		assertEquals("1001", stored());
		// Unchecking the only marker stores none.
		settings.checkBox1.setChecked(false);
		assertEquals("0001", stored());
	}

	@Test
	public void aReopenedScreenShowsOneMarkerForEachStoredCase() {
		// What is stored for marker1..marker3 and showpopup, then the boxes shown.
		String[][] cases = {{"1110", "1000"}, {"0111", "0101"}, {"0000", "0010"}};
		// When several markers are stored, the first one is shown ("1110" gives "1000"). When none
		// is stored, marker3 is shown. showpopup is shown as it was stored.
		for (String[] c : cases) {
			SharedPreferences.Editor editor = prefs().edit();
			for (int i = 0; i < KEYS.length; i++)
				editor.putBoolean(KEYS[i], c[0].charAt(i) == '1');
			// commit writes synchronously, so the next screen sees these values when it opens.
			editor.commit();
			assertEquals(c[1], boxes(open()));
			// Restoring the boxes writes nothing back.
			assertEquals(c[0], stored());
		}
	}
}
