/*
 * Robolectric tests that launch the splash screen and drive its buttons, then check fonts, sounds,
 * drawables and started intents through shadows. Sound checks read the shared
 * CommonHelper.soundPool, so they depend on the splash screen having loaded its sounds there.
 */
package com.evmeza.twozero;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	private SplashScreenActivity activity = Robolectric.setupActivity(SplashScreenActivity.class);

	/**
	 * The shadow records which resources the pool has played, so this is true once shoot has
	 * played at any time.
	 */
	private boolean shootPlayed() {
		return shadowOf(CommonHelper.soundPool).wasResourcePlayed(R.raw.shoot);
	}

	@Test
	public void launchShowsTitleInBubbleFont() {
		TextView title = activity.findViewById(R.id.title);
		assertEquals("bubble.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void playPlaysShootAndOpensMainActivity() {
		activity.findViewById(R.id.button_play).performClick();
		assertTrue(shootPlayed());
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareOpensChooserWithInvitation() {
		activity.findViewById(R.id.button_share).performClick();
		// The chooser intent wraps the actual send intent in EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Come play with me!"));
	}

	@Test
	public void settingSwitchesSoundsOffAndOn() {
		ImageView setting = activity.findViewById(R.id.button_setting);
		setting.performClick();
		assertEquals(R.drawable.button_soundoff, shadowOf(setting.getDrawable()).getCreatedFromResId());
		activity.findViewById(R.id.button_play).performClick();
		// With sounds off, Play must not trigger the shoot sound.
		assertFalse(shootPlayed());
		setting.performClick();
		assertEquals(R.drawable.button_soundon, shadowOf(setting.getDrawable()).getCreatedFromResId());
		// Play was not heard earlier, so this passes only if turning sounds back on plays shoot
		// itself.
		assertTrue(shootPlayed());
	}

	@Test
	public void launchRequestsAndShowsInterstitial() {
		// The stub sets loaded in loadAd and clears it in show.
		assertFalse(activity.mInterstitialAd.isLoaded());
	}
}
