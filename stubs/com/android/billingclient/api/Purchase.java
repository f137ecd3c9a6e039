// Stand-in for Play Billing's Purchase in stubs/: a product id, a purchase state and an acknowledged flag.
package com.android.billingclient.api;

public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String productId;
    private final int purchaseState;
    private final boolean acknowledged;

    public Purchase(String productId, int purchaseState, boolean acknowledged) {
        this.productId = productId;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    /** The product id (sku) bought. */
    public String e() {
        return productId;
    }

    /** The purchase state, e.g. {@link PurchaseState#PURCHASED}. */
    public int b() {
        return purchaseState;
    }

    /** Whether the purchase is acknowledged. */
    public boolean f() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{" + productId + ", state " + purchaseState + ", acknowledged " + acknowledged + "}";
    }
}
