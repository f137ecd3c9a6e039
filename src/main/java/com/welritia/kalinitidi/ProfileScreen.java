/*
 * Shows and edits the local player's profile: name, chip count, win/loss/played statistics and
 * picture, all read from and written back to PreferenceManager. onCreate reads the launch extras
 * to decide whether this is the player's own profile, wires the views, fills them through
 * loadProfile and sets up two temporary photo files. Changing the picture runs a chain: a tap on
 * the change button walks the runtime permission list, then a chooser dialog leads to the gallery,
 * the camera or an avatar grid. Gallery and camera results land in sourcePhoto and pass through a
 * crop activity, whose returned path becomes the stored picture; an avatar choice instead stores a
 * drawable id and a 1-based index.
 */
package com.welritia.kalinitidi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.CircularImageView;
import com.utils.DebugLog;
import com.utils.FontLoader;
import com.utils.PreferenceManager;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ProfileScreen extends FullScreenActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Overwritten in onCreate from the "MyProfile" extra; when false the change-picture and
     * edit-name controls are hidden and no picture is loaded.
     */
    boolean isMyProfile = true;
    private TextView chipsText;
    private TextView youHaveText;

    ImageView closeButton;

    TextView nameText, statisticsText;
    EditText nameEditor;
    CircularImageView userImage;
    Button changeProfileButton;
    ImageView editNameButton;
    String profileId;

    TextView gamesWonLabel, gamesWonValue;
    TextView gamesLostLabel, gamesLostValue;
    TextView gamesPlayedLabel, gamesPlayedValue;
    FontLoader fonts;

    /**
     * Read from the "FromWhere" extra only for the player's own profile; true hides the
     * change-picture button and makes the edit-name button invisible, leaving a view-only own
     * profile.
     */
    boolean fromWhere = true;
    TextView titleText;
    Dialog avatarDialog;
    AppConfig appData = AppConfig.getInstance();
    /**
     * Ten avatar drawables offered in the grid; a tile's index in this array, plus one, is what
     * gets stored as the avatar index, so reordering entries changes which avatar a saved index
     * points to.
     */
    int[] avatarResIds = {R.drawable.menew, R.drawable.me, R.drawable.me8, R.drawable.me1, R.drawable.me2, R.drawable.me3, R.drawable.me4, R.drawable.me5, R.drawable.me6, R.drawable.me7};

    /**
     * Builds the three-way picture chooser (Gallery, Camera, Avatar) on the shared alert layout.
     * The dialog is not cancelable, so the close icon and the three buttons are the only ways out,
     * and each button dismisses it before starting its own flow. It is shown only while the
     * activity is not finishing.
     */
    @SuppressLint("SetTextI18n")
    private void showPhotoChooserDialog() {

        final Dialog dialog = new Dialog(ProfileScreen.this,
                R.style.Base_Theme_Transparent);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog_new);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        final TextView alert_title = (TextView) dialog.findViewById(R.id.title);
        final ImageView alert_close = (ImageView) dialog.findViewById(R.id.close);
        final TextView alert_message = (TextView) dialog.findViewById(R.id.message);
        final Button button1 = (Button) dialog.findViewById(R.id.button1);
        final Button button2 = (Button) dialog.findViewById(R.id.button2);
        final Button btnAvatar = (Button) dialog.findViewById(R.id.button3);
        /**
         * Set Font
         */

        alert_title.setTypeface(fonts.typeface);
        alert_message.setTypeface(fonts.typeface);
        button1.setTypeface(fonts.typeface);
        button2.setTypeface(fonts.typeface);
        btnAvatar.setTypeface(fonts.typeface);

        btnAvatar.setText("Avatar");
        button1.setText("Gallery");
        button2.setText("Camera");

        alert_title.setText("Profile Pic!");
        alert_message.setText("Select your profile picture");

        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        btnAvatar.setVisibility(View.VISIBLE);
        alert_close.setVisibility(View.VISIBLE);

        button1.setOnClickListener(arg0 -> onGalleryClick(dialog, arg0));

        button2.setOnClickListener(arg0 -> {
            onCameraClick(dialog, arg0);
        });

        btnAvatar.setOnClickListener(arg0 -> {
            onAvatarChooseClick(dialog, arg0);
        });

        alert_close.setOnClickListener(arg0 -> {
            AppHelper.playClickSound();
            AppConfig.dismissDialog(dialog);
        });

        if (!this.isFinishing()) {
            AppConfig.showDialog(dialog, ProfileScreen.this);
        }
    }

    /**
     * Feeds the avatar grid in avatarDialog; it is an inner class because a selection writes
     * straight into the activity's userImage and dismisses avatarDialog.
     */
    public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {

        private ArrayList<Integer> avatarIds;

        AvatarAdapter(ArrayList<Integer> avatarIds) {
            this.avatarIds = avatarIds;
        }

        @Override
        public int getItemCount() {
            return avatarIds.size();
        }

        /**
         * Clearing the stored picture path first makes loadProfile fall back to the avatar
         * drawable instead of decoding an old photo file. Both the drawable id and the 1-based
         * index are saved: tapping position 2 stores index 3, which onBindViewHolder turns back
         * into position 2 to draw the check mark.
         */
        private void onAvatarSelected(int userPosition, View v) {

            PreferenceManager.setUserPicture("");

            PreferenceManager.setProfilePic(avatarIds.get(userPosition));
            userImage.setImageResource(avatarIds.get(userPosition));
            PreferenceManager.setAvatarIndex(userPosition + 1);
            avatarDialog.dismiss();
        }

        @Override
        public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_adapter, parent, false);
            return new AvatarViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AvatarViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            holder.avatarImage.setBackgroundResource(avatarIds.get(position));

            // Stored avatar index is 1-based, 0 means none selected
            if (PreferenceManager.getAvatarIndex() > 0) {
                if (PreferenceManager.getAvatarIndex() - 1 == position) {
                    holder.checkImage.setBackgroundResource(R.drawable.avatarcheck);
                }
            }
            holder.photoFrame.setOnClickListener(v -> {
                onAvatarSelected(position, v);
            });
        }

        class AvatarViewHolder extends RecyclerView.ViewHolder {

            ImageView avatarImage;
            ImageView checkImage;
            ConstraintLayout photoFrame;

            AvatarViewHolder(View itemView) {
                super(itemView);

                avatarImage = (ImageView) itemView.findViewById(R.id.image_photo);
                checkImage = (ImageView) itemView.findViewById(R.id.image_check);
                photoFrame = (ConstraintLayout) itemView.findViewById(R.id.frame_photo);
            }
        }

    }

    /**
     * Looks up the profile views, hooks the name editor's Enter/Done handling, then styles them;
     * it must run after setContentView and after fonts is created in onCreate, because
     * initStatsViews and applyFonts read fonts.typeface.
     */
    private void initViews() {

        titleText = (TextView) findViewById(R.id.title_txt);
        chipsText = (TextView) findViewById(R.id.mychips_text);
        youHaveText = (TextView) findViewById(R.id.you_have);
        nameText = (TextView) findViewById(R.id.title);
        statisticsText = (TextView) findViewById(R.id.user_statistics_text);
        closeButton = (ImageView) findViewById(R.id.close);
        changeProfileButton = (Button) findViewById(R.id.change_profile);

        // The cast is guarded so a mismatched view type leaves userImage null instead of ending
        // onCreate.
        try {
            userImage = (CircularImageView) findViewById(R.id.user_image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        editNameButton = (ImageView) findViewById(R.id.change_name);
        nameEditor = (EditText) findViewById(R.id.edit_name);
        // Places the cursor after any text already in the editor.
        nameEditor.setSelection(nameEditor.getText().length());
        nameEditor.setOnEditorActionListener((v, actionId, event) -> {
            return onNameEditorAction(v, actionId, event);
        });
        initStatsViews();

        applyFonts();

        // onCreate, which sets isMyProfile before calling this, hides the button again for another
        // player's profile and also hides the edit-name button there.
        if (!isMyProfile)
            changeProfileButton.setVisibility(View.GONE);

        closeButton.setOnClickListener(this);
        changeProfileButton.setOnClickListener(this);
        editNameButton.setOnClickListener(this);
    }

    /**
     * Any avatar dialog still showing is dismissed and dropped first, so repeated opens do not
     * stack two grids. The grid has five columns, so the ten avatars fill two rows.
     */
    private void showAvatarDialog() {
        if (avatarDialog != null && avatarDialog.isShowing()) {
            avatarDialog.dismiss();
            avatarDialog = null;
        }

        avatarDialog = new Dialog(ProfileScreen.this, R.style.Base_Theme_Transparent);
        avatarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        avatarDialog.setContentView(R.layout.avatar_dialog);
        avatarDialog.setCancelable(false);
        avatarDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView alert_title = (TextView) avatarDialog.findViewById(R.id.text_title);
        ImageView alert_close = (ImageView) avatarDialog.findViewById(R.id.image_close);
        RecyclerView avatarRV = (RecyclerView) avatarDialog.findViewById(R.id.recyclerview);

        // COMPLEX_UNIT_PX means the value returned by scaleSize is used directly as pixels, not as
        // sp.
        alert_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, appData.scaleSize(35f));
        alert_title.setTypeface(appData.typeface, Typeface.BOLD);

        AvatarAdapter avatarAdapter = new AvatarAdapter(buildAvatarList());

        // GridLayoutManager extends LinearLayoutManager, so this variable type still allows
        // setOrientation; vertical orientation makes the five spans columns, with rows growing
        // downward.
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(ProfileScreen.this, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        avatarRV.setLayoutManager(gridLayoutManager);
        avatarRV.setAdapter(avatarAdapter);

        alert_close.setOnClickListener((v) -> {
            onAvatarDialogClose(v);
        });

        if (!this.isFinishing())
            AppConfig.showDialog(avatarDialog, this);
    }

    /**
     * Border width goes through scaleSize like the dialog title size; the try keeps a null
     * userImage from aborting the remaining font setup.
     */
    private void applyFonts() {

        chipsText.setTypeface(fonts.typeface, Typeface.BOLD);
        youHaveText.setTypeface(fonts.typeface, Typeface.BOLD);
        try {
            userImage.setBorderWidth((int) appData.scaleSize(3f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        nameEditor.setTypeface(fonts.typeface, Typeface.BOLD);
        nameText.setTypeface(fonts.typeface, Typeface.BOLD);
        titleText.setTypeface(fonts.typeface, Typeface.BOLD);
        statisticsText.setTypeface(fonts.typeface, Typeface.BOLD);
    }

    /**
     * The label/value pairs map onto layout ids with different names: the "lost" pair uses the
     * games_played ids and the "played" pair uses the big_won ids, so the layout text decides how
     * each row is titled.
     */
    private void initStatsViews() {
        gamesWonLabel = (TextView) findViewById(R.id.games_won_txt);
        gamesWonValue = (TextView) findViewById(R.id.games_won_value);
        gamesLostLabel = (TextView) findViewById(R.id.games_played_txt);
        gamesLostValue = (TextView) findViewById(R.id.games_played_value);
        gamesPlayedLabel = (TextView) findViewById(R.id.big_won_txt);
        gamesPlayedValue = (TextView) findViewById(R.id.big_won_value);

        gamesWonLabel.setTypeface(fonts.typeface, Typeface.BOLD);
        gamesWonValue.setTypeface(fonts.typeface, Typeface.BOLD);
        gamesLostLabel.setTypeface(fonts.typeface, Typeface.BOLD);
        gamesLostValue.setTypeface(fonts.typeface, Typeface.BOLD);
        gamesPlayedLabel.setTypeface(fonts.typeface, Typeface.BOLD);
        gamesPlayedValue.setTypeface(fonts.typeface, Typeface.BOLD);

    }

    // Index of the next permission to check
    private static int permissionCnt = 0;

    /**
     * Walks the permission list from the shared counter: granted entries are skipped by recursion,
     * the first missing one is requested on its own, and the walk pauses until
     * onRequestPermissionsResult resumes it. Example: with entries 0 to 2 granted and 3 missing,
     * the counter runs from 0 to 3, entry 3 is requested and the counter becomes 4.
     */
    private void checkPermissions() {
        try {
            if (permissionCnt <= permissions.length - 1) {
                if (ContextCompat.checkSelfPermission(this, permissions[permissionCnt]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ProfileScreen.this, new String[]{permissions[permissionCnt]}, permissionRequestCodes[permissionCnt]);
                    // Advanced before the answer arrives; a denial in onRequestPermissionsResult
                    // steps it back so the same permission is asked again on the next tap.
                    permissionCnt += 1;
                } else {
                    permissionCnt += 1;
                    checkPermissions();
                }
            } else {
                // Reached once the counter equals the list length; since the counter is static and
                // nothing here resets it, later taps in the same process open the chooser without
                // rechecking.
                showPhotoChooserDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each request code pairs with the permission at the same index; both arrays hold six entries
     * and must stay the same length, because checkPermissions indexes them together.
     */
    private static int[] permissionRequestCodes = {3001, 3002, 3003, 3005, 3008, 3010};
    private String[] permissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Copies in 1 KB chunks until read returns -1, writing only the bytes actually read; a
     * 2500-byte image is written as 1024, 1024 and 452 bytes. Neither stream is closed here; the
     * caller's try-with-resources does that.
     */
    private void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Boxes avatarResIds into a new list in the same order, so adapter positions equal array
     * indices.
     */
    private ArrayList<Integer> buildAvatarList() {
        ArrayList<Integer> avatarIds = new ArrayList<>();

        for (int resId : avatarResIds) {
            avatarIds.add(resId);
        }
        return avatarIds;
    }

    /**
     * Fills the name, chip count, statistics and picture from stored preferences. A
     * NumberFormatException while computing the counters shows 0 for both lost and played; the won
     * count is set afterwards either way.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @SuppressLint("SetTextI18n")
    private void loadProfile(String id) {

        try {
            // Requests a collection and calls the activity's own low-memory trim callback directly
            // before any picture file is decoded.
            System.gc();
            onTrimMemory(TRIM_MEMORY_RUNNING_LOW);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the local player's chips and statistics are stored here
        if (!PreferenceManager.getId().equals(id)) {
            return;
        }

        nameText.setText("" + PreferenceManager.getUserName());
        this.chipsText.setText("" + PreferenceManager.formatNumber(PreferenceManager.getChips() + ""));

        try {

            // Lost is played minus won, with one more subtracted when AppConfig.lastGameCounted is
            // false: 10 played and 4 won give 6, or 5 when the last game is not counted.
            if (appData.lastGameCounted)
                this.gamesLostValue.setText("" + (PreferenceManager.getGamePlayed() - PreferenceManager.getGameWon()));
            else
                this.gamesLostValue.setText("" + (PreferenceManager.getGamePlayed() - PreferenceManager.getGameWon() - 1));

            this.gamesPlayedValue.setText("" + PreferenceManager.getGamePlayed());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            gamesLostValue.setText("0");
            this.gamesPlayedValue.setText("0");
        }

        this.gamesWonValue.setText("" + PreferenceManager.getGameWon());

        try {
            if (isMyProfile) {
                nameText.setText(PreferenceManager.getUserName() + "");
                // With no stored photo path the avatar drawable id is shown; otherwise the file is
                // decoded and scaled to 256x256 without filtering. If decodeFile returns null for
                // a missing or unreadable file, the resulting exception is caught and the image
                // view keeps what it had.
                if (PreferenceManager.getUserPicture().equals("")) {
                    userImage.setImageResource(PreferenceManager.getProfilePic());
                } else {
                    Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(PreferenceManager.getUserPicture()), 256, 256, false);
                    userImage.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the chooser and asks a gallery app for an image; the picked content URI arrives in
     * onActivityResult under GALLERY_REQUEST_CODE.
     */
    private void onGalleryClick(Dialog dialog, View arg0) {
        try {
            AppHelper.playClickSound();
            AppConfig.dismissDialog(dialog);

            final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            startActivityForResult(intent, GALLERY_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks a camera app to write its photo into sourcePhoto, so the CAMERA_REQUEST_CODE branch
     * needs nothing from the returned intent. On Lollipop and later the file is shared through
     * FileProvider, whose authority string must match the provider declared for the app; older
     * versions pass a plain file URI. If external storage is not mounted the output URI stays
     * null. With no camera app, ActivityNotFoundException is caught and only printed.
     */
    private void onCameraClick(Dialog dialog, View arg0) {
        AppHelper.playClickSound();
        AppConfig.dismissDialog(dialog);

        final Intent intent;

        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            Uri mImageCaptureUri = null;
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mImageCaptureUri = FileProvider.getUriForFile(this,
                            "com.welritia.kalinitidi.provider", sourcePhoto);
                } else {
                    mImageCaptureUri = Uri.fromFile(sourcePhoto);
                }
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            intent.putExtra("return-data", true);

            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Swaps the chooser for the avatar grid.
     */
    private void onAvatarChooseClick(Dialog dialog, View arg0) {
        AppHelper.playClickSound();
        AppConfig.dismissDialog(dialog);
        showAvatarDialog();
    }

    /**
     * Saves the edited name on Enter or the IME Done action and returns true so the event is
     * consumed. A blank or whitespace-only name shows an alert, hides the keyboard and leaves the
     * editor open; otherwise the name is stored, the editor is removed with GONE and the label
     * shows the stored value.
     */
    private boolean onNameEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            nameEditor.setText(nameEditor.getText().toString());
            if (nameEditor.getText() == null || nameEditor.getText().toString().equals("") || nameEditor.getText().toString().trim().isEmpty()) {
                appData.showAlert(ProfileScreen.this, "You Can't leave Empty Name", "Alert ", false, 0);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
            } else {
                PreferenceManager.setUserName(nameEditor.getText().toString());
                nameEditor.setVisibility(View.GONE);
                nameText.setText(PreferenceManager.getUserName());
                nameText.setVisibility(View.VISIBLE);
                editNameButton.setImageResource(R.drawable.edit_avatar);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Closes the grid without changing the stored avatar.
     */
    private void onAvatarDialogClose(View v) {
        AppHelper.playClickSound();
        AppConfig.dismissDialog(avatarDialog);
    }

    /**
     * Hands both photo paths to the crop activity, croppedPhoto under "image-path" and sourcePhoto
     * under "image-path1", asking for a scaled square crop with a 6:6 aspect; its result returns
     * under RC_CROP_IMAGE.
     */
    private void startCrop() {
        try {
            DebugLog.log("MMMMMMMMMMMMMMMMMMMMM   @@@ Crop  Image");

            Intent intent = new Intent(ProfileScreen.this, CropImage.class);
            intent.putExtra("image-path", croppedPhoto.getPath());
            intent.putExtra("image-path1", sourcePhoto.getPath());

            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 6);
            intent.putExtra("aspectY", 6);

            startActivityForResult(intent, RC_CROP_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Continues the permission walk only when the single requested permission was granted; on
     * denial the counter steps back so the next tap asks for that same permission again, and no
     * chooser opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DebugLog.log(">>>>> onRequestPermissionsResult PERMISSION_GRANTED");
            checkPermissions();
        } else {
            permissionCnt -= 1;
            DebugLog.log(">>>>> onRequestPermissionsResult PERMISSION_DENIED");
        }
    }

    /**
     * Cancelled or failed results are ignored. Gallery picks are copied into sourcePhoto and
     * camera shots are already written there, so both go on to startCrop; a crop result carries
     * the final path in "image-path", which is stored as the user picture and shown scaled to
     * 256x256. A crop result without that extra changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;

        DebugLog.log("WWWWWWWWWWWWWWWWWWWWWWW:: " + requestCode + ",, data:: " + data);

        if (requestCode == GALLERY_REQUEST_CODE) {

            // A null data intent or URI, or any I/O failure, is caught and printed, and the crop
            // never starts.
            try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                 FileOutputStream fileOutputStream = new FileOutputStream(sourcePhoto)) {
                copyStream(inputStream, fileOutputStream);

                startCrop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {

            DebugLog.log("MMMMMMMMMMMMMMMMMMMMM   @@@  Start Crop");
            startCrop();
        } else if (requestCode == RC_CROP_IMAGE) {

            String path = data.getStringExtra("image-path");
            if (path == null) {

                return;
            } else {
                DebugLog.log("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_CROP_IMAGE11111111111111111111");
                Log.d("DEBUG", "Choose: " + path);
                PreferenceManager.setUserPicture(path);

                try {
                    Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(PreferenceManager.getUserPicture()), 256, 256, false);
                    userImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            DebugLog.log("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_CROP_IMAGE11111111111111111111");
        }
    }

    /**
     * The launching intent must carry extras with "MyProfile", because getExtras() is dereferenced
     * directly; own profiles also read "FromWhere" and others read "ID". The two temporary photo
     * files go on external storage when it is mounted and into app-private storage otherwise; they
     * are assigned last, so the photo flows rely on onCreate having completed.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);

        try {
            onTrimMemory(TRIM_MEMORY_RUNNING_LOW);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fonts = new FontLoader(getAssets());
        AppHelper.init(getApplicationContext());

        isMyProfile = getIntent().getExtras().getBoolean("MyProfile");

        initViews();

        if (isMyProfile) {

            fromWhere = getIntent().getExtras().getBoolean("FromWhere");
            if (fromWhere) {
                changeProfileButton.setVisibility(View.GONE);
                editNameButton.setVisibility(View.INVISIBLE);
            }
            loadProfile(PreferenceManager.getId());
        } else {
            profileId = getIntent().getExtras().getString("ID");
            changeProfileButton.setVisibility(View.GONE);
            editNameButton.setVisibility(View.GONE);

            // loadProfile returns before touching any view for an id other than the local one, so
            // another player's profile keeps the layout's default texts and image.
            loadProfile(profileId);
        }

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            croppedPhoto = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
            sourcePhoto = new File(Environment.getExternalStorageDirectory(), "temp_photo1.jpg");
        } else {
            croppedPhoto = new File(getFilesDir(), "temp_photo.jpg");
            sourcePhoto = new File(getFilesDir(), "temp_photo1.jpg");
        }
    }

    private long lastClickTime = 0;

    /**
     * Taps within 1000 ms of the last accepted one are dropped; a second tap 400 ms later does
     * nothing. Close finishes with a slide-out animation, and the change button runs the
     * permission walk first on Android 6.0 and later, where runtime permissions exist.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (v == closeButton) {
            AppHelper.playClickSound();
            finish();
            overridePendingTransition(0, R.anim.to_lefttoright);
        } else if (v == changeProfileButton) {
            AppHelper.playClickSound();

            if (isMyProfile) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    DebugLog.log(">>>>> PERMISSION_CHECK FIRST TIME:: ");
                    checkPermissions();
                } else {
                    DebugLog.log(">>>>> WITHOUT PERMISSION_CHECK :: ");
                    showPhotoChooserDialog();
                }
            }

        } else if (v == editNameButton) {
            AppHelper.playClickSound();
            nameEditor.setText(nameEditor.getText().toString());
            // Three states: with the label visible, editing starts with the stored name and a
            // check icon; with a blank editor, editing is cancelled back to the stored name; any
            // other text is saved and shown. In each case the keyboard is then toggled with
            // SHOW_FORCED.
            if (nameText.getVisibility() == View.VISIBLE) {
                nameText.setVisibility(View.INVISIBLE);
                nameEditor.setText("" + PreferenceManager.getUserName());
                nameEditor.setVisibility(View.VISIBLE);
                editNameButton.setImageResource(R.drawable.btn_check);
            } else if (nameEditor.getText() == null || nameEditor.getText().toString().equals("") || nameEditor.getText().toString().trim().isEmpty()) {
                nameEditor.setVisibility(View.INVISIBLE);
                nameText.setText("" + PreferenceManager.getUserName());
                nameText.setVisibility(View.VISIBLE);
                editNameButton.setImageResource(R.drawable.edit_avatar);
            } else {
                PreferenceManager.setUserName(nameEditor.getText().toString());
                nameEditor.setVisibility(View.INVISIBLE);
                nameText.setText("" + PreferenceManager.getUserName());
                nameText.setVisibility(View.VISIBLE);
                editNameButton.setImageResource(R.drawable.edit_avatar);
            }
            nameEditor.setSelection(nameEditor.getText().length());
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            Log.e("TYPE", "onClick: " + imm);
        }
    }

    /**
     * Clears drawables and the bitmap on the main views and releases the circular image before
     * asking for collection and a complete trim. The outer try keeps a missing view from skipping
     * the trim call at the end.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void onDestroy() {
        super.onDestroy();
        try {
            findViewById(R.id.main_bg).setBackgroundResource(0);
            this.editNameButton.setImageResource(0);
            this.closeButton.setImageResource(0);
            try {
                userImage.setImageResource(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            changeProfileButton.setBackgroundResource(0);
            userImage.release();
            userImage.setImageBitmap(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        try {
            onTrimMemory(TRIM_MEMORY_COMPLETE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-applies immersive mode, stores the current display size in the shared AppConfig instance,
     * and refreshes the name shown for the player's own profile.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        try {
            setImmersiveMode();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            appData.screenHeight = displayMetrics.heightPixels;
            appData.screenWidth = displayMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (isMyProfile) {
                nameText.setText(PreferenceManager.getUserName() + "");
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }


    /**
     * Calls the UI-hidden trim callback and requests a collection each time the screen stops.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onStop() {
        super.onStop();
        try {
            onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }

    /**
     * Leaves the same way the close button does, with the same slide animation, but without the
     * click sound or the debounce check.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.to_lefttoright);
    }

    /**
     * Request codes that onActivityResult uses to tell gallery, camera and crop results apart;
     * they only need to differ from each other.
     */
    private static final int GALLERY_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int RC_CROP_IMAGE = 3;

    /**
     * croppedPhoto is passed to the crop activity as "image-path"; sourcePhoto receives the
     * gallery copy or the camera shot. Both are assigned at the end of onCreate.
     */
    private File croppedPhoto;
    private File sourcePhoto;
}
