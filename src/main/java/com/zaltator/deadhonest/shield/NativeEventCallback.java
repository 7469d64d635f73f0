package com.zaltator.deadhonest.shield;

/**
 * Events for the game's native code; subclasses override only those they need.
 */
public abstract class NativeEventCallback {

	public void levelUpdateEncrypt( String pszFromFilePath, String pszToFilePath, String pszKey, String pszKey2, String pszPackName ) {
	}

	public void flappySecFinished( int numberLeft ) {
	}

	public void levelUpdateFinished() {
	}
}
