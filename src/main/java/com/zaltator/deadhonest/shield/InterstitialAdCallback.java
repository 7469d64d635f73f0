/*
 * Interstitial outcome contract, covering shown, failed with a message and a download-failure
 * flag, and closed; a subclass must implement all three.
 */
package com.zaltator.deadhonest.shield;

public abstract class InterstitialAdCallback {
	public abstract void interstitialAdShow( String type );

	public abstract void interstitialAdFail( String type, String msg, boolean downloadFail );

	public abstract void interstitialAdClose();
}
