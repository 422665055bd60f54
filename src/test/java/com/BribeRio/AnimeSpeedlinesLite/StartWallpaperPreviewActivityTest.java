/*
 * Robolectric tests of the launcher activity. It should open the system live-wallpaper chooser
 * when the wallpaper service is not running, and the settings screen when it is. Either way it
 * should finish itself. The running services are faked through the ActivityManager shadow.
 */
package com.BribeRio.AnimeSpeedlinesLite;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartWallpaperPreviewActivityTest
{
	/**
	 * The component uses the app's package with the given class name, as the real running service
	 * would report it.
	 */
	static ActivityManager.RunningServiceInfo running(String className)
	{
		ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
		info.service = new ComponentName("com.BribeRio.AnimeSpeedlinesLite", className);
		return info;
	}

	@Test
	public void opensTheWallpaperPreviewWhenTheServiceIsNotRunning()
	{
		StartWallpaperPreviewActivity activity = Robolectric.buildActivity(StartWallpaperPreviewActivity.class).setup().get();
		// No services are faked here, so the shadow reports none running and the preview branch is
		// taken.
		Intent preview = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		assertEquals(new ComponentName(activity, LiveWallpaperService.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void opensTheSettingsWhenTheServiceIsRunning()
	{
		ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
		// Another service is listed first, so the activity has to search the list by class name
		// rather than look only at its first entry.
		shadowOf(manager).setServices(asList(running("other.Service"), running(LiveWallpaperService.class.getName())));
		StartWallpaperPreviewActivity activity = Robolectric.buildActivity(StartWallpaperPreviewActivity.class).setup().get();
		assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
