package com.BribeRio.AnimeSpeedlinesLite;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.unity3d.player.UnityPlayer;

import java.util.List;

/**
 * Axis flags are set both by the preference listener and by Enabled(); whichever runs last wins,
 * and the sensor callback reads them on every event.
 */
public class Input
{
	boolean XGyro, YGyro;
	public boolean bPause;
	
	SensorEventListener sensorListener;
	List<Sensor> list;
	SensorManager sm = null;
	Object sensorService;

	
	//Detects changes to the input preferences of the wallpaper and applies them in real time
	SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener()
	{
		@Override
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
		{
			// Defaults are X on and Y off until the keys are stored. Both flags are re-read on any
			// key change, not only the two gyro keys.
			XGyro = prefs.getBoolean("XGyro", true);
			YGyro = prefs.getBoolean("YGyro", false);
		}
	};

	//Registers the preference listener and creates the sensor listener.
	//The sensor listener converts the values from the device in relation to its screen position to use the landscape mode by flipping the axis.
	Input(final Resources res,Object sysService, SharedPreferences prefs)
	{
		prefs.registerOnSharedPreferenceChangeListener(listener);
		sensorService = sysService;

	 sensorListener = new SensorEventListener() 
     {
         @Override 
         public void onSensorChanged(SensorEvent event)        
         {
        	 // While paused nothing is sent at all, so the camera keeps the last parallax values
        	 // it received.
        	 if (!bPause)
        	 {
        	 float[] values = event.values;
        	 if (XGyro)
        	 {
        		 // In landscape the device's Y reading drives horizontal parallax and the negated
        		 // X reading drives vertical; in portrait the roles swap, so the axes follow the
        		 // rotated screen.
        		 if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            	 UnityPlayer.UnitySendMessage("Camera", "XParalax", String.valueOf(values[1]));    
        		 else
             	 UnityPlayer.UnitySendMessage("Camera", "XParalax", String.valueOf(-values[0]));          
        	 }
        	 
			if (YGyro)
			{
	        	if (res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
	           	 UnityPlayer.UnitySendMessage("Camera", "YParalax", String.valueOf(-values[0]));    
	       		 else           
				 UnityPlayer.UnitySendMessage("Camera", "YParalax", String.valueOf(values[1]));   
			}
			
        	// A disabled axis is sent 0 on every event, so the camera returns to rest instead of
        	// holding the last tilt value.
        	if (!XGyro)
      		 UnityPlayer.UnitySendMessage("Camera", "XParalax", String.valueOf(0.f));    
        	if (!YGyro)
       		 UnityPlayer.UnitySendMessage("Camera", "YParalax", String.valueOf(0.f));   
        }
         }

         @Override 
         public void onAccuracyChanged(Sensor arg0, int arg1) 
         {
         }
         };                      
	}
	
	//Gets the sensor manager, looks up the accelerometer and registers the listener on it
	public void StartSensors()
	{
		 sm = (SensorManager)sensorService;
	     list = sm.getSensorList(Sensor.TYPE_ACCELEROMETER);
	    
	     // Without an accelerometer nothing is registered and no parallax messages are ever sent.
	     if (list.size() > 0)
	     {
	    	 sm.registerListener(sensorListener, list.get(0),
	    	 SensorManager.SENSOR_DELAY_NORMAL);
	     }
	}
	
	//Unregisters the sensor listener so no input is processed anymore
	public void DestroySensors()
	{
	     if (list.size() > 0)
	     {
			 sm.unregisterListener(sensorListener);
	     }
	}
	
	//While bPause is true the sensor input is ignored
	public void Pause(Boolean pause)
	{
		bPause = pause;
	}
	
	//Sets which axes are driven by the sensor input
	public void Enabled(Boolean X, Boolean Y)
	{
		XGyro = X;
		YGyro = Y;
	}
}
