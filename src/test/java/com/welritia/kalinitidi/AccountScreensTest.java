/*
 * Runs the settings, profile and chip store screens the way a user would. Each test checks both
 * the views and the values saved through PreferenceManager. Before each test the main looper clock
 * moves on two seconds, and the profile test moves it again before each later click on the picture
 * button. The profile test follows one picture from the pick intent, through the crop activity and
 * back, and then checks that a new dashboard shows it. In the store test a purchase fails unless
 * BillingManager.approveNextPurchase was called just before it.
 */
package com.welritia.kalinitidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import eu.janmuller.android.simplecropimage.CropImage;
import lib.billing.BillingManager;

/** Settings, profile and chips store, each run from its screen as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void pastTheClickDebounce() {
        // Moves the looper clock on by two seconds, so the first click of a test is not close in
        // looper time to anything earlier.
        idleFor(2);
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Gives the title of the most recent AlertDialog, or null when none has been shown.
     */
    private static String latestAlertTitle() {
        AlertDialog alert = (AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : shadowOf(alert).getTitle().toString();
    }

    @Test
    public void settingsSwitchesPersistAndTakeEffect() {
        SettingScreen screen = Robolectric.buildActivity(SettingScreen.class).setup().get();
        // The same version string shows up in the feedback mail subject checked at the end of this
        // test.
        assertEquals("1.0", ((TextView) screen.findViewById(R.id.version)).getText().toString());

        // The first click on the sound icon turns sound off.
        screen.findViewById(R.id.img_Sicon).performClick();
        assertFalse(PreferenceManager.getSound());
        // Clearing the tone log means the next check only sees tones from the notification toggle;
        // with sound off, that toggle must play none.
        ShadowToneGenerator.reset();
        screen.findViewById(R.id.img_Nicon).performClick();
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertFalse(PreferenceManager.isNotification());

        screen.findViewById(R.id.img_Sicon).performClick();
        assertTrue(PreferenceManager.getSound());
        // With sound back on, the vibrate toggle plays a tone and leaves vibrate on.
        screen.findViewById(R.id.img_Vicon).performClick();
        assertFalse(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertTrue(PreferenceManager.getVibrate());

        screen.findViewById(R.id.img_Ficon).performClick();
        // The feedback button starts a send-to intent whose subject ends with the version number.
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Kali Ni tidi Feedback (Android version1.0)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void profileEditsTheNameChoosesAnAvatarAndCropsAPicture() throws Exception {
        // The extras open the player's own profile; with nothing saved yet it shows 15,000 chips,
        // grouped, and the name Guest.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ProfileScreen.class)
                .putExtra("MyProfile", true).putExtra("FromWhere", false);
        ProfileScreen screen = Robolectric.buildActivity(ProfileScreen.class, start).setup().get();
        assertEquals("15,000", ((TextView) screen.findViewById(R.id.mychips_text)).getText().toString());
        assertEquals("Guest", ((TextView) screen.findViewById(R.id.title)).getText().toString());

        EditText editor = screen.findViewById(R.id.edit_name);
        screen.findViewById(R.id.change_name).performClick();
        // An empty name confirmed with Done raises an alert titled "Alert " (with a trailing
        // space) and keeps the old name.
        editor.setText("");
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Alert ", latestAlertTitle());
        assertEquals("Guest", PreferenceManager.getUserName());
        // A non-empty name is saved and also replaces the title text.
        editor.setText("Ravi Patel");
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Ravi Patel", PreferenceManager.getUserName());
        assertEquals("Ravi Patel", ((TextView) screen.findViewById(R.id.title)).getText().toString());

        // The permissions are granted before the picture dialog opens, so the screen finds them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        idleFor(2);
        screen.findViewById(R.id.change_profile).performClick();
        // button3 of the first dialog opens a second dialog that holds the avatar list.
        ShadowDialog.getLatestDialog().findViewById(R.id.button3).performClick();
        RecyclerView avatars = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // A RecyclerView has no child views until it is measured and laid out, so without these
        // two calls getChildAt(2) would find nothing.
        avatars.measure(0, 0);
        avatars.layout(0, 0, 1000, 1000);
        // Child 2 is the third avatar and stores index 3, so the saved index counts from one; the
        // matching drawable becomes the profile picture.
        avatars.getChildAt(2).findViewById(R.id.frame_photo).performClick();
        assertEquals(3, PreferenceManager.getAvatarIndex());
        assertEquals(R.drawable.me8, PreferenceManager.getProfilePic());

        // A 40 by 20 PNG serves as the picked picture; because its sides differ, the squareness
        // check below shows that the crop changed it.
        File picture = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        idleFor(2);
        screen.findViewById(R.id.change_profile).performClick();
        // button1 starts a pick intent, and receiveResult returns the file's URI as the picked
        // data.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The profile screen answers the picked picture by starting the cropper.
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        // Creating the crop activity from that intent is enough for it to set RESULT_OK; its
        // result intent is then handed back to the profile screen.
        CropImage cropper = Robolectric.buildActivity(CropImage.class, crop).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // The saved path matches the image-path extra sent to the cropper; decoding only the
        // bounds shows the saved file is square.
        String saved = PreferenceManager.getUserPicture();
        assertEquals(crop.getStringExtra("image-path"), saved);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved, size);
        assertEquals(size.outWidth, size.outHeight);
        // A new dashboard must show the saved picture through a bitmap that has not been recycled.
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class).create().get();
        Drawable shown = ((ImageView) dashboard.findViewById(R.id.profile_image)).getDrawable();
        assertFalse(((BitmapDrawable) shown).getBitmap().isRecycled());

        // Another player's profile leaves the chips and games-won fields blank.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), ProfileScreen.class)
                .putExtra("MyProfile", false).putExtra("ID", "another player");
        ProfileScreen theirs = Robolectric.buildActivity(ProfileScreen.class, other).setup().get();
        assertEquals("", ((TextView) theirs.findViewById(R.id.mychips_text)).getText().toString());
        assertEquals("", ((TextView) theirs.findViewById(R.id.games_won_value)).getText().toString());
    }

    /**
     * Builds the row straight from the grid's adapter, without layout, and returns its price view,
     * which is the view clicked in the tests.
     */
    private static View row(BuyChips store, int position) {
        GridView list = store.findViewById(R.id.chips_list);
        return list.getAdapter().getView(position, null, list).findViewById(R.id.price);
    }

    @Test
    public void storeEndsUnpaidUnlessApprovedThenCreditsChipsAndRemovesAds() {
        BuyChips store = Robolectric.buildActivity(BuyChips.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper is idle, the avi view is hidden.
        assertEquals(View.GONE, store.findViewById(R.id.avi).getVisibility());

        // With no approval, the purchase ends in a "User Canceled" alert and chips stay at 15,000.
        row(store, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("User Canceled", latestAlertTitle());
        assertEquals(15000, PreferenceManager.getChips());

        // Approval covers one purchase: row 3 then adds 25,000 chips and shows a success alert.
        BillingManager.approveNextPurchase();
        row(store, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15000 + 25000, PreferenceManager.getChips());
        assertEquals("Purchase Successful", latestAlertTitle());

        assertFalse(PreferenceManager.getRemoveAdPurchased());
        // Row 5 only raises a "Restore" alert and leaves the remove-ads flag off.
        row(store, 5).performClick();
        assertEquals("Restore", latestAlertTitle());
        assertFalse(PreferenceManager.getRemoveAdPurchased());
        BillingManager.approveNextPurchase();
        // An approved purchase of row 4 turns remove-ads on and adds no chips.
        row(store, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getRemoveAdPurchased());
        assertEquals(15000 + 25000, PreferenceManager.getChips());
    }
}
