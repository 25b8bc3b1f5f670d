/*
 * Shows the game's start screen. It sets a custom title font, loads the "shoot" sound and wires
 * three image buttons: play opens MainActivity, share opens a chooser with a text invitation, and
 * setting toggles the "sounds" flag in the "SAVE_GAME" preferences and swaps that button's icon.
 * onCreate also creates an interstitial ad, requests it, and shows it as soon as it loads.
 */
package com.evmeza.twozero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreenActivity extends Activity {

	/**
	 * Opened in onCreate before any listener is attached, so the setting click handler can always
	 * read it.
	 */
	private SharedPreferences save;
	/**
	 * Reassigned on every toggle, so it only ever holds the most recent editor.
	 */
	private SharedPreferences.Editor editor;
	/**
	 * Created in drawAds; requestNewInterstitial and displayInterstitial dereference it, so they
	 * must only run after drawAds.
	 */
	InterstitialAd mInterstitialAd;
	
	// Run when activity firstly created.
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Support full screen
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				// The flag is set only below API 16 (Jelly Bean); on later versions nothing here
				// requests fullscreen.
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}

			// Create view from activity_splash.xml
			setContentView(R.layout.activity_splash);
			// Custom font title game
			TextView myTextView = findViewById(R.id.title);
			Typeface font = Typeface.createFromAsset(getResources().getAssets(),
					"bubble.ttf");
			myTextView.setTypeface(font);

			CommonHelper.InitSounds(this, new String[] { "shoot" });

			save = getSharedPreferences("SAVE_GAME", MODE_PRIVATE);
			// Button play
			ImageView imageButton = findViewById(R.id.button_play);
			imageButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
					CommonHelper.playSound(SplashScreenActivity.this, "shoot",
							SplashScreenActivity.this);
					Intent intent = new Intent(SplashScreenActivity.this,
							MainActivity.class);
					startActivity(intent);
				}
			});
			
			// Button share
			ImageView imageShare = findViewById(R.id.button_share);
			imageShare.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
					CommonHelper.playSound(SplashScreenActivity.this, "shoot",
							SplashScreenActivity.this);
					shareContent();
				}
			});
			
			// Button setting
			final ImageView imageSetting = findViewById(R.id.button_setting);
			imageSetting.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
					// A missing key reads as true, so the first tap on a fresh install turns sound
					// off.
					boolean sounds = save.getBoolean("sounds", true);
					if (sounds) {
						// Set sounds off
						editor = save.edit();
						editor.putBoolean("sounds", false);
						// commit writes synchronously, so the new value is stored before the icon
						// changes.
						editor.commit();
						imageSetting
								.setImageResource(R.drawable.button_soundoff);
					} else {
						// Set sounds on
						editor = save.edit();
						editor.putBoolean("sounds", true);
						editor.commit();
						imageSetting.setImageResource(R.drawable.button_soundon);
						// The click sound plays only after the flag is back on, so turning sound
						// on gives audible feedback while turning it off stays silent.
						CommonHelper.playSound(SplashScreenActivity.this, "shoot",
								SplashScreenActivity.this);
					}
				}
			});
			drawAds();
		}

		private void shareContent() {
			String text = "Come play with me! 2048 Pro! \n"
					+ Uri.parse("https://play.google.com/store/apps/details?id=com.example.twozero");
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, text);
			sendIntent.setType("text/plain");
			// The chooser makes the user pick a target app on every share.
			startActivity(Intent.createChooser(sendIntent, "Share"));
		}


		private void requestNewInterstitial() {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}

		private void drawAds() {
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					requestNewInterstitial();
				}
			});
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// The ad is shown the moment it finishes loading.
					displayInterstitial();
				}
			});
			// Starts the first load; display then follows through onAdLoaded.
			requestNewInterstitial();
		}

		public void displayInterstitial() {
			// show is called only once an ad has loaded.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}
}
