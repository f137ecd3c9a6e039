/*
 * Settings screen that mirrors the sound, vibrate and notification preferences in three check
 * boxes, each with a matching on/off icon and label, and writes changes back through
 * PreferenceManager. Vibrate can be turned on only while the device reports vibration as enabled;
 * otherwise the box is reset and an alert is shown. A feedback icon opens a mail composer with the
 * app version in the subject, behind a one-second tap debounce and a network check. onCreate must
 * create the font loader before binding the views, and bind the version view before loading the
 * version name.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.DebugLog;
import com.utils.FontLoader;
import com.utils.PreferenceManager;

public class SettingScreen extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	AppConfig appData = AppConfig.getInstance();


	CheckBox soundCheckBox;
	CheckBox vibrateCheckBox;
	CheckBox notificationCheckBox;

	ImageView feedbackIcon;
	ImageView closeButton;

	FontLoader fontProvider;

	TextView titleView;
	TextView vibrateLabel;
	TextView soundLabel;
	TextView notificationLabel;
	TextView feedbackLabel;
	TextView versionView;

	/**
	 * Elapsed-realtime time of the last accepted tap, used by onClick to drop taps that come less
	 * than 1000 ms later.
	 */
	private long lastClickTime = 0;

	/**
	 * Relies on fontProvider already being set, since every label takes its typeface from it. The
	 * check boxes are set from the preferences before their listeners are attached, so this first
	 * setup does not write anything back.
	 */
	private void bindViews() {
		
		titleView = (TextView) findViewById(R.id.txt_title);
		closeButton = (ImageView) findViewById(R.id.img_close);
		soundLabel = (TextView) findViewById(R.id.txt_sound);
		vibrateLabel = (TextView) findViewById(R.id.txt_vibrate);
		notificationLabel = (TextView) findViewById(R.id.txt_noti);
		feedbackLabel = (TextView) findViewById(R.id.txt_feed);

		feedbackIcon = (ImageView) findViewById(R.id.img_Ficon);
		soundCheckBox = (CheckBox) findViewById(R.id.img_Sicon);
		vibrateCheckBox = (CheckBox) findViewById(R.id.img_Vicon);
		notificationCheckBox = (CheckBox) findViewById(R.id.img_Nicon);

		titleView.setTypeface(fontProvider.typeface, Typeface.BOLD);
		soundLabel.setTypeface(fontProvider.typeface, Typeface.BOLD);
		vibrateLabel.setTypeface(fontProvider.typeface, Typeface.BOLD);
		notificationLabel.setTypeface(fontProvider.typeface, Typeface.BOLD);
		feedbackLabel.setTypeface(fontProvider.typeface, Typeface.BOLD);

		vibrateCheckBox.setChecked(PreferenceManager.getVibrate());
		if (PreferenceManager.getVibrate()) {
		
			vibrateCheckBox.setBackgroundResource(R.drawable.ic_vibrate_on);
			vibrateLabel.setText("Vibrate On");
		} else {
			vibrateCheckBox.setBackgroundResource(R.drawable.ic_vibrate_off);
			vibrateLabel.setText("Vibrate Off");
		}

		soundCheckBox.setChecked(PreferenceManager.getSound());
		if (PreferenceManager.getSound()) {
			soundCheckBox.setBackgroundResource(R.drawable.ic_sound_on);
			soundLabel.setText("Sound On");
		} else {
			soundCheckBox.setBackgroundResource(R.drawable.ic_sound_off);
			soundLabel.setText("Sound Off");
		}

		notificationCheckBox.setChecked(PreferenceManager.isNotification());
		if (PreferenceManager.isNotification()) {
			notificationCheckBox
					.setBackgroundResource(R.drawable.ic_notification_on);
			notificationLabel.setText("Notification On");
		} else {
			notificationCheckBox
					.setBackgroundResource(R.drawable.ic_notification_off);
			notificationLabel.setText("Notification Off");
		}

		soundCheckBox.setOnCheckedChangeListener(this);
		notificationCheckBox.setOnCheckedChangeListener(this);
		vibrateCheckBox.setOnCheckedChangeListener(this);

		feedbackIcon.setOnClickListener(this);
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onCloseClicked(v);
			}
		});
	}
	
	private void onCloseClicked(View view) {
		
		AppHelper.playClickSound();
		
		finish();
		overridePendingTransition(0, R.anim.to_lefttoright);
	}

	/**
	 * Stores the version name in the shared config and shows it in versionView, which onCreate
	 * must assign before this call.
	 */
	private void loadVersionName() {

		PackageInfo packageInfo = null;

		try {
			packageInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		try {
			this.appData.versionName = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.versionView.setText(packageInfo.versionName);
		this.versionView.setTypeface(this.fontProvider.typeface, Typeface.BOLD);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}
	
	@Override
	public void onBackPressed() {
		
		finish();
		overridePendingTransition(0, R.anim.to_lefttoright);
	}

	/**
	 * Each box plays the click sound, saves its new state, then redraws its icon and label.
	 * Vibrate re-reads the device settings first, because its outcome depends on them.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (buttonView == vibrateCheckBox) {
			AppHelper.playClickSound();
			this.appData.refreshDeviceSettings(this);

			DebugLog.log("<<<<< vibrate of image:"
					+ PreferenceManager.getVibrate() + "  vibrate → "
					+ this.appData.deviceVibrateEnabled);

			// If device vibration is enabled, the user's choice is saved and shown as it is.
			if (this.appData.deviceVibrateEnabled) {
				PreferenceManager.setVibrate(isChecked);
				if (PreferenceManager.getVibrate()) {
					vibrateCheckBox.setBackgroundResource(R.drawable.ic_vibrate_on);
					vibrateLabel.setText("Vibrate On");
				} else {
					vibrateCheckBox
							.setBackgroundResource(R.drawable.ic_vibrate_off);
					vibrateLabel.setText("Vibrate Off");
				}
			} else {
				// If device vibration is disabled and the preference is still on, the toggle is
				// saved and the box is shown as off.
				if (PreferenceManager.getVibrate()) {
					PreferenceManager.setVibrate(isChecked);
					vibrateCheckBox
							.setBackgroundResource(R.drawable.ic_vibrate_off);
					vibrateLabel.setText("Vibrate Off");
				} else {
					// Otherwise turning it on is refused. The listener is detached while the box
					// is unchecked so that the reset does not call this method again, and then an
					// alert asks the user to enable vibration in the device settings.
					vibrateCheckBox.setOnCheckedChangeListener(null);
					vibrateCheckBox.setChecked(false);
					vibrateCheckBox.setOnCheckedChangeListener(this);
					this.appData.showAlert(this, "Please Enable It From Device Setting",
							"Alert", false, 0);
				}
			}

		} else if (buttonView == soundCheckBox) {
			AppHelper.playClickSound();
			// The device sound flag is read here only for the log. The sound preference follows
			// the box no matter what it holds.
			this.appData.refreshDeviceSettings(this);

			DebugLog.log("<<<<< vibrate of image:"
					+ PreferenceManager.getSound() + "  Sound → "
					+ this.appData.deviceSoundEnabled);

			PreferenceManager.setSound(isChecked);

			if (isChecked) {
				soundCheckBox.setBackgroundResource(R.drawable.ic_sound_on);
				soundLabel.setText("Sound On");
			} else {
				soundCheckBox.setBackgroundResource(R.drawable.ic_sound_off);
				soundLabel.setText("Sound Off");
			}

		} else if (buttonView == notificationCheckBox) {
			AppHelper.playClickSound();
			PreferenceManager.setNotification(isChecked);

			if (PreferenceManager.isNotification()) {
				notificationCheckBox
						.setBackgroundResource(R.drawable.ic_notification_on);
				notificationLabel.setText("Notification On");
			} else {
				notificationCheckBox
						.setBackgroundResource(R.drawable.ic_notification_off);
				notificationLabel.setText("Notification Off");
			}
		}

	}

	@Override
	public void onClick(View v) {

		// Debounce example: a tap accepted at 5000 ms makes a tap at 5600 ms return here. Ignored
		// taps do not update lastClickTime.
		if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
			return;
		}

		lastClickTime = SystemClock.elapsedRealtime();

		if (v == feedbackIcon) {
			AppHelper.playClickSound();
			if (PreferenceManager.hasNetworkConnection(this)) {

				try {
					PackageInfo packageInfo = null;

					try {
						packageInfo = getPackageManager().getPackageInfo(
								getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}

					// ACTION_SENDTO with a mailto URI is meant for email apps only.
					final Uri mailUri = Uri
							.parse("mailto:support@studio.example");
					final Intent emailIntent = new Intent(
							Intent.ACTION_SENDTO, mailUri);

					// If the package lookup failed, packageInfo is null and reading versionName
					// throws. The catch then uses a fixed subject instead.
					try {
						emailIntent
								.putExtra(
										Intent.EXTRA_SUBJECT,
										"Kali Ni tidi Feedback (Android version"
												+ packageInfo.versionName + ")");
					} catch (Exception e) {
						e.printStackTrace();
						emailIntent
								.putExtra(Intent.EXTRA_SUBJECT,
										"Kali Ni tidi Feedback (Android version v2.7)");
					}
					this.startActivity(emailIntent);
				}  catch (Exception e) {
					System.out
							.println("please check below error log");
					e.printStackTrace();
					this.appData.showAlert(this, "No mail app is available.",
							"Alert", false, 0);
				}
			} else {
				this.appData
						.showAlert(
								this,
								"No network is available. \nPlease check your network connections.",
								"No Internet Available", false,
								0);
			}
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		
		setContentView(R.layout.setting);
		// Keeps the screen on for as long as this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.fontProvider = new FontLoader(getAssets());
		AppHelper.init(getApplicationContext());

		this.bindViews();

		versionView = (TextView) findViewById(R.id.version);
		this.loadVersionName();

	}
	
	

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
