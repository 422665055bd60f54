package com.BribeRio.AnimeSpeedlinesLite;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

/**
 * PreferenceActivity for wallpaper settings
 */
public class SettingsActivity extends PreferenceActivity
{
	private SharedPreferences mDefaultPreferences;

	//Sets the summary of the wallpaper type list preference to the selected option
	//and adds the button listener that launches either a market link or the browser with the full wallpaper's store page.
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preferences);
	

		String[] WallpaperTypes = getResources().getStringArray(R.array.WallpaperType_Array);
		
    	ListPreference Pref = (ListPreference)findPreference("WallpaperType");
    	// The stored value is a 1-based index into WallpaperType_Array, so "1" shows the first
    	// entry as the summary. A non-numeric value throws NumberFormatException.
    	int curValue = Integer.parseInt(Pref.getValue());
		Pref.setSummary(WallpaperTypes[curValue-1]);
		
		Preference RegisterButton = findPreference("button");
		
		RegisterButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				LaunchLink();
				return true;
			}	
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// The listener is registered here and removed in onPause, so changes reach Unity only
		// while this screen is in the foreground.
		LiveWallpaperUnityFacade.getEventsProxy().preferencesActivityTriggered();
		mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		mDefaultPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		mDefaultPreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
		// Finishing on every pause means returning to the settings always runs onCreate again with
		// fresh summaries.
		this.finish();
	}

	//This notifies the Unity for any changes made in the preferences
	private final SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener()
	{
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
		{
			// Every changed key is forwarded to Unity, not only WallpaperType.
			LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged(key);
		
			// The pattern has no regex metacharacters, so this acts as an exact match on the key.
			if (key.matches("WallpaperType"))
			{
				String[] WallpaperTypes = getResources().getStringArray(R.array.WallpaperType_Array);
				
		    	int curValue = Integer.parseInt (((ListPreference)findPreference("WallpaperType")).getValue());
				findPreference("WallpaperType").setSummary(WallpaperTypes[curValue-1]);
			}
		}
	};
	
	//Tries to launch a market url, if no app can handle it then opens the store page in the browser
	public void LaunchLink()
	{
		// The market scheme needs an app that handles it; if none does, the web store page opens
		// instead.
		try
		{
		startActivity(new Intent(Intent.ACTION_VIEW,
		Uri.parse("market://details?id=com.BribeRio.AnimeSpeedlines")));
		}
		catch (ActivityNotFoundException anfe)
		{
		startActivity(new Intent(Intent.ACTION_VIEW,
		Uri.parse("http://play.google.com/store/apps/details?id=com.BribeRio.AnimeSpeedlines")));
		}
	}
}
