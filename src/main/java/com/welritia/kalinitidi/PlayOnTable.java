/*
 * Lets the player pick a bet on a seek bar and one of three mutually exclusive deck options, then
 * starts PlayingActivity with those choices written into the shared AppConfig instance. onCreate
 * loads the font, binds and sizes the views, builds the boot item list and sizes the seek bar from
 * the stored chip balance. configureSeekBar sets the chips per step (increment) and the step
 * count, and the seek bar listener turns the chosen step into myData.bootValue. The create button
 * reads that bootValue back and needs twice its value in chips; otherwise an out-of-chips dialog
 * offers the BuyChips screen, and onResume re-runs the seek bar setup once the balance reaches
 * 1000.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.AppConfig;
import com.utils.FontLoader;
import com.utils.DebugLog;
import com.utils.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayOnTable extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{

	ConstraintLayout centerLayout;
	ConstraintLayout betLayout;
	SeekBar betSeekBar;
	ImageView coinImage;
	MagicTextView createTableButton;
	TextView betText,betAmountText,titleText;
	ImageView closeButton;
	/**
	 * Last bet picked on the seek bar: the step number times increment.
	 */
	private long chipBet;
	/**
	 * increment is the number of chips per seek bar step. It stays 0 until configureSeekBar sets
	 * it, so a bet computed before then is 0.
	 */
	private long halfBalance, increment;
	/**
	 * elapsedRealtime of the last click that onClick accepted, used to ignore clicks that come
	 * within one second of it.
	 */
	private long lastClickTime = 0;
	/**
	 * Set when the balance is below 1000 at setup. While true, the create button does nothing;
	 * onResume clears it.
	 */
	private boolean insufficientChips = false;

	ArrayList<HashMap<String, String>> listItems = new ArrayList<>();
	TextView deckText;

	FontLoader fontLoader;
	AppHelper helper;

	/**
	 * Deck choice 1 to 3, one more than the index of the checked box; onClick copies it into
	 * myData.gameType.
	 */
	int selectedOption=1;


	AppConfig myData=AppConfig.getInstance();
	CheckBox[] deckCheckBoxes = new CheckBox[3];
	TextView[] deckCheckBoxTexts = new TextView[3];

private void initViews() {
	ConstraintLayout constLay=(ConstraintLayout)findViewById(R.id.const_progress);

	centerLayout=(ConstraintLayout)findViewById(R.id.const_center);
	betLayout=(ConstraintLayout)findViewById(R.id.const_bet);
	coinImage=(ImageView)findViewById(R.id.img_coin);
	betSeekBar=(SeekBar)findViewById(R.id.seekBar1);
	betText=(TextView)findViewById(R.id.txt_bet);
	betAmountText=(TextView)findViewById(R.id.txt_bet_amount);
	createTableButton=(MagicTextView)findViewById(R.id.btn_create_table);


	// Sizes are in pixels from scaleSize, so the text scales with the layout sizes set in
	// applyLayoutSizes.
	betText.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.scaleSize(35f));
	betText.setTypeface(myData.typeface, Typeface.BOLD);

	betAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.scaleSize(35f));
	betAmountText.setTypeface(myData.typeface, Typeface.BOLD);

	createTableButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.scaleSize(35f));
	createTableButton.setTypeface(myData.typeface, Typeface.BOLD);
	createTableButton.setPadding(0,0,0,5);
	applyLayoutSizes();
	createTableButton.setOnClickListener(this);

	betSeekBar.setClickable(true);
	Log.e("playontable",">>>myData.bootValue:::"+myData.bootValue+">>>myData.BOOT_VALUE:::"+myData.bootValueKey);
	// Shows the stored boot value until the seek bar listener overwrites it.
	betAmountText.setText(""+AppConfig.chipsFormatter.format(myData.bootValue));

	// Attached before onCreate calls configureSeekBar, so a progress change made there passes
	// through onProgressChanged.
	setupSeekBarListener();

	ImageView mainFrame=(ImageView)findViewById(R.id.main_frame);

	titleText= (TextView) findViewById(R.id.title);

	closeButton= (ImageView) findViewById(R.id.close);
	closeButton.setOnClickListener(this);

	applyFont();

		selectedOption = 1;


		initCheckBoxes();

	}
