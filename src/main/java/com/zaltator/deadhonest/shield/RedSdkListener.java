/*
 * Relays three SDK callbacks to native code with the arguments unchanged: a file join with two
 * keys and a pack name, a countdown value, and a buffer clear when the level update finishes.
 */
package com.zaltator.deadhonest.shield;

class RedSdkListener extends NativeEventCallback {
	final GameActivity gameActivity;

	RedSdkListener( GameActivity gameActivity ) {
		this.gameActivity = gameActivity;
	}

	@Override
	public void levelUpdateEncrypt( String pszFromFilePath, String pszToFilePath, String pszKey, String pszKey2, String pszPackName ) {
		NativeBridge.nativeDoJoinFile( pszFromFilePath, pszToFilePath, pszKey, pszKey2, pszPackName );
	}

	@Override
	public void flappySecFinished( int numberLeft ) {
		NativeBridge.nativeSetFlappyCountdownSce( numberLeft );
	}

	@Override
	public void levelUpdateFinished() {
		NativeBridge.nativeClearBuffer();
	}
}
