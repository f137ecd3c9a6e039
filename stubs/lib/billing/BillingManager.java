// Stand-in for the Play Billing wrapper (billing service) in stubs/: lists the asked products
// and answers every purchase unpaid (user cancelled), unless a test approved the next one.
package lib.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingManager {

    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onError(int code);

        void onPurchasesInited(List<Purchase> purchases);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onConsumeFinished(String token, int code);
    }

    public interface SkuDetailsListener {
        void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails);
    }

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final String PLACEHOLDER_PRICE = "-";

    private static boolean nextPurchaseApproved;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BillingUpdatesListener listener;
    private final List<Purchase> purchases = new ArrayList<>();
    private boolean destroyed;

    public BillingManager(Activity activity, BillingUpdatesListener listener, String removeAdsSku) {
        this.listener = listener;
        post(() -> {
            listener.onBillingClientSetupFinished();
            if (!destroyed) {
                listener.onPurchasesInited(new ArrayList<>(purchases));
            }
        });
    }

    /** For tests only: lets the next purchase flow (of any manager) go through, once. */
    public static void approveNextPurchase() {
        nextPurchaseApproved = true;
    }

    public void querySkuDetailsAsync(String type, List<String> skus, SkuDetailsListener skuListener) {
        List<SkuDetails> details = new ArrayList<>();
        if (skus != null) {
            for (String sku : skus) {
                // Every product gets the fixed price text "-" in this stub, not a price from the
                // store.
                details.add(new SkuDetails(sku, PLACEHOLDER_PRICE));
            }
        }
        post(() -> skuListener.onSkuDetailsResponse(new BillingResult(OK), details));
    }

    public void initiatePurchaseFlow(SkuDetails skuDetails) {
        boolean pays = nextPurchaseApproved && skuDetails != null;
        if (!pays) {
            post(() -> listener.onError(USER_CANCELED));
            return;
        }
        nextPurchaseApproved = false;
        Purchase purchase = new Purchase(skuDetails.c(), Purchase.PurchaseState.PURCHASED, true);
        purchases.add(purchase);
        post(() -> listener.onPurchasesUpdated(new ArrayList<>(Collections.singletonList(purchase))));
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    private void post(Runnable callback) {
        if (destroyed) {
            return;
        }
        handler.post(() -> {
            if (!destroyed) {
                callback.run();
            }
        });
    }
}
