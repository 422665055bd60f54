/*
 * Robolectric tests of the wallpaper engine. They check that engine lifecycle calls and tilt
 * events become parallax messages to Unity. createEngine builds the service, optionally registers
 * a fake accelerometer and runs onCreate. tilt then sends one event to the registered listeners
 * and returns what was logged for Unity. Because sensors is only set by createEngine, every test
 * calls it before tilt.
 */
package com.BribeRio.AnimeSpeedlinesLite;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest
{
	ShadowSensorManager sensors;
	/**
	 * The sensor is only added to the shadow manager when createEngine is asked to add it, so the
	 * same instance can also model a device without an accelerometer.
	 */
	Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	//What the project has sent to Unity, oldest first
	static List<String> unityMessages()
	{
		List<String> messages = new ArrayList<>();
		// The UnityPlayer stub logs each message under the tag Unity as
		// gameObject.methodName(message), so these strings are what the scene would have received.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			messages.add(item.msg);
		return messages;
	}

	LiveWallpaperService.WallpaperEngine createEngine(boolean withAccelerometer)
	{
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		sensors = shadowOf((SensorManager) service.getSystemService(Context.SENSOR_SERVICE));
		if (withAccelerometer)
			sensors.addSensor(accelerometer);
		LiveWallpaperService.WallpaperEngine engine = (LiveWallpaperService.WallpaperEngine) service.onCreateEngine();
		// A null holder is enough here because the engine's onCreate only hands it on to the
		// superclass.
		engine.onCreate(null);
		return engine;
	}

	List<String> tilt(float x, float y)
	{
		// Clearing the log first makes the result hold only the messages caused by this one event.
		ShadowLog.clear();
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, y, 9.8f}).build());
		return unityMessages();
	}

	@Test
	public void tiltDrivesTheCameraParallaxWhileShown()
	{
		WallpaperService.Engine engine = createEngine(true);
		assertEquals(asList("Camera.XParalax(-1.0)", "Camera.YParalax(0.0)"), tilt(1, 2));
		// After switching to landscape, the same event is expected to drive X from the y reading
		// (2.0) instead of the negated x reading (-1.0).
		RuntimeEnvironment.setQualifiers("land");
		assertEquals(asList("Camera.XParalax(2.0)", "Camera.YParalax(0.0)"), tilt(1, 2));

		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("XGyro", false).putBoolean("YGyro", true).commit();
		// The preferences change after onCreate, and no Enabled call follows. The next event is
		// still expected to use only the Y axis, and to send Y first.
		assertEquals(asList("Camera.YParalax(-1.0)", "Camera.XParalax(0.0)"), tilt(1, 2));

		engine.onVisibilityChanged(false);
		// While hidden, events are expected to produce no messages at all.
		assertEquals(asList(), tilt(1, 2));
		engine.onDestroy();
		assertEquals(asList(), sensors.getListeners());
	}

	@Test
	public void enabledSetsTheAxesForTheNextEvent()
	{
		// Enabling both axes is expected to take effect on the very next event, with X and Y both
		// non-zero.
		createEngine(true).input.Enabled(true, true);
		assertEquals(asList("Camera.XParalax(-1.0)", "Camera.YParalax(2.0)"), tilt(1, 2));
	}

	@Test
	public void withoutAnAccelerometerNothingIsRegistered()
	{
		WallpaperService.Engine engine = createEngine(false);
		assertTrue(sensors.getListeners().isEmpty());
		engine.onDestroy();
	}
}
