/*
 * Presents a grid of store entries built from five parallel arrays indexed by position: four chip
 * packs, a remove-ads product and a restore entry. onCreate wires the views and adapter, then
 * creates a BillingManager whose listener, once setup finishes, queries details for every product
 * id. The results are reordered to match productIds, stored in the shared AppConfig
 * skuDetailsList, and used to replace the placeholder prices before the grid is refreshed and the
 * spinner hidden. Tapping an entry looks up its details by row position and either starts the
 * purchase flow or answers the restore entry from stored preferences. Purchase results arrive in
 * onPurchasesUpdated, which credits chips or the remove-ads flag and shows a dialog.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.FontLoader;
import com.utils.PreferenceManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.billing.BillingManager;

public class BuyChips extends FullScreenActivity {

    ImageView closeButton;
    BillingManager billingClient;
    TextView titleView;
    GridView chipsList;
    ChipsAdapter adapter;
    AppConfig gameData;
    AVLoadingIndicatorView loadingIndicator;
    FontLoader fonts;
    /**
     * All six icons use the same drawable; getView clamps any position past the end to index 5.
     */
    int[] chipIcons = new int[]{R.drawable.ic_chip_same, R.drawable.ic_chip_same, R.drawable.ic_chip_same, R.drawable.ic_chip_same, R.drawable.ic_chip_same, R.drawable.ic_chip_same};
    /**
     * Chips credited when a purchase matches productIds at the same index, e.g. index 1 adds
     * 250000; the two remove-ads positions add 0.
     */
    int[] chipAmounts = new int[]{750000, 250000, 100000, 25000, 0, 0};
    /**
     * Text shown on each cell, pre-formatted with the grouping written here rather than computed.
     */
    String[] chipLabels = new String[]{"7,50,000", "2,50,000", "1,00,000", "25,000", "Remove Ads", "Restore"};
    /**
     * Placeholder prices shown until onProductsQueried overwrites them with values from the
     * queried details; the last entry is put back to "Restore" afterwards.
     */
    String[] chipPrices = new String[]{"$9.99", "$4.99", "$2.99", "$0.99", "$2.99", "Restore"};
    /**
     * Indexes 4 and 5 hold the same remove-ads id, so the restore row resolves to the remove-ads
     * details; index 4 is also handed to BillingManager and used to recognise remove-ads
     * purchases.
     */
    String[] productIds = new String[]{"kalinitidichipspack3", "kalinitidichipspack2", "kalinitidichipspack4", "kalinitidichipspack1", "kalinitidiremoveads", "kalinitidiremoveads"};

    public BuyChips() {
    }

    /**
     * Shows the loading spinner until prices arrive; fonts must already exist because the title
     * typeface comes from fonts.typeface.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {
        loadingIndicator = findViewById(R.id.avi);
        loadingIndicator.setVisibility(View.VISIBLE);
        ImageView ivback = (ImageView) findViewById(R.id.main_frame);
        titleView =  findViewById(R.id.title);
        closeButton = (ImageView)findViewById(R.id.close);
        chipsList = (GridView) findViewById(R.id.chips_list);
        titleView.setTypeface(fonts.typeface);
        closeButton.setOnClickListener((v) -> {
            this.onCloseClicked(v);
        });
    }

    /**
     * billingClient is only assigned once the constructor returns, and onDestroy later sets it to
     * null, so the setup callback skips the query whenever the field is null.
     */
    private void setupBilling() {
        this.billingClient = new BillingManager(this, new BillingManager.BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
                Log.e("BuyChips", "onBillingClientSetupFinished: ");
                if (BuyChips.this.billingClient != null) {
                    //This is where we query all products from the Play Store so we can show it to the user
                    BuyChips.this.billingClient.querySkuDetailsAsync("inapp", Arrays.asList(productIds), (billingResult, list) -> onProductsQueried(billingResult, list));
                }
            }

            @Override
            public void onError(int errorCode) {
                Log.e("BuyChips", "onError: " + errorCode);
                // Only error code 1 raises an alert, worded as a user cancellation; every other
                // code is only logged.
                if (errorCode == 1) {
                    gameData.showAlert(BuyChips.this, "User Cancel the purchasing.", "User Canceled", Boolean.valueOf(false), -1);
                }
            }

            @Override
            public void onPurchasesInited(List<Purchase> purchases) {
                Log.e("BuyChips", "onPurchasesInited: " + purchases);
                for (final Purchase purchase : purchases) {
                    if (purchase.e().equalsIgnoreCase(productIds[4])) {
                        if (purchase.b() == Purchase.PurchaseState.PURCHASED) {
                            if (purchase.f()) {
                                PreferenceManager.setRemoveAdPurchased(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPurchasesUpdated(final List<Purchase> purchases) {
                Log.e("BuyChips", "onPurchasesUpdated: " + purchases);
                String errorMsg = "Something Wrong";
                String BillingHeader = "Something went wrong.";
                int harnessAmount = 0;

                if (!purchases.isEmpty()) {
                    // The most recent purchase is the one that triggered this update
                    final Purchase purchase = purchases.get(purchases.size() - 1);

                    // For a chip pack the first matching index sets the success texts and amount,
                    // e.g. a match at index 3 gives 25000 formatted by
                    // PreferenceManager.formatNumber; with no match the failure texts and 0 chips
                    // remain.
                    for (int i = 0; i < productIds.length; i++) {
                        if (!purchase.e().equalsIgnoreCase(productIds[4])) {
                            Log.e("BuyChips", "onProductPurchase: " + purchase.e() + " | " + productIds[i]);
                            if (purchase.e().equalsIgnoreCase(productIds[i])) {
                                BillingHeader = "Purchase Successful";
                                harnessAmount = chipAmounts[i];
                                errorMsg = PreferenceManager.formatNumber("" + harnessAmount) + " Chips Credited in your account.";
                                break;
                            }
                        } else if (purchase.f()) {
                            gameData.logEvent("purchase the remove ads.");
                            if (purchase.b() == Purchase.PurchaseState.PURCHASED) {
                                PreferenceManager.setRemoveAdPurchased(true);
                            }
                            PreferenceManager.setRemoveAdPurchased(true);
                            PreferenceManager.setRemoveAdPurchased(true);
                            BillingHeader = "Purchase Successful";
                            errorMsg = "Remove Ad Successfully..!!";

                            gameData.showAlert(BuyChips.this, "Remove Ad Successfully..!!", "Purchase Successful", false, -1);
                            break;
                        } else {
                            BillingHeader = "Something went wrong.";
                            errorMsg = "Something Wrong";
                        }
                    }

                   // Re-reads the stored chip total before adding, so the in-memory value matches
                   // storage; this runs for every non-empty update, adding 0 for remove-ads or
                   // unmatched purchases, and the remove-ads path shows both the alert and this
                   // dialog.
                   gameData.chips = PreferenceManager.getChips();
                   PreferenceManager.setChips(gameData.chips + harnessAmount);
                   gameData.showDialog(BuyChips.this, BillingHeader, errorMsg, "Ok");
                }
            }

            @Override
            public void onConsumeFinished(final String purchaseToken, int responseCode) {
                Log.e("BuyChips", "onConsumeFinished: token " + purchaseToken + " | code " + responseCode);
            }

            private void onProductsQueried(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Only response code 0, the billing library's OK code, is handled; any other code
                // or a null or empty list leaves placeholder prices and the spinner showing.
                if (billingResult.getResponseCode() == 0) {
                    if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        // The copy gives a list of the returned size that set() then overwrites by
                        // position, so the reorder expects an entry for every index of productIds.
                        gameData.skuDetailsList = new ArrayList<>(skuDetailsList);
                        // Reorder the returned details to match the order of productIds
                        for (int withOut = 0; withOut < productIds.length; withOut++) {
                            for (int with = 0; with < skuDetailsList.size(); with++) {
                                SkuDetails details = skuDetailsList.get(with);
                                // Details are matched to productIds by comparing against c();
                                // because ids 4 and 5 are equal, the same details fill both slots.
                                if (productIds[withOut].equalsIgnoreCase(details.c())) {
                                    gameData.skuDetailsList.set(withOut, details);
                                }
                            }
                        }

                        // Each price cell takes the b() value of the reordered details at its own
                        // index.
                        for (int i = 0; i < productIds.length; i++) {
                            chipPrices[i] = gameData.skuDetailsList.get(i).b();
                        }

                        chipPrices[productIds.length - 1] = "Restore";
                        adapter.notifyDataSetChanged();
                        loadingIndicator.setVisibility(View.GONE);
                    }
                }
            }
        }, productIds[4]);
    }

    /**
     * Plays the click sound, closes the screen and sets a slide-out exit animation; onBackPressed
     * does the same without the sound.
     */
    private void onCloseClicked(View v) {
        AppHelper.playClickSound();
        finish();
        BuyChips.this.overridePendingTransition(0, R.anim.to_lefttoright);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed() {
        finish();
        BuyChips.this.overridePendingTransition(0, R.anim.to_lefttoright);
    }

    /**
     * Order matters: the layout must be set before initViews looks up views, fonts and gameData
     * must exist before they are used, and the adapter must exist before billing callbacks call
     * notifyDataSetChanged.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar for this window.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        setContentView(R.layout.coin_store);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fonts = new FontLoader(getAssets());
        this.gameData = AppConfig.getInstance();
        AppHelper.init(getApplicationContext());

        this.initViews();
        adapter = new ChipsAdapter();
        chipsList.setAdapter(adapter);

        setupBilling();
    }

    /**
     * Destroys the billing client and clears the field so later clicks show the
     * billing-initialising dialog; failures are only printed.
     */
    protected void onDestroy() {
        super.onDestroy();

        try {

            if (this.billingClient != null) {
                this.billingClient.destroy();
            }

            this.billingClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();

        try {
            this.onTrimMemory(TRIM_MEMORY_COMPLETE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void onResume() {
        super.onResume();
        // Registers this screen as the current activity in the shared AppConfig.
        gameData.currentActivity = this;
    }

    /**
     * Requests a UI-hidden memory trim and a GC each time the screen stops; failures are only
     * printed.
     */
    public void onStop() {
        super.onStop();

        try {
            this.onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();
    }

    /**
     * One cell per product id; getItem and getItemId just return the position, which indexes every
     * parallel array and skuDetailsList.
     */
    private class ChipsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return productIds.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int row_pos, View v, ViewGroup parent) {
            ViewHolder holder;
            if (v == null) {
                LayoutInflater vi = getLayoutInflater();
                v = vi.inflate(R.layout.coin_store_list_item, parent, false);
                holder = new ViewHolder();
                holder.chipsContainer = (ImageView) v.findViewById(R.id.chipsContainer);
                holder.buyIcon = (ImageView) v.findViewById(R.id.icon_buy);
                holder.chipsText =  v.findViewById(R.id.chips_text);
                holder.packName = (TextView) v.findViewById(R.id.packname);
                holder.priceButton = (Button) v.findViewById(R.id.price);
                holder.chipsText.setTypeface(fonts.typeface, Typeface.BOLD);
                holder.packName.setTypeface(fonts.typeface, Typeface.BOLD);
                holder.priceButton.setTypeface(fonts.typeface, Typeface.BOLD);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            if (row_pos >= chipIcons.length) {
                holder.buyIcon.setImageResource(chipIcons[5]);
            } else {
                holder.buyIcon.setImageResource(chipIcons[row_pos]);
            }

            // Every position from 0 to 5 hides packName with GONE; the INVISIBLE branch applies
            // only to positions above 5, which getCount never produces.
            if (!(row_pos == 1 || row_pos == 0)) {

                if (row_pos == 2) {
                    holder.packName.setVisibility(View.GONE);
                } else if (row_pos == 3) {
                    holder.packName.setVisibility(View.GONE);
                } else if (row_pos == 5) {
                    holder.packName.setVisibility(View.GONE);
                } else if (row_pos == 4) {
                    holder.packName.setVisibility(View.GONE);
                } else {
                    holder.packName.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.packName.setVisibility(View.GONE);
            }

            holder.chipsText.setText("" + chipLabels[row_pos]);
            holder.priceButton.setText("" + chipPrices[row_pos]);

            // A new listener is built on each bind and captures row_pos, so a recycled cell always
            // acts for its current position.
            View.OnClickListener onClickListener = (view) -> {
                String skuID;
                SkuDetails skuDetails;
                AppHelper.playClickSound();
                skuID = productIds[row_pos];
                // Needs the shared details list filled by onProductsQueried and a live billing
                // client; otherwise a billing-initialising dialog is shown.
                if (!gameData.skuDetailsList.isEmpty() && billingClient != null) {
                    skuDetails = gameData.skuDetailsList.get(row_pos);
                    Log.e("BuyChips", "getView: " + skuDetails);
                    if (PreferenceManager.hasNetworkConnection(BuyChips.this)) {
                        // With six ids, rows 0 to 3 buy directly, row 5 is restore and row 4 is
                        // remove ads.
                        if (row_pos < productIds.length - 2) {
                            billingClient.initiatePurchaseFlow(skuDetails);
                        } else if (row_pos == productIds.length - 1) {

                            if (!PreferenceManager.hasNetworkConnection(BuyChips.this)) {
                                gameData.showDialog(BuyChips.this, "No Internet Available", "No network is available. Please check your network connections.", "Ok");
                                return;
                            }
                            // Restore makes no store request; it only reports from the locally
                            // stored remove-ads flag.
                            if (PreferenceManager.getRemoveAdPurchased()) {
                                PreferenceManager.setRemoveAdPurchased(true);
                                PreferenceManager.setRemoveAdPurchased(true);
                                gameData.showDialog(BuyChips.this, "Restore", "Remove Ads pack restore Successfully.", "Ok");
                            } else if (PreferenceManager.getRemoveAdPurchased()) {
                                PreferenceManager.setRemoveAdPurchased(true);
                                gameData.showDialog(BuyChips.this, "Restore", "Remove Ads Successfully.", "Ok");
                            } else {
                                gameData.showDialog(BuyChips.this, "Restore", "You have not purchased any pack.", "Ok");
                            }
                        } else if (row_pos == productIds.length - 2) {
                            // Remove ads is refused when the stored flag is already set; otherwise
                            // the purchase flow starts with that row's details.
                            if (PreferenceManager.getRemoveAdPurchased() || PreferenceManager.getRemoveAdPurchased()) {
                                PreferenceManager.setRemoveAdPurchased(true);
                                gameData.showDialog(BuyChips.this, "Already Purchase", "This pack already purchase.", "Ok");
                            } else {
                                billingClient.initiatePurchaseFlow(skuDetails);
                            }
                        }
                    } else {
                        gameData.showDialog(BuyChips.this, "No Internet Available", "No network is available. Please check your network connections.", "Ok");
                    }
                } else {
                    gameData.showDialog(BuyChips.this, "Billing initialising problem.", "Something wrong", "Ok");
                }
            };

            holder.priceButton.setOnClickListener(onClickListener);
            holder.chipsContainer.setOnClickListener(onClickListener);
            return v;
        }


        /**
         * Caches one cell's views so getView can rebind without calling findViewById again.
         */
        class ViewHolder {

            TextView chipsText;
            TextView packName;
            ImageView buyIcon;
            Button priceButton;
            ImageView chipsContainer;

        }
    }
}
