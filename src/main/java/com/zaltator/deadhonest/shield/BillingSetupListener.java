package com.zaltator.deadhonest.shield;

/**
 * When billing is set up, the inventory is queried so that owned items are consumed and given.
 */
class BillingSetupListener implements OnIabSetupFinishedListener {
	@Override
	public void onIabSetupFinished( IabResult result ) {
		SdkUtils.log_v( GooglePayManager.TAG, "setup: " + result );
		if ( result.isSuccess() && GooglePayManager.mHelper != null ) {
			GooglePayManager.mHelper.queryInventoryAsync( new InventoryQueryListener() );
		}
	}
}
