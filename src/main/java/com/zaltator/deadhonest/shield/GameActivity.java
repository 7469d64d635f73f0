/*
 * Game activity that loads the native Bubble library when the class loads. In onCreate it sets up
 * the ad SDK, with isLogOpen and isSoundOpen both false and one listener for each kind of
 * callback, and it keeps the screen on. It forwards each lifecycle step, each activity result and
 * each back-key press to that SDK. Each lifecycle forward runs after the superclass call.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.util.ArrayList;

public class GameActivity extends BaseGameActivity {
	public GameActivity() {
		super();
		mActivity = this;
	}
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		final boolean isLogOpen = false;
		final boolean isSoundOpen = false;
		AdSdk.setLogMode( isLogOpen );
		AdSdk.init( this, isSoundOpen );
		AdSdk.setAdmobListener( new AdmobListenerAdapter( this ) );
		AdSdk.setGooglePayListener( new GooglePayListener( this ) );
		AdSdk.setPopularizeListener( new PopularizeListener( this ) );
		AdSdk.setRedSdkListener( new RedSdkListener( this ) );
		AdSdk.setAdPromptListener( new AdPromptListener( this ) );
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
	}

	@Override
	public void onActivityResult( int requestCode, int responseCode, Intent intent ) {
		// The superclass sees a result only when AdSdk.onActivityResult returns false.
		if ( !AdSdk.onActivityResult( requestCode, responseCode, intent ) ) {
			super.onActivityResult( requestCode, responseCode, intent );
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdSdk.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdSdk.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		AdSdk.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdSdk.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdSdk.onStop();
	}

	@Override
	public boolean onKeyUp( int keyCode, KeyEvent event ) {
		// Back goes to the SDK first. If the SDK declines, native code decides, and only a true
		// answer from native leads to showAdReturnIsButtonValid with "7".
		if ( keyCode == KeyEvent.KEYCODE_BACK ) {
			if ( !AdSdk.onBackPressed() ) {
				if ( NativeBridge.onBackKeyPressed() ) {
					AdSdk.showAdReturnIsButtonValid( "7" );
				}
			}
		}
		// Returns true for every key, so key-up events never reach the superclass handler.
		return true;
	}

	private static Activity mActivity = null;

	private static ArrayList<Long> friendsArray = null;
	private static int currentLeaderboardID = -1;

	/* Load so Lib*/
	static {
		// Runs once when the class is loaded, before the constructor or onCreate.
		System.loadLibrary( "Bubble" );
	}
}
