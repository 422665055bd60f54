/*
 * Stand-in for Unity's player: the engine is not here. A message to the scene is written
 * to the Android log, tag "Unity", as gameObject.methodName(message).
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	public static void UnitySendMessage(String gameObject, String methodName, String message)
	{
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}
