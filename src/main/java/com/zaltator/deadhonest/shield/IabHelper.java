/*
 * Wraps the Play billing service for the shop. startSetup binds the service and onServiceConnected
 * checks billing support, and only a successful check lets purchases launch. A purchase keeps its
 * request code and listener in fields until handleActivityResult claims the matching result and
 * clears the listener, so one purchase flow is pending at a time. Queries and consumes each run on
 * a new thread and report through mHandler on the main looper; mAsyncInProgress goes up when one
 * starts and down when its report runs. dispose unbinds and resets this state.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app billing through Google Play's billing service (API 3, item type "inapp"). Queries and
 * consumes run off the main thread and report on it. Purchases are taken as the service returns
 * them: there is no signature check.
 */
public class IabHelper implements ServiceConnection {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /** A failure on this side of the service: no setup, a remote error or unreadable data. */
    public static final int IABHELPER_ERROR = -1000;

    static final int API_VERSION = 3;
    static final String ITEM_TYPE_INAPP = "inapp";

    private final Context mContext;
    /**
     * Bound to the main looper, so AsyncOperation's second pass, and with it every query and
     * consume listener, runs on the UI thread whatever thread started the work.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IInAppBillingService mService = null;
    /**
     * Set from bindService's return so dispose unbinds only a connection that was made;
     * unbindService on a service that was never bound throws IllegalArgumentException.
     */
    private boolean mBound = false;
    /**
     * True only while the connected service reports billing support; launchPurchaseFlow refuses to
     * start without it.
     */
    private boolean mSetupDone = false;
    private boolean mAsyncInProgress = false;
    private OnIabSetupFinishedListener mSetupListener = null;
    /**
     * The request code of the pending purchase, compared in handleActivityResult; it stays at 0
     * until a purchase screen is launched.
     */
    private int mRequestCode = 0;
    private OnIabPurchaseFinishedListener mPurchaseListener = null;

    public IabHelper(Context ctx) {
        // Keeps the application context, so the binding and the package name do not depend on the
        // activity that created the helper.
        mContext = ctx.getApplicationContext();
    }

    /** Binds the billing service; the listener hears whether in-app billing can be used. */
    public void startSetup(OnIabSetupFinishedListener listener) {
        mSetupListener = listener;
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // When binding fails, the listener hears BILLING_UNAVAILABLE right away and
        // onServiceConnected never follows; when it succeeds, the report waits for the connection.
        mBound = mContext.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
        if (!mBound) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mService = IInAppBillingService.Stub.asInterface(service);
        // Starts as unavailable, so a null service interface is reported as a failure rather than
        // as success.
        int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
        try {
            if (mService != null) {
                response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
            }
        } catch (RemoteException e) {
            // A remote failure becomes IABHELPER_ERROR, which IabResult.isSuccess treats as a
            // failure like any other non-zero code.
            response = IABHELPER_ERROR;
        }
        // Any code but 0, for example 3 for billing unavailable, leaves mSetupDone false and
        // blocks purchases.
        mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
        mSetupListener.onIabSetupFinished(new IabResult(response,
                mSetupDone ? "Setup successful." : "In-app billing unavailable."));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
        // Purchases now fail with "Billing is not set up." until the service connects again and
        // passes the support check.
        mSetupDone = false;
    }

    public void dispose() {
        if (mBound) {
            mContext.unbindService(this);
        }
        mBound = false;
        mSetupDone = false;
        mService = null;
        // With the listener gone, a purchase result that arrives after dispose makes
        // handleActivityResult return false.
        mPurchaseListener = null;
    }

    public boolean isAsyncInProgress() {
        return mAsyncInProgress;
    }

