// Stand-in for Play Billing's SkuDetails in stubs/: a product id and its price text.
package com.android.billingclient.api;

public class SkuDetails {

    private final String productId;
    private final String price;

    public SkuDetails(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    /** The product id (sku). */
    public String c() {
        return productId;
    }

    /** The price as display text. */
    public String b() {
        return price;
    }

    @Override
    public String toString() {
        return "SkuDetails{" + productId + ", " + price + "}";
    }
}
