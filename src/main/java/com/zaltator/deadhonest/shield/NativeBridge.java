/*
 * Declares the static native entry points of the game's native library, through which Java passes
 * back-key presses, download and gem events, ad-prompt counts and the other calls named here;
 * calling any before the library is loaded throws UnsatisfiedLinkError.
 */
package com.zaltator.deadhonest.shield;

/**
 * The game's native code (libBubble, loaded by GameActivity).
 */
public class NativeBridge {
	public static native boolean onBackKeyPressed();

	public static native void downloadFinished( int id );

	public static native void onEvent_bonusGem( int id, int num );

	public static native void onEvent_buyGem( double price, int num );

	public static native void nativeShowAdPrompt();

	public static native void nativeAdPromptCount( int clickNum );

	public static native void nativeMaxAdPromptNum( int num );

	public static native void nativeDoJoinFile( String pszFromFilePath, String pszToFilePath, String pszKey, String pszKey2, String pszPackName );

	public static native void nativeSetFlappyCountdownSce( int numberLeft );

	public static native void nativeClearBuffer();
}