    /**
     * Starts the purchase screen from the service's buy intent; its result comes back through
     * handleActivityResult with the same request code.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
            OnIabPurchaseFinishedListener listener, String extraData) {
        if (!mSetupDone) {
            // The listener is called at once, on the caller's thread, with a null purchase.
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_ERROR, "Billing is not set up."), null);
            return;
        }
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku,
                    ITEM_TYPE_INAPP, extraData);
            // getBuyIntent reports its outcome in the bundle's RESPONSE_CODE; anything but 0 ends
            // the flow before a screen opens.
            int response = buyIntentBundle.getInt("RESPONSE_CODE");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item " + sku), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // The code and listener are stored only once a buy intent is in hand, so an early
            // failure leaves nothing pending for handleActivityResult to claim.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (Exception e) {
            // Clears the listener stored just above when startIntentSenderForResult throws, so a
            // later result is not reported a second time.
            mPurchaseListener = null;
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_ERROR, "Failed to launch purchase flow: " + e), null);
        }
    }

    /** Returns false when the result is not that of the purchase flow under way. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The result belongs to another request or no purchase is pending; AdSdk.onActivityResult
        // passes this false back to the activity.
        if (requestCode != mRequestCode || mPurchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // Cleared before any report, so a second delivery of the same result returns false.
        mPurchaseListener = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            // A cancelled screen and missing result data are both reported as USER_CANCELED (1).
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase canceled."), null);
            return true;
        }
        // A missing RESPONSE_CODE is read as 0, so success then rests on the purchase data being
        // present.
        int response = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        SdkUtils.log_v("IabHelper", "signature: " + data.getStringExtra("INAPP_DATA_SIGNATURE"));
        try {
            if (response != BILLING_RESPONSE_RESULT_OK || purchaseData == null) {
                // An OK code without purchase data becomes IABHELPER_ERROR so that isSuccess is
                // false; any other code is passed on unchanged.
                listener.onIabPurchaseFinished(new IabResult(response == BILLING_RESPONSE_RESULT_OK ? IABHELPER_ERROR
                        : response, "Purchase failed."), null);
            } else {
                listener.onIabPurchaseFinished(new IabResult(response, "Success."), new Purchase(purchaseData));
            }
        } catch (org.json.JSONException e) {
            // Purchase's constructor throws JSONException when the returned data is not valid
            // JSON.
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_ERROR, "Bad purchase data: " + e), null);
        }
        // True even after a failure report, since the result belonged to this purchase flow.
        return true;
    }

    public void queryInventoryAsync(OnQueryInventoryFinishedListener listener) {
        startAsync(new AsyncOperation(null, listener));
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        // A single consume is wrapped in a list to share AsyncOperation; its listener receives
        // purchases.get(0) and results.get(0).
        List<Purchase> purchases = new ArrayList<Purchase>();
        purchases.add(purchase);
        startAsync(new AsyncOperation(purchases, listener));
    }

    public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) {
        startAsync(new AsyncOperation(purchases, listener));
    }

    private void startAsync(AsyncOperation operation) {
        // Set before the thread starts, so isAsyncInProgress is already true when this call
        // returns.
        mAsyncInProgress = true;
        new Thread(operation).start();
    }

    /**
     * A query (no purchases given) or a consume of the purchases given. run() first does the work
     * on its own thread, then posts itself to the main thread to report.
     */
    private class AsyncOperation implements Runnable {
        private final List<Purchase> purchases;
        private final Object listener;
        private final List<IabResult> results = new ArrayList<IabResult>();
        private final Inventory inventory = new Inventory();
        /**
         * Marks the two passes of run: false on the worker thread, true when the same object runs
         * again from mHandler.
         */
        private boolean done = false;

        AsyncOperation(List<Purchase> purchases, Object listener) {
            this.purchases = purchases;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (!done) {
                if (purchases == null) {
                    // A query yields exactly one result, which the report reads as results.get(0).
                    results.add(queryPurchases(inventory));
                } else {
                    for (Purchase purchase : purchases) {
                        results.add(consume(purchase));
                    }
                }
                done = true;
                // Posting this object makes run execute again on the main thread, where done is
                // now true.
                mHandler.post(this);
                return;
            }
            mAsyncInProgress = false;
            // The listener's type picks the callback; an OnConsumeFinishedListener hears only the
            // first purchase and its result.
            if (listener instanceof OnQueryInventoryFinishedListener) {
                ((OnQueryInventoryFinishedListener) listener).onQueryInventoryFinished(results.get(0), inventory);
            } else if (listener instanceof OnConsumeFinishedListener) {
                ((OnConsumeFinishedListener) listener).onConsumeFinished(purchases.get(0), results.get(0));
            } else {
                ((OnConsumeMultiFinishedListener) listener).onConsumeMultiFinished(purchases, results);
            }
        }
    }

    private IabResult queryPurchases(Inventory inventory) {
        try {
            // Called once with a null continuation token; the purchases in that one reply fill the
            // inventory.
            Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
            int response = owned.getInt("RESPONSE_CODE");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return new IabResult(response, "Error querying owned items.");
            }
            for (String purchaseData : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
                // A purchase whose JSON fails to parse ends the loop through the catch, so the
                // query reports IABHELPER_ERROR and the inventory keeps only the entries read
                // before it.
                inventory.addPurchase(new Purchase(purchaseData));
            }
            return new IabResult(response, "Inventory refresh successful.");
        } catch (Exception e) {
            return new IabResult(IABHELPER_ERROR, "Error refreshing inventory: " + e);
        }
    }

    private IabResult consume(Purchase purchase) {
        try {
            // The purchase token from the purchase JSON tells the service which purchase to
            // consume.
            int response = mService.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
            return new IabResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Consumed " + purchase.getSku()
                    : "Error consuming " + purchase.getSku());
        } catch (Exception e) {
            // A null mService, as after a disconnect or dispose, throws a NullPointerException
            // that lands here and is reported as IABHELPER_ERROR, as it also is in queryPurchases.
            return new IabResult(IABHELPER_ERROR, "Error consuming " + purchase.getSku() + ": " + e);
        }
    }
}
