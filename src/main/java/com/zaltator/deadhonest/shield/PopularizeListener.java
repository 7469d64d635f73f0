/*
 * Passes each finished download id straight to native code and logs no gem event, unlike
 * AdmobListenerAdapter.
 */
package com.zaltator.deadhonest.shield;

class PopularizeListener extends DownloadCallback {
	final GameActivity gameActivity;

	PopularizeListener( GameActivity gameActivity ) {
		this.gameActivity = gameActivity;
	}

	@Override
	public void downloadFinished( int id ) {
		NativeBridge.downloadFinished( id );
	}
}
