/*
 * List adapter for quest or achievement rows. questMode picks whether QuestData or AchievementData
 * backs the claims and refreshes. The constructor copies parallel arrays indexed by row position,
 * and getView binds one row and attaches its two claim buttons. A normal claim credits the chips
 * at once, marks the task claimed in the store, notifies the DashBoard_Screen and
 * ActivityQuestAchivement handlers, and may show an interstitial. A double claim shows a rewarded
 * ad and records selectedIndex and selectedHolder. A later message on the static messageHandler
 * then credits twice the chips in handleRewardMessage. Both paths finish with updateRow, which
 * reloads the row from the store.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.FontLoader;
import com.utils.AchievementData;
import com.utils.PreferenceManager;
import com.utils.QuestData;

public class QuestAdapter extends BaseAdapter {

	/**
	 * Row chosen by the last double-claim click. handleRewardMessage reads it and resets it to 0.
	 */
	int selectedIndex = 0;
	/**
	 * chips, taskTypes, taskNames, taskIds, progress, targetCounts, completed and claimed are
	 * parallel arrays indexed by row position. getCount uses taskIds.length, so the others must be
	 * at least that long.
	 */
	private int[] chips;
	private String[] taskTypes;
	private String[] taskNames;
	private int[] taskIds;
	private int[] progress;
	private int[] targetCounts;
	private LayoutInflater inflater;
	private boolean questMode;
	private boolean[] completed;
	private boolean[] claimed;
	private Activity activity;
	private AchievementData achievementData;
	private QuestData questData;
	/**
	 * Row that enableButtons, disableButtons and updateRow act on. getView, onClaimClick and
	 * handleRewardMessage each reassign it, so a caller must set it before using those helpers.
	 */
	private ViewHolder holder;
	/**
	 * Holder captured at the double-claim click, so the later reward message updates that row and
	 * not the last row bound.
	 */
	private ViewHolder selectedHolder;
	private AppConfig utils = AppConfig.getInstance();
	private Dialog dialog;
	private int screenWidth;
	/**
	 * Static field, so each new adapter replaces it, and only the latest instance receives reward
	 * messages.
	 */
	public static Handler messageHandler;

	/**
	 * context is cast to Activity, so passing any other Context throws ClassCastException. The
	 * arrays are cloned, so updateRow's writes never reach the caller's arrays.
	 */
	public QuestAdapter(int[] chips, String[] taskNames, int[] taskIds,
			int[] progress, int[] targetCounts, boolean[] completed,
			Context context, boolean questMode, boolean[] claimed, String[] taskTypes) {
		this.chips = new int[chips.length];
		this.taskNames = new String[taskNames.length];
		this.taskTypes = new String[taskTypes.length];
		this.taskIds = new int[taskIds.length];
		this.progress = new int[progress.length];
		this.targetCounts = new int[targetCounts.length];
		this.completed = new boolean[completed.length];
		this.claimed = new boolean[claimed.length];

		this.chips = chips.clone();
		this.taskNames = taskNames.clone();
		this.taskTypes = taskTypes.clone();
		this.taskIds = taskIds.clone();
		this.progress = progress.clone();
		this.targetCounts = targetCounts.clone();
		this.completed = completed.clone();
		this.claimed = claimed.clone();
		this.questMode = questMode;
		this.achievementData = new AchievementData(context);
		this.questData = new QuestData(context);
		this.activity = (Activity) context;
		this.inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		// Must run after questData and achievementData exist, because the handler callback uses
		// them.
		initHandler();

	}

	/**
	 * Dims both claim buttons to 0.6 alpha, disables them, swaps in the disabled backgrounds and
	 * stops their pulse animation.
	 */
	private void disableButtons() {
		holder.claimButton.setAlpha(0.6F);
		holder.claimButton.setEnabled(false);
		holder.claimButton.setBackgroundResource(R.drawable.btndisable);
		holder.claimButton.clearAnimation();

		holder.doubleClaimButton.setAlpha(0.6F);
		holder.doubleClaimButton.setEnabled(false);
		holder.doubleClaimButton.setBackgroundResource(R.drawable.btn_two_dis);
		holder.doubleClaimButton.clearAnimation();

	}

	/**
	 * Restores full alpha and the active backgrounds and starts the freechipanim pulse on both
	 * buttons.
	 */
	private void enableButtons() {
		holder.claimButton.setAlpha(1F);
		holder.claimButton.setEnabled(true);
		holder.claimButton.setBackgroundResource(R.drawable.green_button);
		holder.claimButton.startAnimation(AnimationUtils.loadAnimation(activity,
				R.anim.freechipanim));


		holder.doubleClaimButton.setAlpha(1F);
		holder.doubleClaimButton.setEnabled(true);
		holder.doubleClaimButton.setBackgroundResource(R.drawable.btn_twox);
		holder.doubleClaimButton.startAnimation(AnimationUtils
				.loadAnimation(activity, R.anim.freechipanim));
	}

	/**
	 * Scales a 22 px size against a 1280-pixel-wide screen. A width of 1920 gives 1920*22/1280 =
	 * 33, and 720 gives 12 because integer division truncates 12.375. screenWidth is 0 until
	 * getView first runs.
	 */
	private int getScaledTextSize() {
		return (screenWidth * 22) / 1280;
	}

	private void initHandler() {
		// The callback returns false, so Handler still passes each message to its own
		// handleMessage as well.
		messageHandler = new Handler(message -> handleRewardMessage(message));
	}

	private void dismissDialog(View v) {
		AppHelper.playClickSound();
		AppConfig.dismissDialog(dialog);
	}

	/**
	 * The holder comes from the button tag set in getView. The new total is the stored chip count
	 * plus chips[position], read from PreferenceManager rather than from utils.totalChips.
	 */
	private void onClaimClick(int position, View v) {
		holder = (ViewHolder) v.getTag();
		utils.logEvent("Quest Normal Collect");
		AppHelper.playClickSound();
		utils.totalChips = PreferenceManager.getChips()
				+ chips[position];
		PreferenceManager.setChips(
				utils.totalChips);
		// Quest claims also pass the target count, while achievement claims pass only the id.
		if (questMode) {
			questData.claim(taskIds[position],
					targetCounts[position]);
			// One Message object cannot be queued twice, so m goes to the dashboard and its copy
			// m1 goes to the quest screen. arg1 is 1 for a quest and 0 for an achievement, and obj
			// carries the amount as text.
			Message m = new Message();
			m.arg1 = 1;
			m.obj = String.valueOf(chips[position]);
			m.what = 2019;
			Message m1 = new Message();
			m1.copyFrom(m);
			if (holder.claimButton.getAnimation() != null) {

				holder.claimButton.clearAnimation();

			}
			if (DashBoard_Screen.messageHandler != null) {
				DashBoard_Screen.messageHandler.sendMessage(m);
				Log.e("showads", ">>>show_ad()>>>888>>>Quest>> ActivityQuestAchivement");
			}
			if (ActivityQuestAchivement.messageHandler != null) {
				ActivityQuestAchivement.messageHandler.sendMessage(m1);
				Log.e("showads", ">>>show_ad()>>>999>>>Quest>> ActivityQuestAchivement");
			}

		} else {


				achievementData.claim(taskIds[position]);
				Message m = new Message();
				m.arg1 = 0;
				m.obj = String.valueOf(chips[position]);
				m.what = 2019;
				Message m1 = new Message();
				m1.copyFrom(m);
				if (holder.claimButton.getAnimation() != null) {

					holder.claimButton.clearAnimation();

				}
				Log.e("showads", ">>>show_ad()>>>4>>>ADapter_Quest");
				if (DashBoard_Screen.messageHandler != null) {
					DashBoard_Screen.messageHandler.sendMessage(m);
					Log.e("showads", ">>>show_ad()>>>3>>>ADapter_Quest>> DashBoard_Screen");
				}
				if (ActivityQuestAchivement.messageHandler != null) {
					ActivityQuestAchivement.messageHandler.sendMessage(m1);
					Log.e("showads", ">>>show_ad()>>>3>>>ADapter_Quest>> ActivityQuestAchivement");
				}

		}

		Log.e("showads", ">>>show_ad()>>>onclick>>>");

		// The interstitial shows only when remove-ads has not been bought and an ad is ready.
		if (!PreferenceManager.getRemoveAdPurchased()) {
			if (AppConfig.interstitialAd != null && AppConfig.interstitialAd.isAdReady()) {
				AppConfig.interstitialAd.show(activity);
			}
		}
		// Reloads the row from the store, so the arrays and views reflect the claim.
		updateRow(taskIds[position], questMode,
				position);
	}

	// Credits double chips for the row stored in selectedIndex
	private boolean handleRewardMessage(Message m) {
		// Messages with any other what value are ignored. Outgoing notifications reuse the same
		// code 2019.
		if (m.what == 2019) {
			holder = selectedHolder;
			if (questMode) {
				// For example, a row worth 500 chips adds 1000 to the stored total.
				utils.totalChips = PreferenceManager.getChips()
						+ (chips[selectedIndex] * 2);
				PreferenceManager.setChips(
						utils.totalChips);
				questData.claim(taskIds[selectedIndex],
						targetCounts[selectedIndex]);
				AppConfig.rewardedChips = String.valueOf(
						chips[selectedIndex] * 2);
				Message m1 = new Message();
				m1.arg1 = 1;
				// The quest branch sends the doubled amount formatted with chipsFormatter, while
				// the achievement branch below sends the raw number as text.
				m1.obj = String.valueOf(AppConfig.chipsFormatter.format(
						chips[selectedIndex] * 2));
				m1.what = 2019;
				if (DashBoard_Screen.messageHandler != null)
					DashBoard_Screen.messageHandler.sendMessage(m1);

				Message m2 = new Message();
				m2.copyFrom(m1);
				if (ActivityQuestAchivement.messageHandler != null) {
					ActivityQuestAchivement.messageHandler.sendMessage(m2);
				}
			} else {
				utils.totalChips = PreferenceManager.getChips()
						+ (chips[selectedIndex] * 2);
				PreferenceManager.setChips(
						utils.totalChips);
				achievementData.claim(taskIds[selectedIndex]);
				AppConfig.rewardedChips = String.valueOf(
						chips[selectedIndex] * 2);
				Message m1 = new Message();
				m1.arg1 = 0;
				m1.obj = String.valueOf(chips[selectedIndex] * 2);
				m1.what = 2019;
				Message m2 = new Message();
				m2.copyFrom(m1);
				if (DashBoard_Screen.messageHandler != null)
					DashBoard_Screen.messageHandler.sendMessage(m1);

				if (ActivityQuestAchivement.messageHandler != null)
					ActivityQuestAchivement.messageHandler.sendMessage(m2);

			}
			updateRow(taskIds[selectedIndex],
					questMode, selectedIndex);
			// Resets to row 0 once the reward is credited.
			selectedIndex = 0;
		}
		// Returning false leaves the message to the Handler's default handling too.
		return false;
	}

	@SuppressLint("SetTextI18n")
	private void updateRow(int taskId, boolean isQuest, int viewPosition) {
		int newChips = 0;
		String taskName = "";
		String taskType = "";
		int currentProgress = 0;
		int targetProgress = 0;
		boolean isCompleted = false;
		boolean isClaimed = false;

		if (isQuest) {
			newChips = questData.getChips(taskId);
			taskName = questData.getName(taskId);
			taskType = questData.getType(taskId);
			currentProgress = questData.getProgress(taskId);
			targetProgress = questData.getTargetCount(taskId);
			isCompleted = questData.isCompleted(taskId);
			isClaimed = questData.isClaimed(taskId);
		} else {
			newChips = achievementData.getChips(taskId);
			taskName = achievementData.getName(taskId);
			taskType = achievementData.getType(taskId);
			currentProgress = achievementData.getProgress(taskId);
			targetProgress = achievementData.getTargetCount(taskId);
			isCompleted = achievementData.isCompleted(taskId);
			isClaimed = achievementData.isClaimed(taskId);
		}

		// A negative stored progress such as -1 is shown as 0 in both the text and the bar.
		currentProgress = currentProgress >= 0 ? currentProgress : 0;

		holder.taskNameView.setText("" + taskName);
		holder.progressTextView.setText(taskType + " " + currentProgress + " "
				+ "Of" + " " + targetProgress);
		holder.progressBar.setMax(targetProgress);
		holder.progressBar.setProgress(currentProgress);

		// The buttons follow the completed flag alone.
		if (isCompleted) {
			enableButtons();
		} else {
			disableButtons();
		}

		taskNames[viewPosition] = taskName;
		taskTypes[viewPosition] = taskType;
		targetCounts[viewPosition] = targetProgress;
		chips[viewPosition] = newChips;
		progress[viewPosition] = currentProgress;
		completed[viewPosition] = isCompleted;
		claimed[viewPosition] = isClaimed;
	}

	@SuppressLint("SetTextI18n")
	public void showDialog(Activity activity1, String message, String title) {
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
				dialog = null;
			} catch (Exception ignored) {
			}
		}
		dialog = new Dialog(activity1, R.style.Base_Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_dialog_new);
		dialog.setCancelable(false);
		Window dialogWindow = dialog.getWindow();
		assert dialogWindow != null;
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Entry and exit of the dialog use the PauseDialogAnimation style.
		lp.windowAnimations = R.style.PauseDialogAnimation;
		FontLoader loader = new FontLoader(activity1.getAssets());
		TextView titleText = dialog.findViewById(R.id.title);
		TextView messageText = dialog.findViewById(R.id.message);
		Button okButton = dialog.findViewById(R.id.button1);
		titleText.setTypeface(loader.typeface);
		messageText.setTypeface(loader.typeface);
		okButton.setTypeface(loader.typeface);

		titleText.setText("" + title);
		messageText.setText("" + message);
		okButton.setText("Ok");
		okButton.setOnClickListener(v -> dismissDialog(v));
		AppConfig.showDialog(dialog, this.activity);
	}

	@Override
	public int getCount() {
		return taskIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;

	}

	@Override
	@SuppressLint({ "SetTextI18n", "ClickableViewAccessibility", "InflateParams" })
	public View getView(final int position, View convertView, ViewGroup vparent) {
		// Every bind resets the decor view's system UI flags to just HIDE_NAVIGATION.
		activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		holder = new ViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_questdata, null);
			holder.taskNameView = (TextView) convertView.findViewById(R.id.taskname);
			holder.sampleImage = (ImageView) convertView.findViewById(R.id.imgsample);
			holder.progressTextView = (TextView) convertView.findViewById(R.id.tvcomplete);
			holder.chipsView = (TextView) convertView.findViewById(R.id.chips);
			holder.progressBar = (SeekBar) convertView.findViewById(R.id.seekBar1);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.claimButton = (Button) convertView.findViewById(R.id.btnclaim);
			holder.doubleClaimButton = (Button) convertView.findViewById(R.id.btn2x_claim);
			// The holder is tagged on both buttons and on the row, so click handlers can recover
			// the row they belong to.
			holder.claimButton.setTag(holder);
			holder.doubleClaimButton.setTag(holder);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		// Refreshed on every bind, before any getScaledTextSize call.
		screenWidth = convertView.getResources().getDisplayMetrics().widthPixels;
		holder.claimButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaledTextSize());
		holder.claimButton.setTypeface(utils.typeface, Typeface.BOLD);
		holder.doubleClaimButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaledTextSize());
		holder.doubleClaimButton.setTypeface(utils.typeface, Typeface.BOLD);


		holder.taskNameView.setTypeface(utils.typeface, Typeface.BOLD);
		holder.progressTextView.setTypeface(utils.typeface, Typeface.BOLD);

		holder.chipsView.setTypeface(utils.typeface, Typeface.BOLD);
		holder.chipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaledTextSize());
		holder.taskNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaledTextSize());
		holder.progressTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaledTextSize());

		holder.taskNameView.setText("" + taskNames[position]);
		holder.progressTextView
				.setText(taskTypes[position] + " " + AppConfig.chipsFormatter.format(progress[position]) + " Of "
						+ AppConfig.chipsFormatter.format(targetCounts[position]));
		holder.progressBar.setMax(targetCounts[position]);
		holder.progressBar.setProgress(progress[position]);
		holder.progressBar.setClickable(false);
		// Consuming every touch keeps the seek bar from being dragged.
		holder.progressBar.setOnTouchListener((v, m) -> true);

		// Amounts of six or more digits, such as 250000, use PreferenceManager.formatChips, and
		// shorter ones use chipsFormatter. Zero or negative amounts show blank.
		if (String.valueOf(chips[position]).length() >= 6) {
			holder.chipsView.setText(" " + (chips[position] > 0
					? PreferenceManager.formatChips(chips[position])
					: "") + " ");
		} else {
			holder.chipsView.setText(" " + (chips[position] > 0
					? AppConfig.chipsFormatter.format(chips[position])
					: "") + " ");
		}
		// Claimed rows hide the bar and replace the progress text.
		if (claimed[position]) {
			holder.progressBar.setVisibility(View.GONE);
			holder.progressTextView.setText("All Are Claimed");
		} else {
			holder.progressBar.setVisibility(View.VISIBLE);
		}
		if (completed[position]) {
			enableButtons();
		} else {
			disableButtons();
		}
		// Listeners are reattached on each bind, so the captured position matches the row after
		// recycling.
		holder.claimButton.setOnClickListener(v -> onClaimClick(position, v));
		holder.doubleClaimButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppHelper.playClickSound();
				// A double claim needs a connected network. If the ad is not ready, a wait dialog
				// shows and a load starts.
				if (isNetworkAvailable()) {

					if (DashBoard_Screen.rewardedAd != null && DashBoard_Screen.rewardedAd.isAdReady()) {
						Log.e("VEDIOLOAD", "vedioLoad1: ");
						AppConfig.isQuestVideo = true;
						DashBoard_Screen.rewardedAd.show(activity);
						utils.logEvent("Quest Watch Video Collect");
					} else {
						Log.e("VEDIOLOAD", "vedioLoad3: ");
						showDialog(activity, "Video Loading process is running...", "Please wait");
						if (DashBoard_Screen.rewardedAd != null) {
							DashBoard_Screen.rewardedAd.loadAd();
						}
					}


					// These are recorded whether or not the ad was shown. The reward arrives later
					// as a message to messageHandler.
					selectedIndex = position;
					selectedHolder = (ViewHolder) v.getTag();
					if (selectedHolder.doubleClaimButton.getAnimation() != null) {
						selectedHolder.doubleClaimButton.clearAnimation();
					}

				} else {
					showDialog(activity, "No network is available.\n Please check your network connections.", "No Internet Available");

				}
			}
		});

		return convertView;
	}

	/**
	 * Returns true as soon as any network reports CONNECTED. It returns false if the service or
	 * the list is null, or if nothing is connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (NetworkInfo anInfo : info)
					if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
		}
		return false;
	}

	@Override
	public long getItemId(int position) {

		// Item ids equal positions.
		return position;
	}

	/**
	 * Caches the views of one inflated row. It is stored as the row's tag and the buttons' tags.
	 */
	class ViewHolder {
		TextView taskNameView;
		TextView progressTextView;
		ImageView sampleImage;
		TextView chipsView;
		SeekBar progressBar;
		Button claimButton;
		Button doubleClaimButton;
	}

}