// for check boxes
private void initCheckBoxes()
{
	deckText=(TextView)findViewById(R.id.deck_text);
	ImageView deckLine= findViewById(R.id.deck_line);

	for(int i=0;i<deckCheckBoxes.length;i++)
	{
		// Ids are looked up by name (checkBox1 to checkBox3, checkBox_txt1 to checkBox_txt3). If a
		// name is missing from the layout, findViewById returns null and the next loop throws.
		deckCheckBoxes[i]=(CheckBox)findViewById(getResources().getIdentifier("checkBox"+(i+1)+"", "id", getPackageName()));
	}
	for(int i=0;i<deckCheckBoxTexts.length;i++)
	{
		deckCheckBoxTexts[i]=(TextView)findViewById(getResources().getIdentifier("checkBox_txt"+(i+1)+"", "id", getPackageName()));
	}
	for(int i=0;i<deckCheckBoxes.length;i++)
	{
		deckCheckBoxTexts[i].setTypeface(fontLoader.typeface);
		deckCheckBoxes[i].setOnCheckedChangeListener(this);
	}
	deckText.setTypeface(fontLoader.typeface);




}





/**
 * Overrides the XML sizes of the centre panel, the bet row margin and the coin icon with values
 * scaled by AppConfig.
 */
private void applyLayoutSizes()
{
	((ConstraintLayout.LayoutParams)centerLayout.getLayoutParams()).width=AppConfig.scaleDp(1220);

	((ConstraintLayout.LayoutParams)betLayout.getLayoutParams()).topMargin = AppConfig.scaleHeight(80);
	ConstraintLayout.LayoutParams imgCoins = (ConstraintLayout.LayoutParams) coinImage.getLayoutParams();
	imgCoins.width = imgCoins.height = AppConfig.scaleDp(55);
	imgCoins.rightMargin=AppConfig.scaleDp(10);
	imgCoins.leftMargin=AppConfig.scaleDp(30);
}

	@SuppressLint("SetTextI18n")
	private void showOutOfChipsDialog() {
		final Dialog dialog = new Dialog(this, R.style.Base_Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_dialog_new);
		// Back cannot dismiss it; only the close icon or the buy button does.
		dialog.setCancelable(false);
		Window window = dialog.getWindow();
		assert window != null;
		window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;

		TextView  title = (TextView) dialog.findViewById(R.id.title);
		TextView  message = (TextView) dialog.findViewById(R.id.message);
		Button  button = (Button) dialog.findViewById(R.id.button1);
		ImageView   close = (ImageView) dialog.findViewById(R.id.close);

		close.setVisibility(View.VISIBLE);

		title.setTypeface(fontLoader.typeface);
		message.setTypeface(fontLoader.typeface);
		button.setTypeface(fontLoader.typeface);

		title.setText("Out of Chips");
		message.setText("You don't have enough chips! Buy Now!");
		button.setText("Buy Chips");

		button.setOnClickListener(v -> onBuyChipsClick(dialog, v));
		close.setOnClickListener(v -> {
			AppHelper.playClickSound();
			AppConfig.dismissDialog(dialog);
		});

		// Showing a dialog for an activity that is finishing can fail, so it is skipped then.
		if (!isFinishing())
			AppConfig.showDialog(dialog, this);	}

    private void buildItemList(){



    	listItems.clear();

    	// The count comes from bootAmounts, so bootValues must be at least as long.
    	for(int itemCount=0;itemCount < this.myData.bootAmounts.length;itemCount++)
    	{
    		HashMap<String, String> item = new HashMap<>();
    		item.put(this.myData.bootValueKey,this.myData.bootValues[itemCount]);
    		item.put(this.myData.bootAmountKey, this.myData.bootAmounts[itemCount]);

    		listItems.add(item);
    	}

    }

    private void applyFont()
	{
		titleText.setTypeface(fontLoader.typeface);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, R.anim.to_lefttoright);
	}

	/**
	 * When the player comes back from BuyChips, onResume checks the new balance.
	 */
	private void onBuyChipsClick(Dialog dialog, View v) {
		AppHelper.playClickSound();
		try {
			AppConfig.dismissDialog(dialog);
			AppHelper.playClickSound();
			Intent intent = new Intent(getApplicationContext(),BuyChips.class);
			startActivity(intent);
			overridePendingTransition(R.anim.from_righttoleft, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


		// Makes the three boxes act as a radio group. The checked box is disabled so a tap cannot
		// uncheck it and leave none chosen. Unchecking the other two calls this method again with
		// isChecked false, and that call changes nothing.
		if (buttonView == deckCheckBoxes[0]) {
			AppHelper.playClickSound();
			if(isChecked)
			{
				selectedOption = 1;
				deckCheckBoxes[0].setEnabled(false);
				deckCheckBoxes[2].setEnabled(true);
				deckCheckBoxes[1].setEnabled(true);

				deckCheckBoxes[0].setChecked(true);
				deckCheckBoxes[1].setChecked(false);
				deckCheckBoxes[2].setChecked(false);
			}
		}
		else if (buttonView == deckCheckBoxes[1]) {
			AppHelper.playClickSound();
			if(isChecked)
			{
				selectedOption = 2;
				deckCheckBoxes[0].setEnabled(true);
				deckCheckBoxes[2].setEnabled(true);
				deckCheckBoxes[1].setEnabled(false);
				deckCheckBoxes[1].setChecked(true);
				deckCheckBoxes[0].setChecked(false);
				deckCheckBoxes[2].setChecked(false);
			}
		}
		else if (buttonView == deckCheckBoxes[2]) {
			AppHelper.playClickSound();
			if(isChecked)
			{
				selectedOption = 3;
				deckCheckBoxes[0].setEnabled(true);
				deckCheckBoxes[2].setEnabled(false);
				deckCheckBoxes[1].setEnabled(true);

				deckCheckBoxes[2].setChecked(true);
				deckCheckBoxes[1].setChecked(false);
				deckCheckBoxes[0].setChecked(false);
			}
		}
	}

	// Splits half of the balance into seek bar steps, each step a multiple of 500
	private void configureSeekBar()
	{
		// Worked cases follow for balances of 4000, 25000 and 3,000,000 chips.
		long bal = PreferenceManager.getChips();
		long divisionFactor = 1000;
		long progress;

		if (bal >= divisionFactor) {
			halfBalance = PreferenceManager.getChips() / 2 ;

			// Above 2,000,000 chips: 10 steps of 100000, whatever the exact balance.
			if (halfBalance > 1000 * divisionFactor) {
				progress = 10;
				increment = 100 * divisionFactor;
				Log.e("PrivateTableTest", "1"+"  Progress : " + progress);
			} else {

				increment = halfBalance / 10;
				if (increment < divisionFactor / 2) {

					// 4000 chips: half is 2000 and increment is 200; 500/200 = 2, so the maximum
					// is 10/2 = 5 steps of 500. The smallest increment here is 50 (balance 1000),
					// which gives 1 step, so the division never divides by zero.
					progress = 10 / (divisionFactor / 2 / increment);
					increment = divisionFactor / 2;
					Log.e("PrivateTableTest", "2"+"  Progress : " + progress);
				} else {
					// Rounds down to a multiple of 500. For 25000 chips: half is 12500 and
					// increment is 1250, which rounds to 1000, giving 10 steps.
					increment = (increment / (divisionFactor / 2)) * (divisionFactor / 2);
					progress = 10;
					Log.e("PrivateTableTest", "3.1"+"  Progress : " + progress+"  HalfValue : "+halfBalance+"  IncValue : "+increment);
					Log.e("PrivateTableTest", "3"+"  Progress : " + progress);
				}
				Log.e("PrivateTableTest", "4"+"  Progress : " + progress);
			}
		} else {
			// Below 1000 chips no step is allowed; the flag blocks the create button until
			// onResume sees enough chips.
			progress = 0;
			insufficientChips = true;
			showOutOfChipsDialog();
		}

		// With 501 to 999 chips the maximum becomes 0 from the branch above; at 500 or fewer the
		// bar is fixed at one step.
		if (PreferenceManager.getChips() > divisionFactor / 2) {
			if (betSeekBar != null) {
				betSeekBar.setMax((int) progress);
				betSeekBar.setProgress(1);
			}
		} else {

			if (betSeekBar != null) {
				betSeekBar.setMax(1);
				betSeekBar.setProgress(1);
			}
		}
	}

	public void setupSeekBarListener() {

		betSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				DebugLog.log("******************* SEEK BAR   stop tracking");
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				DebugLog.log("******************* SEEK BAR   start tracking");

				if (PreferenceManager.getChips() < 500) {
					showOutOfChipsDialog();
				}
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Step 0 is never allowed, so the smallest bet is one increment.
				if (progress == 0) {
					seekBar.setProgress(1);
					progress = 1;
				}
				// For example, step 3 with an increment of 1000 gives a bet of 3000.
				long bet = progress * PlayOnTable.this.increment;

				Log.e("PrivateTableTest", "  ChipsSet : " + bet + "  Progress : " + progress + "  incVAlue : " + increment);
				chipBet = bet;
				betAmountText.setText(String.valueOf(AppConfig.chipsFormatter.format(chipBet)));

				// Stored as int, so onClick and PlayingActivity see the bet through myData.
				myData.bootValue = (int) chipBet;
			}
		});
	}

