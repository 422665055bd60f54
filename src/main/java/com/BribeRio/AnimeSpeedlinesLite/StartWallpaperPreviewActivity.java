package com.BribeRio.AnimeSpeedlinesLite;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUtility;

/**
 * This Activity will open a live wallpaper preview dialog if the wallpaper service isn't running,
 * or will open the SettingsActivity which will allow you
 * to change some wallpaper settings 
 */
public class StartWallpaperPreviewActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/** 
		 * isMyServiceRunning checks if the wallpaper service is running,
		 * LiveWallpaperUtility is used to open a wallpaper preview dialog
		 */
		if (!isMyServiceRunning())
		{
			LiveWallpaperUtility.openWallpaperPreview(StartWallpaperPreviewActivity.this, false);
		}
		else
		{
			Intent intent = new Intent(StartWallpaperPreviewActivity.this, SettingsActivity.class);
			startActivityForResult(intent, 0);
		}
		
		// Finishes in both branches, so this activity only routes to the preview or the settings
		// and never stays on screen.
		finish();
	}
	private boolean isMyServiceRunning() {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	    // Integer.MAX_VALUE asks for every running service, so the wallpaper service cannot be cut
	    // off by a list limit.
	    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) 
	    {
	        // Matches on the fully qualified class name of this app's LiveWallpaperService.
	        if (LiveWallpaperService.class.getName().equals(service.service.getClassName())) 
	        {
	            return true;
	        }
	    }
	    return false;
	}
}
