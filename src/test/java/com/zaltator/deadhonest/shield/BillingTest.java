package com.zaltator.deadhonest.shield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.BillingServiceStandIn;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;

public class BillingTest extends GameTestBase {
	/**
	 * Set by registerBilling; tests that never call it leave it null.
	 */
	BillingServiceStandIn billing;

	void registerBilling() {
		billing = new BillingServiceStandIn(RuntimeEnvironment.getApplication());
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", "InAppBillingService"), billing);
	}

	void startGameAndWaitForBilling() throws InterruptedException {
		startGame();
		// Polls until the helper has no async operation running, for up to five seconds.
		waitFor("the inventory query", 5, () -> !GooglePayManager.mHelper.isAsyncInProgress());
	}

	/** What the purchase screen hands back: the intent that the service's buy intent carries. */
	Intent purchaseScreenResult() {
		RoboIntentSender sender = (RoboIntentSender) shadowOf(activity).getLastIntentSenderRequest().intentSender;
		return shadowOf(sender.getPendingIntent()).getSavedIntent();
	}

	List<String> ownedPurchases() {
		// API version 3, the in-app type and no continuation token; the list holds one JSON entry
		// per purchase not yet consumed.
		return billing.getPurchases(3, activity.getPackageName(), "inapp", null)
				.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
	}

	@Test
	public void buyingAPaidItemConsumesItAndGivesItsGems() throws Exception {
		registerBilling();
		billing.makePaid("gem_800");
		startGameAndWaitForBilling();
		GooglePayManager.googlePay(2);
		activity.onActivityResult(GooglePayManager.RC_REQUEST, Activity.RESULT_OK, purchaseScreenResult());
		// Consuming and rewarding run in the background, so the test waits for both native calls
		// before comparing.
		waitFor("the gems", 5, () -> nativeCalls().size() == 2);
		assertEquals(Arrays.asList("downloadFinished(800)", "onEvent_buyGem(19.99, 800)"), nativeCalls());
		assertTrue(SdkUtils.getBooleanForKey("isPayer"));
		assertTrue(ownedPurchases().isEmpty());
	}

	@Test
	public void buyingWithoutBillingOrWhileUnpaidGivesNothing() throws Exception {
		startGame();
		GooglePayManager.googlePay(1);
		// With no billing service bound, no purchase screen is requested at all.
		assertNull(shadowOf(activity).getLastIntentSenderRequest());

		registerBilling();
		startGameAndWaitForBilling();
		GooglePayManager.googlePay(1);
		assertNull(shadowOf(activity).getLastIntentSenderRequest());
		assertTrue(nativeCalls().isEmpty());
		assertFalse(SdkUtils.getBooleanForKey("isPayer"));
	}

	@Test
	public void ownedItemsLeftFromAnEarlierRunAreConsumedAndGivenAtStart() throws Exception {
		registerBilling();
		billing.makePaid("gem_6000");
		// Buying before the game starts leaves a purchase already owned when the helper's
		// inventory query runs.
		billing.getBuyIntent(3, RuntimeEnvironment.getApplication().getPackageName(), "gem_6000", "inapp",
				GooglePayManager.DEVELOPER_PAYLOAD);
		startGame();
		waitFor("the restored gems", 5, () -> nativeCalls().size() == 2);
		assertEquals(Arrays.asList("downloadFinished(6000)", "onEvent_buyGem(99.99, 6000)"), nativeCalls());
		assertTrue(ownedPurchases().isEmpty());
	}

	@Test
	public void aPurchaseWithAnotherPayloadOrAFailedResultIsNotConsumed() throws Exception {
		registerBilling();
		billing.makePaid("gem_20");
		startGameAndWaitForBilling();
		GooglePayManager.googlePay(0);
		Intent result = purchaseScreenResult();
		String otherPayload = result.getStringExtra("INAPP_PURCHASE_DATA")
				.replace(GooglePayManager.DEVELOPER_PAYLOAD, "another-app");
		assertTrue(AdSdk.onActivityResult(GooglePayManager.RC_REQUEST, Activity.RESULT_OK,
				new Intent(result).putExtra("INAPP_PURCHASE_DATA", otherPayload)));
		GooglePayManager.googlePay(0);
		activity.onActivityResult(GooglePayManager.RC_REQUEST, Activity.RESULT_CANCELED, null);
		// Gives background work time to finish before the looper is drained and the checks run.
		Thread.sleep(300);
		idle();
		assertFalse(GooglePayManager.mHelper.isAsyncInProgress());
		assertTrue(nativeCalls().isEmpty());
		// Both purchases stay owned: the one with the swapped payload and the one started before
		// the cancelled result.
		assertEquals(2, ownedPurchases().size());
	}
}