@Override
public void onClick(View v)
{
	// Prevent rapid multiple clicks
	if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
	{
		return;
	}
	lastClickTime = SystemClock.elapsedRealtime();

	if (v == closeButton) {
		AppHelper.playClickSound();
		finish();
		overridePendingTransition(0, R.anim.to_lefttoright);
	}
	// The close check above has no else, so both checks run on every accepted click.
	if (v==createTableButton && !insufficientChips) {

		AppHelper.playClickSound();
		int bootValue = myData.bootValue;
		long bal = PreferenceManager.getChips();

		// A bet of 3000 needs at least 6000 chips in the balance.
		if (bal >= 2 * bootValue) {

			myData.gameType = selectedOption;
			myData.bootValue = bootValue;

			Intent intent = new Intent(getApplicationContext(), PlayingActivity.class);
			startActivity(intent);
			overridePendingTransition(0, R.anim.to_lefttoright);
			finish();
		} else {
			showOutOfChipsDialog();
		}
	}
}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);

		setContentView(R.layout.play_on_table_new);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		try {
			this.onTrimMemory(TRIM_MEMORY_RUNNING_LOW);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Must come before initViews, because initCheckBoxes and applyFont read
		// fontLoader.typeface.
		fontLoader = new FontLoader(getAssets());
		helper = AppHelper.init(getApplicationContext());

		initViews();
		buildItemList();
		// Runs last: it needs betSeekBar and the listener from initViews, and it may show a dialog
		// that uses fontLoader.
		configureSeekBar();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try	{
			// Drops the close icon's drawable; any failure here is only logged.
			closeButton.setImageResource(0);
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

	@Override
	protected void onResume() {
		super.onResume();

		myData.bindActivity(this);

		// Covers a return from BuyChips: once the balance reaches 1000, the steps are rebuilt and
		// the create button works again.
		if (insufficientChips && PreferenceManager.getChips() >= 1000) {
			insufficientChips = false;
			configureSeekBar();
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void onStop() {
		super.onStop();

		try {
			// Any exception from the trim call is logged and does not stop onStop.
			this.onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
	}
}
