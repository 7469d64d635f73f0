package com.zaltator.deadhonest.shield;

/**
 * 支付完成通知: the index in GooglePayManager.mIdList of the item that was bought and consumed.
 */
public abstract class GooglePayCallback {

	public void googlePayFinished( int itemId ) {
	}
}
