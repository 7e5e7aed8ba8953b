/*
 * Sets up a full-screen, portrait game screen: it requests a test banner ad, hands the player mode
 * from the launching intent and a reference to itself to the golf surface view, then drives
 * redraws with a self-reposting handler callback. Exit finishes the activity.
 */
package com.quavitia.minigolf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	private SurfaceViewGolf mySView;
	private static String TEST_DEVICE_ID;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                       WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);		
		
		TEST_DEVICE_ID = Settings.Secure.getString(getContentResolver(),
			     Settings.Secure.ANDROID_ID);
		
		// A missing ad view or a failed ad load is swallowed so the game still starts.
		try
		{	AdView mAdView = findViewById(R.id.adView);
			mAdView.bringToFront();
			AdRequest adRequest = new AdRequest.Builder()
			    .addTestDevice(TEST_DEVICE_ID)
			    .build();			
			mAdView.loadAd(adRequest);
		}
		catch(Exception ex)
		{	}
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		mySView = findViewById(R.id.surfaceView1);
		mySView.setBackgroundColor(Color.rgb(0,100,0));
		// StartActivity sends 1, 2 or 3 under this key.
		mySView.GameMode = getIntent().getExtras().getInt("Players");
		mySView.MainAct = this;
		
		// The first redraw comes 90 ms after creation, then one every 3 ms on the main thread.
		final Handler myHandler = new Handler();
		final Runnable myCallBack = new Runnable() {
			@Override
			public void run() {
				mySView.invalidate();
				if(!isDestroyed())	//a closed game stops redrawing
					myHandler.postDelayed(this, 3);
			}
		};
		myHandler.postDelayed(myCallBack, 90);
	}
	public void Exit()
	{	this.finish();
	}
}
