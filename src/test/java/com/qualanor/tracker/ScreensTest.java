/*
 * Drives the app's screens under Robolectric and checks what each one presents. The launcher test
 * resolves the start activity from the manifest, fills an in-memory options menu and checks that
 * the three items appear in order with their titles, and that selecting each starts the named
 * activity. The registration test sets a device id on the shadow telephony service, then checks
 * that the web view loads a URL ending in that id with JavaScript enabled. The privacy test checks
 * that the web view loads the bundled asset page and that the page has its heading.
 */
package com.qualanor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.webkit.WebView;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * setup() runs the activity through create, start and resume, so its layout is in place before
	 * the web view is looked up by id.
	 */
	private static WebView open(Class<? extends Activity> screen) {
		return Robolectric.buildActivity(screen).setup().get().findViewById(R.id.webView1);
	}

	@Test
	public void theLauncherMenuOpensEachScreen() throws Exception {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The start activity is found through the launch intent rather than named, so the test
		// follows whichever activity the manifest marks as the launcher.
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity app = Robolectric.buildActivity(start, launch).setup().get();
		// onCreateOptionsMenu is called by hand on this in-memory menu, because no real options
		// menu is created here.
		Menu menu = new RoboMenu(app);
		app.onCreateOptionsMenu(menu);
		String[][] items = {{"Settings", "Settings1"}, {"Registration", "WebViewRegActivity"}, {"Privacy policy", "WebViewPrivacyPolicy"}};
		assertEquals(items.length, menu.size());
		for (int i = 0; i < items.length; i++) {
			assertEquals(items[i][0], menu.getItem(i).getTitle());
			app.onOptionsItemSelected(menu.getItem(i));
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// activity started by the item just selected.
			assertEquals("com.qualanor.tracker." + items[i][1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void registrationOpensForThisDevicesImei() {
		// The id is set before the screen is built, so the URL that the screen loads can include
		// it.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("490154203237518");
		WebView webView = open(WebViewRegActivity.class);
		assertEquals("https://tracker-service.example/registration.aspx?imei=490154203237518", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void privacyPolicyShowsItsBundledPage() throws Exception {
		WebView webView = open(WebViewPrivacyPolicy.class);
		assertEquals("file:///android_asset/Privacy-Policy.html", shadowOf(webView).getLastLoadedUrl());
		// With the "\\A" delimiter the scanner returns the whole asset as a single token.
		String page = new Scanner(context.getAssets().open("Privacy-Policy.html")).useDelimiter("\\A").next();
		assertTrue(page.contains("<h1>Privacy policy</h1>"));
	}
}
