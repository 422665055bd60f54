/*
 * Robolectric tests of the settings screen. They cover the summary of the wallpaper-type list and
 * the forwarding of changed preference keys to Unity. They also cover the store button's
 * market-then-browser fallback. Each test builds its own activity, and the forwarding test drives
 * its lifecycle through the controller.
 */
package com.BribeRio.AnimeSpeedlinesLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
	@Test
	public void showsTheChosenWallpaperTypeAsSummary()
	{
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		String[] names = activity.getResources().getStringArray(R.array.WallpaperType_Array);
		ListPreference type = (ListPreference) activity.findPreference("WallpaperType");
		assertEquals(names[0], type.getSummary());
		// The expected summary for value "3" is the third display name, so stored values are not
		// zero-based indexes into the names array.
		type.setValue("3");
		assertEquals(names[2], type.getSummary());
	}

	@Test
	public void forwardsChangedKeysToUnityOnlyWhileInFront()
	{
		ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		prefs.edit().putBoolean("YGyro", true).commit();
		// The forwarded key reaches the log through the facade stub, which sends PreferenceChanged
		// to the LiveWallpaper object.
		assertTrue(LiveWallpaperServiceTest.unityMessages().contains("LiveWallpaper.PreferenceChanged(YGyro)"));

		controller.pause();
		// Pausing is expected to finish the settings screen, not just send it to the background.
		assertTrue(controller.get().isFinishing());
		prefs.edit().putBoolean("XGyro", false).commit();
		// Once paused, a commit must not be forwarded, so the listener has to be gone by then.
		assertFalse(LiveWallpaperServiceTest.unityMessages().contains("LiveWallpaper.PreferenceChanged(XGyro)"));
	}

	@Test
	public void buttonOpensTheStorePageInTheMarketOrElseTheBrowser()
	{
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		Preference button = activity.findPreference("button");
		button.getOnPreferenceClickListener().onPreferenceClick(button);
		// Without activity checks, Robolectric records the market intent even though nothing can
		// handle it.
		assertEquals("market://details?id=com.BribeRio.AnimeSpeedlines", shadowOf(activity).getNextStartedActivity().getDataString());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.BribeRio.AnimeSpeedlines"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Activity";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With checks on, starting an intent that resolves to no activity throws. The market link
		// now fails, and only the web link resolves, through the fake browser registered above.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		button.getOnPreferenceClickListener().onPreferenceClick(button);
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
