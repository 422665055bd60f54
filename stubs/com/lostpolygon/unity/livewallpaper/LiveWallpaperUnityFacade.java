/*
 * Stand-in for the live-wallpaper plugin's facade: its one events proxy hands the settings
 * screen's events on to the Unity side.
 */
package com.lostpolygon.unity.livewallpaper;

import com.unity3d.player.UnityPlayer;

public class LiveWallpaperUnityFacade
{
	private static final EventsProxy sEventsProxy = new EventsProxy();

	public static EventsProxy getEventsProxy()
	{
		return sEventsProxy;
	}

	public static class EventsProxy
	{
		public void preferencesActivityTriggered()
		{
			UnityPlayer.UnitySendMessage("LiveWallpaper", "PreferencesActivityTriggered", "");
		}

		public void preferenceChanged(String key)
		{
			UnityPlayer.UnitySendMessage("LiveWallpaper", "PreferenceChanged", key);
		}
	}
}
