/*
 * Holds one app-wide SoundPool that InitSounds fills from raw resources named by the caller, and
 * plays a named sound only while the saved sounds setting is on. InitSounds must run before
 * playSound.
 */
package com.evmeza.twozero;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class CommonHelper {

	static SoundPool soundPool;
	private static HashMap<String, Integer> sounds = new HashMap<>();

	public static void InitSounds(Context context, String[] names) {
		// One stream per name, so every listed sound can play at the same time.
		soundPool = new SoundPool(names.length, AudioManager.STREAM_MUSIC, 0);
		for (String name : names) {
			int id = context.getResources().getIdentifier(name, "raw",
					context.getPackageName());
			// The map keeps each name's SoundPool sample id for later use in play.
			sounds.put(name, soundPool.load(context, id, 1));
		}
	}

	public static void playSound(Context context, String name, Activity activity) {
		// The sounds preference defaults to true, so sounds play until the setting is turned off.
		if (activity.getSharedPreferences("SAVE_GAME", Context.MODE_PRIVATE).getBoolean("sounds", true)) {
			soundPool.play(sounds.get(name), 1, 1, 1, 0, 1);
		}
	}
}
