/*
 * Turns a completed Google Play purchase of item 0 to 4 into gems. For example, item 2 credits 800
 * gems and logs a 19.99 purchase. Any other id is ignored.
 */
package com.zaltator.deadhonest.shield;

class GooglePayListener extends GooglePayCallback {
	final GameActivity gameActivity;

	GooglePayListener( GameActivity gameActivity ) {
		this.gameActivity = gameActivity;
	}

	@Override
	public void googlePayFinished( int itemId ) {
		if ( itemId >= 0 && itemId <= 4 ) {
			double gemPrice[] = { 0.99, 9.99, 19.99, 49.99, 99.99 };
			int gemValue[] = { 20, 300, 800, 2500, 6000 };
			NativeBridge.downloadFinished( gemValue[itemId] );
			NativeBridge.onEvent_buyGem( gemPrice[itemId], gemValue[itemId] );
		}
	}
}
