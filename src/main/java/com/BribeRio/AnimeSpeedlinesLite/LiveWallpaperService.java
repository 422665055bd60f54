package com.BribeRio.AnimeSpeedlinesLite;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The wallpaper's service. Unity draws the scene, so the engine draws nothing
 * and only drives the tilt parallax through Input.
 */
public class LiveWallpaperService extends WallpaperService
{
	@Override
	public Engine onCreateEngine()
	{
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine
	{
		Input input;

		//Creates the input, applies the stored axes and starts the sensors
		@Override
		public void onCreate(SurfaceHolder surfaceHolder)
		{
			super.onCreate(surfaceHolder);
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LiveWallpaperService.this);
			input = new Input(getResources(), getSystemService(SENSOR_SERVICE), prefs);
			input.Enabled(prefs.getBoolean("XGyro", true), prefs.getBoolean("YGyro", false));
			input.StartSensors();
		}

		//The sensor input is ignored while the wallpaper is hidden
		@Override
		public void onVisibilityChanged(boolean visible)
		{
			input.Pause(!visible);
		}

		@Override
		public void onDestroy()
		{
			input.DestroySensors();
			super.onDestroy();
		}
	}
}
