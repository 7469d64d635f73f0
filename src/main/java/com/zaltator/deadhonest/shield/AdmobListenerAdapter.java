/*
 * Handles downloadFinished by passing the id to native code and then logging a bonus-gem event for
 * that id with a fixed value of 5.
 */
package com.zaltator.deadhonest.shield;

class AdmobListenerAdapter extends AdEventListener {
	final GameActivity gameActivity;

	AdmobListenerAdapter( GameActivity gameActivity ) {
		this.gameActivity = gameActivity;
	}

	@Override
	public void downloadFinished( int id ) {
		NativeBridge.downloadFinished( id );
		NativeBridge.onEvent_bonusGem( id, 5 );
	}
}
