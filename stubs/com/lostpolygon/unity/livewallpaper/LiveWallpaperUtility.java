/*
 * Stand-in for the live-wallpaper plugin's utility: opens the system's live wallpaper preview
 * for this package's wallpaper service.
 */
package com.lostpolygon.unity.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.service.wallpaper.WallpaperService;

public class LiveWallpaperUtility
{
	public static void openWallpaperPreview(Activity activity, boolean finishActivity)
	{
		Intent query = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(activity.getPackageName());
		ServiceInfo service = activity.getPackageManager().queryIntentServices(query, 0).get(0).serviceInfo;
		activity.startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
				WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(service.packageName, service.name)));
		if (finishActivity)
			activity.finish();
	}
}
