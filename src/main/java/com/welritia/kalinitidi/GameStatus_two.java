/*
 * Shows the end-of-round result screen for a card game. It reads the team seat lists, scores, bids
 * and the winner flag from the launching intent, and fills either a four-seat board or, when
 * gameConfig.gameType is 3, a ten-slot board with names, avatars, border colours and winner
 * decorations. onCreate drives the work in order: it moves the local seat to the front of myTeam,
 * binds and sizes the views, then calls showResult, which picks a layout and fill routine from the
 * two team sizes. Other screens reach it through the static messageHandler. It answers by sending
 * messages to PlayingActivity.gameHandler or DashBoard_Screen.messageHandler before finishing.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.CircularImageView;
import com.utils.DebugLog;
import com.utils.FontLoader;
import com.utils.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONObject;

/**
 * A full-screen activity that is its own click listener. continueButton, exitButton and
 * videoScoreImage are all registered in bindViews and routed through the single onClick below,
 * which tells them apart by reference.
 */
public class GameStatus_two extends FullScreenActivity implements View.OnClickListener {

	/**
	 * Assigned in onCreate from AppHelper.init. onClick only adjusts sound when it is non-null,
	 * but onResume calls it without a check, so it must be set before the first onResume.
	 */
	AppHelper helper;
	FrameLayout mainFrame, titleBg;
	/**
	 * titleText and chipRewardText are sized and given the custom font in applyTextStyles.
	 * chipRewardText shows the video reward amount, and it is made visible together with
	 * videoScoreImage.
	 */
	TextView titleText, winnerText, losserText, chipRewardText;
	Button exitButton, continueButton;
	ImageView lineBreak;

	FontLoader fontLoader;

	/**
	 * Filled from the WINNER extra, and only outside the tutorial. It stays false in the tutorial,
	 * so the win sound in onResume and the rate dialog in onCreate are never triggered there.
	 */
	private boolean isWinner;

	/**
	 * Score widgets for the two result columns. The winner* views sit at a left margin of 257 to
	 * 393 on the 1280-wide reference, and the losser* views sit right of screen centre. showResult
	 * decides which side's numbers go into which column.
	 */
	TextView timerText, winnerHathCount, losserHathCount, winnerBidText,
			losserBidText, winnerBidCount, losserBidCount, winnerBidDot,
			losserBidDot;
	/**
	 * Two columns each. Index 0 is placed in line with the winner bid row and index 1 in line with
	 * the loser bid row, at the same left margins.
	 */
	TextView handTexts[] = new TextView[2], dotTexts[] = new TextView[2];
	/**
	 * Four-seat board arrays, with one entry per seat. Which player sits in which index depends on
	 * the showResult branch. For example, in a two-versus-two win the local player is index 0, and
	 * in a two-versus-two loss the local player is index 2.
	 */
	ImageView tagYouImages[] = new ImageView[4];
	LinearLayout userLinears[] = new LinearLayout[4];
	CircularImageView userImages[] = new CircularImageView[4];
	TextView userNames[] = new TextView[4];
	/**
	 * Multiplied by 1000 in onClick, so the restart message sent to PlayingActivity carries a time
	 * value of 10000.
	 */
	int timeoutSeconds = 10;

	/**
	 * Static and public so that other screens can post to this activity. It is replaced on every
	 * onCreate by createMessageHandler, so a message sent before that call reaches whatever
	 * handler was stored earlier, if any.
	 */
	public static Handler messageHandler;
	/**
	 * Cancelled and cleared in onDestroy when non-null.
	 */
	Timer gameTimer;
	ImageView winnerShadow1, winnerShadow2, winnerShadow3;

	ImageView winnerAnim1, winnerAnim2, winnerAnim3;
	/**
	 * A single Animation instance, loaded in bindViews and started on several winner ring views at
	 * once. It must be loaded before layoutViews runs, because the ten-slot layout starts it
	 * immediately.
	 */
	Animation winnerUserAnim;

	/**
	 * Loaded from the DATA extra in showResult. Each map is read with gameConfig.nameKey for the
	 * name and gameConfig.imageKey for an integer index into gameConfig.avatarResources. A seat
	 * number s is looked up as entry s - 2, so seat 2 is entry 0. The local seat is never looked
	 * up here; its name and picture come from PreferenceManager.
	 */
	ArrayList<HashMap<String, String>> playerData;
	/**
	 * Sized to 840/1280 of the screen width and anchored to the bottom centre in layoutViews.
	 */
	FrameLayout bottomFrame;

	/**
	 * Decorations for up to three winners on the four-seat board. Caps, arrows and ring animations
	 * are shown or hidden per result by layoutThreePlayers, layoutFourPlayers, showResult and
	 * hideOldLayout.
	 */
	ImageView winnerAnimBase, cap3Image, cap2Image, cap1Image, winnerArrow3,
			winnerArrow2, winnerArrow1;
	/**
	 * The four containers of the ten-slot board. The layoutThreeDeck* methods resize and place
	 * them, hideResultViews hides all four, and some deck layouts hide one or both bottom
	 * containers.
	 */
	LinearLayout winnerLinear, looserLinear, winnerBottomLinear,
			looserBottomLinear;
	/**
	 * Seat numbers of the local player's team and of the other team. Both are empty if the intent
	 * carries no team extras. After onCreate reorders myTeam, the local seat 1 is at index 0,
	 * which is why the lookups use only index 1 and higher from myTeam.
	 */
	ArrayList<Integer> myTeam = new ArrayList<>();
	ArrayList<Integer> oppoTeam = new ArrayList<>();
	/**
	 * Set to true when the intent has a Tutorial extra, whatever its value. It switches onCreate
	 * to demo data and changes what the continue button does.
	 */
	boolean isTutorial = false;

	/**
	 * Shared configuration singleton. It supplies the screen size used in every layout
	 * calculation, the game type, the avatar table and the map keys.
	 */
	AppConfig gameConfig = AppConfig.getInstance();

	/**
	 * Ten-slot board arrays. In every fill routine the winning side starts at slot 0 and the
	 * losing side starts at slot 5. For example, when one player beats five, the winner is slot 0
	 * and the losers are slots 5 to 9.
	 */
	LinearLayout userLayouts[] = new LinearLayout[10];
	ImageView capImages[] = new ImageView[10];
	FrameLayout userFrames[] = new FrameLayout[10];
	ImageView tagYourImages[] = new ImageView[10];
	ImageView winnerShadows[] = new ImageView[10];
	ImageView winnerAnims[] = new ImageView[10];
	CircularImageView userImages6[] = new CircularImageView[10];
	TextView userNames6[] = new TextView[10];

	/**
	 * Created in setupChipsAnimation. startChipsAnimation is only posted from there, after this
	 * field is assigned, so it is non-null whenever start is called.
	 */
	AnimationDrawable chipsAnimation;

	/**
	 * Static flag that is read in onResume but never written here. While it is true, onResume
	 * neither plays the win sound nor stops sound.
	 */
	public static boolean isPaused;

	/**
	 * Looks up every view, applies text styles and scaled layout, registers clicks, and starts the
	 * first winner ring animations. It depends on fontLoader already existing, because
	 * applyTextStyles reads fontLoader.typeface, so onCreate creates the loader first.
	 */
	private void bindViews() {

		winnerLinear = (LinearLayout) findViewById(R.id.winner_linear6);
		looserLinear = (LinearLayout) findViewById(R.id.looser_linear6);
		winnerBottomLinear = (LinearLayout) findViewById(R.id.winner_bottom_linear6);
		looserBottomLinear = (LinearLayout) findViewById(R.id.looser_bottom_linear6);

		// Ten-slot ids are built by string concatenation from left to right. For i = 0 the frame
		// name is "user_frame" + 1 + 6 = "user_frame16", and for i = 9 it is "user_frame106". If a
		// generated name has no matching id, getIdentifier returns 0 and the slot holds whatever
		// findViewById returns for it.
		for (int i = 0; i < userLayouts.length; i++) {
			userLayouts[i] = (LinearLayout) findViewById(getResources()
					.getIdentifier("user_lin" + (i + 1), "id", getPackageName()));

			userFrames[i] = (FrameLayout) findViewById(getResources()
					.getIdentifier("user_frame" + (i + 1) + 6, "id",
							getPackageName()));

			capImages[i] = (ImageView) findViewById(getResources()
					.getIdentifier("cap" + (i + 1) + 6, "id", getPackageName()));
			winnerShadows[i] = (ImageView) findViewById(getResources()
					.getIdentifier("winner_shadow" + (i + 1) + 6, "id",
							getPackageName()));
			winnerAnims[i] = (ImageView) findViewById(getResources()
					.getIdentifier("winner_anim" + (i + 1) + 6, "id",
							getPackageName()));
			// The trailing 6 keeps these names apart from the four-seat avatars looked up below.
			// For example, slot 0 here uses "user_image16", while seat 0 there uses "user_image1".
			userImages6[i] = (CircularImageView) findViewById(getResources()
					.getIdentifier("user_image" + (i + 1) + 6, "id",
							getPackageName()));
			tagYourImages[i] = (ImageView) findViewById(getResources()
					.getIdentifier("tag_your" + (i + 1), "id", getPackageName()));
			userNames6[i] = (TextView) findViewById(getResources()
					.getIdentifier("username" + (i + 1), "id", getPackageName()));
		}

		mainFrame = (FrameLayout) findViewById(R.id.main_frame);

		titleBg = (FrameLayout) findViewById(R.id.title_bg);
		titleText = (TextView) findViewById(R.id.title);
		winnerText = (TextView) findViewById(R.id.winner_text);
		losserText = (TextView) findViewById(R.id.losser_text);
		continueButton = (Button) findViewById(R.id.continu);
		lineBreak = (ImageView) findViewById(R.id.line_break);

		winnerHathCount = (TextView) findViewById(R.id.winner_hath_count);
		losserHathCount = (TextView) findViewById(R.id.losser_hath_count);
		chipRewardText = (TextView) findViewById(R.id.txt_chip_reward);

		timerText = (TextView) findViewById(R.id.timer_text);
		// The field is declared near the end of the class but is assigned here. This must happen
		// before layoutViews sizes it and before the click listener is set on it below.
		videoScoreImage = (ImageView) findViewById(R.id.img_vedio_score);
		// The video reward button and its amount are shown at start only when the global flag is
		// on and the dashboard's rewarded ad exists and reports ready. Otherwise they keep the
		// visibility they have in the layout until a show message arrives.
		if (AppConfig.videoScoreVisible
				&& DashBoard_Screen.rewardedAd != null
				&& DashBoard_Screen.rewardedAd.isAdReady()) {
			DebugLog.log("CHECK", "DefineIds:1111  "
					+ AppConfig.videoScoreVisible);
			videoScoreImage.setVisibility(View.VISIBLE);
			chipRewardText.setVisibility(View.VISIBLE);
		}

		exitButton = (Button) findViewById(R.id.exit);
		winnerShadow1 = (ImageView) findViewById(R.id.winner_shadow1);
		winnerShadow2 = (ImageView) findViewById(R.id.winner_shadow2);
		winnerShadow3 = (ImageView) findViewById(R.id.winner_shadow3);

		winnerAnim1 = (ImageView) findViewById(R.id.winner_anim1);
		winnerAnim2 = (ImageView) findViewById(R.id.winner_anim2);
		winnerAnim3 = (ImageView) findViewById(R.id.winner_anim3);

		bottomFrame = (FrameLayout) findViewById(R.id.bottom_frame);

		winnerAnimBase = (ImageView) findViewById(R.id.winner_anim);
		cap1Image = (ImageView) findViewById(R.id.cap1);
		cap2Image = (ImageView) findViewById(R.id.cap2);
		cap3Image = (ImageView) findViewById(R.id.cap3);

		winnerArrow1 = (ImageView) findViewById(R.id.wa1);
		winnerArrow2 = (ImageView) findViewById(R.id.wa2);
		winnerArrow3 = (ImageView) findViewById(R.id.wa3);

		// Binds the four-seat views. Every "you" tag starts invisible, so that showResult or
		// setupDemoData can reveal only the local seat's tag.
		for (int i = 0; i < 4; i++) {
			userLinears[i] = (LinearLayout) findViewById(getResources()
					.getIdentifier("user_linear" + (i + 1), "id",
							getPackageName()));

			userImages[i] = (CircularImageView) findViewById(getResources()
					.getIdentifier("user_image" + (i + 1), "id",
							getPackageName()));
			userNames[i] = (TextView) findViewById(getResources().getIdentifier(
					"user_name" + (i + 1), "id", getPackageName()));
			tagYouImages[i] = (ImageView) findViewById(getResources()
					.getIdentifier("tag_you" + (i + 1), "id", getPackageName()));

			tagYouImages[i].setVisibility(View.INVISIBLE);
		}

		// Binds the two hand and dot labels, index 1 as "dot1"/"hm1" and index 2 as "dot2"/"hm2".
		for (int i = 0; i < 2; i++) {
			dotTexts[i] = (TextView) findViewById(getResources().getIdentifier(
					"dot" + (i + 1), "id", getPackageName()));
			handTexts[i] = (TextView) findViewById(getResources().getIdentifier(
					"hm" + (i + 1), "id", getPackageName()));
		}

		losserBidText = (TextView) findViewById(R.id.losserbid);
		winnerBidText = (TextView) findViewById(R.id.winnerbid);
		losserBidCount = (TextView) findViewById(R.id.losserbidcount);
		winnerBidCount = (TextView) findViewById(R.id.winnerbidcount);
		losserBidDot = (TextView) findViewById(R.id.losserbiddot);
		winnerBidDot = (TextView) findViewById(R.id.winnerbiddot);

		// Loaded before layoutViews, because layoutViews calls layoutThreeByThree for game type 3,
		// and that method starts this animation on the ten-slot rings.
		winnerUserAnim = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.winner_user_animation);

		// Styles come before placement. Both need the views bound above, and applyTextStyles needs
		// fontLoader from onCreate.
		applyTextStyles();
		layoutViews();

		continueButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		videoScoreImage.setOnClickListener(this);

		// The first two rings start animating for the default two-winner board. showResult may
		// clear, restart or hide them later, depending on the team sizes.
		winnerAnim1.startAnimation(winnerUserAnim);
		winnerAnim2.startAnimation(winnerUserAnim);

		// The base winner image and the first two arrows are always hidden on this screen. Later
		// layout calls never make winnerArrow1 or winnerArrow2 visible again.
		winnerAnimBase.setVisibility(View.GONE);
		winnerArrow1.setVisibility(View.GONE);
		winnerArrow2.setVisibility(View.GONE);
	}

	/**
	 * Places every four-seat and score view by scaling coordinates from a 1280x720 reference. Each
	 * x value is multiplied by screenWidth / 1280 and each y value by screenHeight / 720. For
	 * example, a left margin of 247 on a 1920-wide screen becomes 247 * 1920 / 1280 = 370. Integer
	 * division truncates, so positions may be one pixel short. The default positions here suit the
	 * two-versus-two board; other board shapes override them afterwards.
	 */
	private void layoutViews() {

		int lineBreakWidth = 90 * gameConfig.screenWidth / 1280;
		lineBreakWidth = lineBreakWidth * 100 / 90;

		// The width that ends up in the layout params comes from the height. On a 720-high screen
		// the height is 350 and the width is 350 * 2 / 350 = 2. On a 1080-high screen the height
		// is 525 and the width is 3.
		int lineBreakHeight = 350 * gameConfig.screenHeight / 720;
		lineBreakWidth = lineBreakHeight * 2 / 350;

		FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(
				lineBreakWidth, lineBreakHeight, Gravity.CENTER_HORIZONTAL
				| Gravity.TOP);
		// The divider starts 190/720 of the screen height from the top, so it begins below the
		// title band, which starts at 80/720.
		parentParams.topMargin = 190 * gameConfig.screenHeight / 720;
		lineBreak.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL
				| Gravity.TOP);
		parentParams.topMargin = 15 * gameConfig.screenHeight / 720;
		titleText.setLayoutParams(parentParams);

		// The title background keeps its 857:63 aspect ratio. On a 1920-wide screen the width is
		// 857 * 1920 / 1280 = 1285 and the height is 1285 * 63 / 857 = 94.
		int titleBgWidth = 857 * gameConfig.screenWidth / 1280;
		int titleBgHeight = titleBgWidth * 63 / 857;

		parentParams = new FrameLayout.LayoutParams(titleBgWidth,
				titleBgHeight, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		parentParams.topMargin = 80 * gameConfig.screenHeight / 720;
		titleBg.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.CENTER_VERTICAL);
		// The two column headings mirror each other. The winner heading is 140/1280 from the left
		// edge with START gravity, and the loser heading is 155/1280 from the right edge with END
		// gravity.
		parentParams.leftMargin = 140 * gameConfig.screenWidth / 1280;
		winnerText.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END
				| Gravity.CENTER_VERTICAL);
		parentParams.rightMargin = 155 * gameConfig.screenWidth / 1280;
		losserText.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		// The default two-versus-two seats sit at reference x 247, 430, 707 and 880, all at y 253.
		// layoutThreePlayers and layoutFourPlayers replace these positions for one-versus-three
		// results.
		parentParams.leftMargin = 247 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 253 * gameConfig.screenHeight / 720;
		userLinears[0].setLayoutParams(parentParams);

		// The "you" tag keeps its 118:117 ratio. On a 1280-wide screen it is 118 by 117 pixels,
		// placed exactly over the seat container's top-left corner.
		int tagWidth = 118 * gameConfig.screenWidth / 1280;
		int tagHeight = tagWidth * 117 / 118;

		parentParams = new FrameLayout.LayoutParams(tagWidth, tagHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 247 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 253 * gameConfig.screenHeight / 720;
		tagYouImages[0].setLayoutParams(parentParams);

		// The shadows are 275/1280 of the width and square. They start 62 units left of and 51
		// units above seat 0 (185 versus 247, and 202 versus 253), so they surround the seat.
		int userWith = 275 * gameConfig.screenWidth / 1280;
		parentParams = new FrameLayout.LayoutParams(userWith, userWith,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 185 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 202 * gameConfig.screenHeight / 720;
		winnerShadow1.setLayoutParams(parentParams);

		// The ring animations are 240/1280 square and are offset so they sit inside the 275
		// shadow: x 210 against shadow x 185, and y 222 against shadow y 202.
		int animWid = 240 * gameConfig.screenWidth / 1280;
		parentParams = new FrameLayout.LayoutParams(animWid, animWid,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 210 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 222 * gameConfig.screenHeight / 720;
		winnerAnim1.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 430 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 253 * gameConfig.screenHeight / 720;
		userLinears[1].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(tagWidth, tagHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 430 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 253 * gameConfig.screenHeight / 720;
		tagYouImages[1].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(userWith, userWith,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 368 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 202 * gameConfig.screenHeight / 720;
		winnerShadow2.setLayoutParams(parentParams);

		// The third shadow uses a slightly larger 280/1280 square and sits next to shadow 2, at x
		// 390 against 368.
		int userWith2 = 280 * gameConfig.screenWidth / 1280;
		parentParams = new FrameLayout.LayoutParams(userWith2, userWith2,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 390 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 202 * gameConfig.screenHeight / 720;
		winnerShadow3.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(animWid, animWid,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 393 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 222 * gameConfig.screenHeight / 720;
		winnerAnim2.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 707 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 253 * gameConfig.screenHeight / 720;
		userLinears[2].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(tagWidth, tagHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 707 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 253 * gameConfig.screenHeight / 720;
		tagYouImages[2].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 880 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 253 * gameConfig.screenHeight / 720;
		userLinears[3].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(tagWidth, tagHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 880 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 253 * gameConfig.screenHeight / 720;
		tagYouImages[3].setLayoutParams(parentParams);

		// One LinearLayout params object is shared by seats 0 and 1, and another by seats 2 and 3,
		// so any later change to one of these objects moves both views in the pair.
		int userImageParam = 160 * gameConfig.screenWidth / 1280;
		LinearLayout.LayoutParams parentParams2 = new LinearLayout.LayoutParams(
				userImageParam, userImageParam);
		userImages[0].setLayoutParams(parentParams2);
		userImages[1].setLayoutParams(parentParams2);

		parentParams2 = new LinearLayout.LayoutParams(userImageParam,
				userImageParam);
		// The right-hand pair is pushed right by half the screen minus scaleWidth(550). On a
		// 1280-wide screen that is 640 - 550 = 90. On a 1920-wide screen it is 960 - 825 = 135, so
		// the offset stays at 90/1280 of the width.
		parentParams2.leftMargin = gameConfig.screenWidth / 2
				- scaleWidth(550);
		userImages[2].setLayoutParams(parentParams2);
		userImages[3].setLayoutParams(parentParams2);

		parentParams2 = new LinearLayout.LayoutParams(userImageParam,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		userNames[0].setLayoutParams(parentParams2);
		userNames[1].setLayoutParams(parentParams2);

		parentParams2 = new LinearLayout.LayoutParams(userImageParam,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		parentParams2.leftMargin = gameConfig.screenWidth / 2
				- scaleWidth(550);
		userNames[2].setLayoutParams(parentParams2);
		userNames[3].setLayoutParams(parentParams2);

		// Shared Logic Of Result Here Between Hath, Bid, Dot and Count
		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		// Both score rows share columns. The hand row is at y 570 and the bid row at y 600 on the
		// 720 reference. The winner column labels start at x 257.
		parentParams.leftMargin = 257 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 570 * gameConfig.screenHeight / 720;
		handTexts[0].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 257 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 600 * gameConfig.screenHeight / 720;
		winnerBidText.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		// The loser column is measured from screen centre. On a 1280-wide screen, 640 + 260 = 900,
		// which mirrors the winner label at 257 only approximately.
		parentParams.leftMargin = gameConfig.screenWidth / 2
				+ scaleWidth(260);
		parentParams.topMargin = 570 * gameConfig.screenHeight / 720;
		handTexts[1].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = gameConfig.screenWidth / 2
				+ scaleWidth(260);
		parentParams.topMargin = 600 * gameConfig.screenHeight / 720;
		losserBidText.setLayoutParams(parentParams);

		// Hath Dot Text
		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		// The dot separators follow their labels. The winner dot is at x 357, and the loser dot at
		// centre + 370, which is 1010 on a 1280-wide screen.
		parentParams.leftMargin = 357 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 570 * gameConfig.screenHeight / 720;
		dotTexts[0].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 357 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 600 * gameConfig.screenHeight / 720;
		winnerBidDot.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = gameConfig.screenWidth / 2
				+ scaleWidth(370);
		parentParams.topMargin = 570 * gameConfig.screenHeight / 720;
		dotTexts[1].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = gameConfig.screenWidth / 2
				+ scaleWidth(370);
		parentParams.topMargin = 600 * gameConfig.screenHeight / 720;
		losserBidDot.setLayoutParams(parentParams);

		// Count Text
		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		// The numbers come last in each row. The winner count is at x 393, and the loser count at
		// centre + 400, which is 1040 on a 1280-wide screen.
		parentParams.leftMargin = 393 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 570 * gameConfig.screenHeight / 720;
		winnerHathCount.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 393 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 600 * gameConfig.screenHeight / 720;
		winnerBidCount.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = gameConfig.screenWidth / 2
				+ scaleWidth(400);
		parentParams.topMargin = 570 * gameConfig.screenHeight / 720;
		losserHathCount.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = gameConfig.screenWidth / 2
				+ scaleWidth(400);
		parentParams.topMargin = 600 * gameConfig.screenHeight / 720;
		losserBidCount.setLayoutParams(parentParams);

		// The timer band keeps a 941:99 ratio, sits at the bottom centre, and starts invisible.
		// Nothing in this class makes it visible again.
		int timerBgWidth = 941 * gameConfig.screenWidth / 1280;
		int timerBgHeight = timerBgWidth * 99 / 941;

		parentParams = new FrameLayout.LayoutParams(timerBgWidth,
				timerBgHeight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		timerText.setLayoutParams(parentParams);
		timerText.setVisibility(View.INVISIBLE);

		// The video button is almost square (940/941 of its width) and shares the bottom-centre
		// anchor with the timer band.
		int imgvideoWidth = 141 * gameConfig.screenWidth / 1280;
		int imgvideoHeight = imgvideoWidth * 940 / 941;

		parentParams = new FrameLayout.LayoutParams(imgvideoWidth,
				imgvideoHeight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		videoScoreImage.setLayoutParams(parentParams);

		// The reward amount label is 137/1280 wide with a 280:941 height ratio. It is shifted
		// right of the video button by a 150/1280 left margin.
		int chipWid = 137 * gameConfig.screenWidth / 1280;
		int chipHei = chipWid * 280 / 941;

		parentParams = new FrameLayout.LayoutParams(chipWid,
				chipHei, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		parentParams.leftMargin = 150 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 870 * gameConfig.screenHeight / 1280;
		chipRewardText.setLayoutParams(parentParams);

		/** Bottom Frame Here **/
		int bottomFrWidth = 840 * gameConfig.screenWidth / 1280;
		// The bottom frame holding the buttons spans 840/1280 of the width, and its bottom margin
		// is 5/720 of the height.
		parentParams = new FrameLayout.LayoutParams(bottomFrWidth,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
				| Gravity.CENTER_HORIZONTAL);
		parentParams.bottomMargin = 5 * gameConfig.screenHeight / 720;
		bottomFrame.setLayoutParams(parentParams);

		/** Cap Images Here **/
		int capWidth = 79 * gameConfig.screenWidth / 1280;
		// Caps keep a 79:114 ratio. On a 1280-wide screen they are 79 by 114. Caps 1 and 2 sit 42
		// units right of their seats (289 versus 247, and 472 versus 430).
		int capHeight = capWidth * 114 / 79;

		parentParams = new FrameLayout.LayoutParams(capWidth, capHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 289 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 164 * gameConfig.screenHeight / 720;
		cap1Image.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(capWidth, capHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 472 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 164 * gameConfig.screenHeight / 720;
		cap2Image.setLayoutParams(parentParams);

		/** Winner Arrows Here **/
		int criTelWid = 180 * gameConfig.screenWidth / 1280;
		// The arrows are 180 by 200 on the reference. They get positions here even though
		// bindViews has already hidden arrows 1 and 2.
		int criTelHei = criTelWid * 200 / 180;

		parentParams = new FrameLayout.LayoutParams(criTelWid, criTelHei,
				Gravity.START | Gravity.TOP);
		parentParams.topMargin = 240 * gameConfig.screenHeight / 720;
		parentParams.leftMargin = 240 * gameConfig.screenWidth / 1280;
		winnerArrow1.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(criTelWid, criTelHei,
				Gravity.START | Gravity.TOP);
		parentParams.topMargin = 240 * gameConfig.screenHeight / 720;
		parentParams.leftMargin = 422 * gameConfig.screenWidth / 1280;
		winnerArrow2.setLayoutParams(parentParams);

		// For the ten-slot game type, the base ten-slot sizing runs now. It also hides the
		// four-seat views, before showResult applies the deck layout that matches the team sizes.
		if (gameConfig.gameType == 3) {
			layoutThreeByThree();
		}

	}

	/**
	 * Builds the looping chips frame animation shown on the video reward
	 * button.
	 **/
	private void setupChipsAnimation() {

		// A fresh drawable is built on each call. The loop expects resources named chips_1 to
		// chips_6 to exist.
		chipsAnimation = new AnimationDrawable();

		// Six frames of 300 ms each give a cycle of 1.8 seconds. setOneShot(false) then repeats
		// the cycle until the activity goes away.
		for (int i = 1; i <= 6; i++) {

			chipsAnimation
					.addFrame(
							getResources().getDrawable(
									getResources().getIdentifier(
											"chips_" + i, "drawable",
											getPackageName())), 300);
		}

		chipsAnimation.setOneShot(false);
		videoScoreImage.setBackground(chipsAnimation);

		// start the animation.
		videoScoreImage.post(new Runnable() {
			@Override
			public void run() {
				startChipsAnimation();
			}
		});
	}

	/**
	 * Fills whichever board the game type selects. The four-seat board is used for every game type
	 * except 3; type 3 uses the ten-slot board. Players go into seats based on whether the local
	 * side won and on myTeam.size() compared with oppoTeam.size(). Any exception, such as missing
	 * DATA, an out-of-range seat or a non-numeric image value, propagates to the try block in
	 * onCreate and stops filling partway.
	 */
	@SuppressLint("SetTextI18n")
	private void showResult(boolean isMeWinner, int myScore, int oppoScore,
			int myBid, int oppoBid) {

		// Only one board stays visible. Game type 3 hides the four-seat views, and every other
		// type hides the four ten-slot containers.
		if (gameConfig.gameType == 3) {
			hideOldLayout();
		} else {
			hideResultViews();
		}

		// The DATA extra is cast without a check. If it is missing, playerData is null and the
		// first lookup below throws, which onCreate catches.
		playerData = (ArrayList<HashMap<String, String>>) getIntent()
				.getSerializableExtra("DATA");

		// On a win the local numbers fill the winner column. For example, my points 185, opponent
		// points 30, my bid 180 and opponent bid 75 give winner values 185 and 180 and loser
		// values 30 and 75.
		if (isMeWinner) {

			winnerHathCount.setText("" + myScore);
			winnerBidCount.setText("" + myBid);
			losserHathCount.setText("" + oppoScore);
			losserBidCount.setText("" + oppoBid);

			if (gameConfig.gameType != 3) {

				// In this branch seats 0 and 1 are the local team and get green borders, while
				// seats 2 and 3 get red. The size-specific branches below recolour seats when the
				// teams are uneven.
				userImages[0].setBorderColor(Color.GREEN);
				userImages[1].setBorderColor(Color.GREEN);
				userImages[2].setBorderColor(Color.RED);
				userImages[3].setBorderColor(Color.RED);

				userNames[0].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));

				// Picture choice has four outcomes. An empty stored path uses the default profile
				// picture. An existing file is decoded from disk. A path whose file is gone is
				// cleared in preferences and falls back to the default. Any exception also falls
				// back to the default. The same pattern repeats below for other seats.
				if (PreferenceManager.getUserPicture().equals("")) {
					userImages[0].setImageResource(PreferenceManager
							.getProfilePic());
				} else {

					try {
						File image = new File(PreferenceManager
								.getUserPicture());
						if (image.exists()) {
							Drawable drawable = Drawable
									.createFromPath(PreferenceManager
											.getUserPicture());
							userImages[0].setImageDrawable(drawable);
						} else {
							PreferenceManager.setUserPicture("");
							userImages[0].setImageResource(PreferenceManager
									.getProfilePic());
						}
					} catch (Exception e) {
						userImages[0].setImageResource(PreferenceManager
								.getProfilePic());
					}
				}

				// The local player always sits in seat 0 in the four-seat win case, so seat 0's
				// tag is shown.
				tagYouImages[0].setVisibility(View.VISIBLE);

				// Equal sizes on this board means two versus two: the local teammate goes in seat
				// 1 and the two opponents in seats 2 and 3.
				if (myTeam.size() == oppoTeam.size()) {
					if (gameConfig.gameType != 3) {
						// Seats map to entries by subtracting 2. For example, with oppoTeam [2, 4]
						// the opponents are entries 0 and 2, and an image value of "5" picks
						// avatarResources[5]. A non-numeric value throws NumberFormatException,
						// which onCreate catches.
						int oppoTeammate1Pos = Integer.valueOf(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.imageKey));
						int oppoTeammate2Pos = Integer.valueOf(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.imageKey));
						int myTeammatePos = Integer.valueOf(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.imageKey));

						userImages[1]
								.setImageResource(gameConfig.avatarResources[myTeammatePos]);
						userImages[2]
								.setImageResource(gameConfig.avatarResources[oppoTeammate1Pos]);
						userImages[3]
								.setImageResource(gameConfig.avatarResources[oppoTeammate2Pos]);

						userNames[1]
								.setText(""
										+ PreferenceManager.abbreviateName(playerData
										.get(myTeam.get(1) - 2).get(
												gameConfig.nameKey)));
						userNames[2].setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(
								gameConfig.nameKey)));
						userNames[3].setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(
								gameConfig.nameKey)));

						userNames[0].setText(""
								+ PreferenceManager.abbreviateName(PreferenceManager
								.getUserName()));

						// Only two winners exist here, so the third cap, arrow and ring are
						// hidden. Any running animation is cleared before the view is set GONE,
						// because a view with an active animation can keep being drawn.
						if (winnerArrow3.getAnimation() != null)
							winnerArrow3.clearAnimation();

						if (winnerAnim3.getAnimation() != null)
							winnerAnim3.clearAnimation();

						cap3Image.setVisibility(View.GONE);
						winnerArrow3.setVisibility(View.GONE);
						winnerAnim3.setVisibility(View.GONE);
					}

				} else if (myTeam.size() == 1) {
					// With the local player alone on the winning side, the one-winner arrangement
					// is used. Seat 0 is the local player and seats 1 to 3 hold the three
					// opponents in oppoTeam order.
					layoutThreePlayers();

					userImages[2].setBorderColor(Color.RED);
					userImages[3].setBorderColor(Color.RED);
					userImages[1].setBorderColor(Color.RED);
					userImages[0].setBorderColor(Color.GREEN);
					tagYouImages[0].setVisibility(View.VISIBLE);
					tagYouImages[1].setVisibility(View.GONE);
					tagYouImages[2].setVisibility(View.GONE);
					tagYouImages[3].setVisibility(View.GONE);

					// The three opponent avatars come from oppoTeam indices 0, 1 and 2, mapped to
					// seats 1, 2 and 3 in the same order.
					int one = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2)
							.get(gameConfig.imageKey));
					int two = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2)
							.get(gameConfig.imageKey));
					int three = Integer.valueOf(playerData.get(oppoTeam.get(2) - 2)
							.get(gameConfig.imageKey));

					userImages[1].setImageResource(gameConfig.avatarResources[one]);
					userImages[2].setImageResource(gameConfig.avatarResources[two]);
					userImages[3]
							.setImageResource(gameConfig.avatarResources[three]);

					userNames[0].setText("" + PreferenceManager.abbreviateName(PreferenceManager
							.getUserName()));
					userNames[1]
							.setText("" + PreferenceManager.abbreviateName(playerData
									.get(oppoTeam.get(0) - 2).get(
											gameConfig.nameKey)));
					userNames[2]
							.setText(""
									+ PreferenceManager.abbreviateName(playerData.get(
									oppoTeam.get(1) - 2).get(
									gameConfig.nameKey)));
					userNames[3]
							.setText(""
									+ PreferenceManager.abbreviateName(playerData.get(
									oppoTeam.get(2) - 2).get(
									gameConfig.nameKey)));

				} else if (myTeam.size() == 3) {
					// Three winners against one: the three-winner arrangement is used. The local
					// player is seat 0, teammates myTeam[1] and myTeam[2] take seats 1 and 2, and
					// the single opponent takes seat 3.
					layoutFourPlayers();

					userImages[2].setBorderColor(Color.GREEN);
					userImages[3].setBorderColor(Color.RED);
					userImages[1].setBorderColor(Color.GREEN);
					userImages[0].setBorderColor(Color.GREEN);

					tagYouImages[0].setVisibility(View.VISIBLE);
					tagYouImages[1].setVisibility(View.GONE);
					tagYouImages[2].setVisibility(View.GONE);
					tagYouImages[3].setVisibility(View.GONE);

					int one = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
							gameConfig.imageKey));
					int two = Integer.valueOf(playerData.get(myTeam.get(2) - 2).get(
							gameConfig.imageKey));
					int three = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2)
							.get(gameConfig.imageKey));

					userImages[1].setImageResource(gameConfig.avatarResources[one]);
					userImages[2].setImageResource(gameConfig.avatarResources[two]);
					userImages[3]
							.setImageResource(gameConfig.avatarResources[three]);

					userNames[1].setText("" + PreferenceManager.abbreviateName(playerData
							.get(myTeam.get(1) - 2).get(gameConfig.nameKey)));
					userNames[2]
							.setText(""
									+ PreferenceManager.abbreviateName(playerData.get(
									myTeam.get(2) - 2).get(
									gameConfig.nameKey)));
					userNames[3].setText(""
							+ PreferenceManager.abbreviateName(playerData.get(
							oppoTeam.get(0) - 2).get(
							gameConfig.nameKey)));
				}

			} else {

				// On the ten-slot board the local winner always takes slot 0. The fill routines
				// below never write slot 0's picture in their win branches, so this is what shows
				// there.
				userNames6[0].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				tagYourImages[0].setVisibility(View.VISIBLE);

				if (PreferenceManager.getUserPicture().equals("")) {
					userImages6[0].setImageResource(PreferenceManager
							.getProfilePic());
				} else {

					try {
						File image = new File(PreferenceManager
								.getUserPicture());
						if (image.exists()) {
							Drawable drawable = Drawable
									.createFromPath(PreferenceManager
											.getUserPicture());
							userImages6[0].setImageDrawable(drawable);
						} else {
							PreferenceManager.setUserPicture("");
							userImages6[0].setImageResource(PreferenceManager
									.getProfilePic());
						}
					} catch (Exception e) {
						userImages6[0].setImageResource(PreferenceManager
								.getProfilePic());
					}
				}

				if (myTeam.size() == oppoTeam.size()) {

					// For three versus three, the local winning side is coloured green in slots 0
					// to 2 and the losers red in slots 5 to 7. setupThreeDeck33 sets no borders,
					// so these colours stay.
					userImages6[0].setBorderColor(Color.GREEN);
					userImages6[1].setBorderColor(Color.GREEN);
					userImages6[2].setBorderColor(Color.GREEN);
					userImages6[5].setBorderColor(Color.RED);
					userImages6[6].setBorderColor(Color.RED);
					userImages6[7].setBorderColor(Color.RED);

					setupThreeDeck33(true);
					layoutThreeDeck33();

				} else if (myTeam.size() == 1) {

					// On a win the winning side is the local team, so the first digit of the
					// routine name equals myTeam.size(). A team of 1 uses the 15 pair, 2 uses 24,
					// 4 uses 42 and 5 uses 51. Each pair fills names and images first, then sizes
					// and hides slots.
					setupThreeDeck15(true);
					layoutThreeDeck15();

				} else if (myTeam.size() == 2) {

					setupThreeDeck24(true);
					layoutThreeDeck24();

				} else if (myTeam.size() == 4) {

					setupThreeDeck42(true);
					layoutThreeDeck42();
				} else if (myTeam.size() == 5) {

					setupThreeDeck51(true);
					layoutThreeDeck51();
				}
			}

		} else {

			// On a loss the columns swap: the opponent's points and bid go to the winner column
			// and the local values to the loser column.
			winnerHathCount.setText("" + oppoScore);
			winnerBidCount.setText("" + oppoBid);
			losserHathCount.setText("" + myScore);
			losserBidCount.setText("" + myBid);

			if (gameConfig.gameType != 3) {

				// In a loss the local team holds seats 2 and 3, so those are green and seats 0 and
				// 1 are red. The uneven-team branches below recolour seats.
				userImages[2].setBorderColor(Color.GREEN);
				userImages[3].setBorderColor(Color.GREEN);
				userImages[1].setBorderColor(Color.RED);
				userImages[0].setBorderColor(Color.RED);

				// These names come straight from entries 0, 2 and 1 plus the local name. Each size
				// branch below writes all four names again, so these defaults remain only when no
				// branch matches.
				userNames[0].setText(""
						+ PreferenceManager.abbreviateName(playerData.get(0).get(
						gameConfig.nameKey)));
				userNames[1]
						.setText("" + PreferenceManager.abbreviateName(playerData
								.get(2).get(gameConfig.nameKey)));
				userNames[2].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				userNames[3].setText("" + PreferenceManager.abbreviateName(playerData
						.get(1).get(gameConfig.nameKey)));

				// The local player sits in seat 2 in the two-versus-two loss case, so seat 2's tag
				// is shown.
				tagYouImages[2].setVisibility(View.VISIBLE);

				if (myTeam.size() == oppoTeam.size()) {
					if (winnerArrow3.getAnimation() != null)
						winnerArrow3.clearAnimation();

					if (winnerAnim3.getAnimation() != null)
						winnerAnim3.clearAnimation();

					cap3Image.setVisibility(View.GONE);
					winnerArrow3.setVisibility(View.GONE);
					winnerAnim3.setVisibility(View.GONE);

					if (PreferenceManager.getUserPicture().equals("")) {
						userImages[2].setImageResource(PreferenceManager
								.getProfilePic());
					} else {

						try {
							File image = new File(PreferenceManager
									.getUserPicture());
							if (image.exists()) {
								Drawable drawable = Drawable
										.createFromPath(PreferenceManager
												.getUserPicture());
								userImages[2].setImageDrawable(drawable);
							} else {
								PreferenceManager.setUserPicture("");
								userImages[2].setImageResource(PreferenceManager
										.getProfilePic());
							}
						} catch (Exception e) {
							userImages[2].setImageResource(PreferenceManager
									.getProfilePic());
						}
					}

					// The two-versus-two loss arrangement: oppoTeam[0] goes to seat 0, oppoTeam[1]
					// to seat 1, myTeam[1] to seat 3, and the local player to seat 2.
					int one = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2)
							.get(gameConfig.imageKey));
					int two = Integer.valueOf(playerData.get(myTeam.get(1) - 2)
							.get(gameConfig.imageKey));
					int three = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2)
							.get(gameConfig.imageKey));

					userImages[0].setImageResource(gameConfig.avatarResources[three]);
					userImages[1].setImageResource(gameConfig.avatarResources[one]);
					userImages[3].setImageResource(gameConfig.avatarResources[two]);

					userNames[0].setText(""
							+ PreferenceManager.abbreviateName(playerData.get(
							oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
					userNames[1]
							.setText(""
									+ PreferenceManager.abbreviateName(playerData.get(
									oppoTeam.get(1) - 2).get(
									gameConfig.nameKey)));
					userNames[3].setText(""
							+ PreferenceManager.abbreviateName(playerData.get(
							myTeam.get(1) - 2).get(gameConfig.nameKey)));
					userNames[2].setText(""
							+ PreferenceManager.abbreviateName(PreferenceManager
							.getUserName()));

				} else if (myTeam.size() == 1) {
					// Losing alone against three means three winners: the three-winner arrangement
					// is used, and the local player takes the last seat, seat 3.
					userImages[2].setBorderColor(Color.RED);
					userImages[3].setBorderColor(Color.GREEN);
					userImages[1].setBorderColor(Color.RED);
					userImages[0].setBorderColor(Color.RED);

					layoutFourPlayers();

					// Tag index 1 marks the local player here. layoutFourPlayers moves that tag to
					// reference x 707, which is seat 3's position, not seat 1's.
					tagYouImages[1].setVisibility(View.VISIBLE);
					tagYouImages[0].setVisibility(View.GONE);
					tagYouImages[2].setVisibility(View.GONE);
					tagYouImages[3].setVisibility(View.GONE);

					if (PreferenceManager.getUserPicture().equals("")) {
						userImages[3].setImageResource(PreferenceManager
								.getProfilePic());
					} else {

						try {
							File image = new File(PreferenceManager
									.getUserPicture());
							if (image.exists()) {
								Drawable drawable = Drawable
										.createFromPath(PreferenceManager
												.getUserPicture());
								userImages[3].setImageDrawable(drawable);
							} else {
								PreferenceManager.setUserPicture("");
								userImages[3].setImageResource(PreferenceManager
										.getProfilePic());
							}
						} catch (Exception e) {
							userImages[3].setImageResource(PreferenceManager
									.getProfilePic());
						}
					}

					// The three opponents, who are the winners, fill seats 0 to 2 in oppoTeam
					// order.
					int one = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2)
							.get(gameConfig.imageKey));
					int two = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2)
							.get(gameConfig.imageKey));
					int three = Integer.valueOf(playerData.get(oppoTeam.get(2) - 2)
							.get(gameConfig.imageKey));

					userImages[0].setImageResource(gameConfig.avatarResources[one]);
					userImages[1].setImageResource(gameConfig.avatarResources[two]);
					userImages[2]
							.setImageResource(gameConfig.avatarResources[three]);

					userNames[0].setText(""
							+ PreferenceManager.abbreviateName(playerData.get(
							oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
					userNames[1]
							.setText(""
									+ PreferenceManager.abbreviateName(playerData.get(
									oppoTeam.get(1) - 2).get(
									gameConfig.nameKey)));
					userNames[2]
							.setText(""
									+ PreferenceManager.abbreviateName(playerData.get(
									oppoTeam.get(2) - 2).get(
									gameConfig.nameKey)));
					userNames[3].setText(""
							+ PreferenceManager.abbreviateName(PreferenceManager
							.getUserName()));

				} else if (myTeam.size() == 3) {

					// Losing as three against one means a single winner: the one-winner
					// arrangement is used, and the local player takes seat 1.
					layoutThreePlayers();

					userImages[2].setBorderColor(Color.RED);
					userImages[3].setBorderColor(Color.GREEN);
					userImages[1].setBorderColor(Color.RED);
					userImages[0].setBorderColor(Color.RED);

					// layoutThreePlayers places tag index 1 at reference x 645, which is seat 1's
					// position, so this tag lands on the local player.
					tagYouImages[1].setVisibility(View.VISIBLE);
					tagYouImages[0].setVisibility(View.GONE);
					tagYouImages[2].setVisibility(View.GONE);
					tagYouImages[3].setVisibility(View.GONE);

					if (PreferenceManager.getUserPicture().equals("")) {
						userImages[1].setImageResource(PreferenceManager
								.getProfilePic());
					} else {

						try {
							File image = new File(PreferenceManager
									.getUserPicture());
							if (image.exists()) {
								Drawable drawable = Drawable
										.createFromPath(PreferenceManager
												.getUserPicture());
								userImages[1].setImageDrawable(drawable);
							} else {
								PreferenceManager.setUserPicture("");
								userImages[1].setImageResource(PreferenceManager
										.getProfilePic());
							}
						} catch (Exception e) {
							userImages[1].setImageResource(PreferenceManager
									.getProfilePic());
						}
					}

					// The single winner oppoTeam[0] goes to seat 0, and teammates myTeam[1] and
					// myTeam[2] go to seats 2 and 3.
					int one = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
							gameConfig.imageKey));
					int two = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
							gameConfig.imageKey));
					int three = Integer.valueOf(playerData.get(myTeam.get(2) - 2)
							.get(gameConfig.imageKey));

					userImages[0].setImageResource(gameConfig.avatarResources[one]);
					userImages[2].setImageResource(gameConfig.avatarResources[two]);
					userImages[3]
							.setImageResource(gameConfig.avatarResources[three]);

					userNames[0].setText(""
							+ PreferenceManager.abbreviateName(playerData.get(
							oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
					userNames[2].setText("" + PreferenceManager.abbreviateName(playerData
							.get(myTeam.get(1) - 2).get(gameConfig.nameKey)));

					userNames[3].setText(""
							+ PreferenceManager.abbreviateName(playerData.get(
							myTeam.get(2) - 2).get(gameConfig.nameKey)));

					userNames[1].setText(""
							+ PreferenceManager.abbreviateName(PreferenceManager
							.getUserName()));
				}
			} else {

				// On the ten-slot board the local loser always takes slot 5, the first slot of the
				// losing side. This name and picture are written before the fill routine runs.
				userNames6[5].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));

				if (PreferenceManager.getUserPicture().equals("")) {
					userImages6[5].setImageResource(PreferenceManager
							.getProfilePic());
				} else {

					try {
						File image = new File(PreferenceManager
								.getUserPicture());
						if (image.exists()) {
							Drawable drawable = Drawable
									.createFromPath(PreferenceManager
											.getUserPicture());
							userImages6[5].setImageDrawable(drawable);
						} else {
							PreferenceManager.setUserPicture("");
							userImages6[5].setImageResource(PreferenceManager
									.getProfilePic());
						}
					} catch (Exception e) {
						userImages6[5].setImageResource(PreferenceManager
								.getProfilePic());
					}
				}

				tagYourImages[5].setVisibility(View.VISIBLE);

				DebugLog.print("SetThreeDeck View for 3*3 : " + myTeam.size() + "  :: OPPOTEAM SIZE :: " + oppoTeam.size());

				// For a three-versus-three loss, the local team in slots 5 to 7 is coloured green
				// and the winners in slots 0 to 2 red. This is the reverse of the win case: green
				// follows the local team here.
				if (myTeam.size() == oppoTeam.size()) {

					DebugLog.print("SetThreeDeck View for 3*3 : ");

					userImages6[5].setBorderColor(Color.GREEN);
					userImages6[6].setBorderColor(Color.GREEN);
					userImages6[7].setBorderColor(Color.GREEN);
					userImages6[0].setBorderColor(Color.RED);
					userImages6[1].setBorderColor(Color.RED);
					userImages6[2].setBorderColor(Color.RED);

					setupThreeDeck33(false);
					layoutThreeDeck33();

				} else if (myTeam.size() == 1) {

					// On a loss the winning side is the other team, so the first digit of the
					// routine name is six minus myTeam.size(). A team of 1 uses the 51 pair, 2
					// uses 42, 4 uses 24 and 5 uses 15.
					setupThreeDeck51(false);
					layoutThreeDeck51();
				} else if (myTeam.size() == 2) {

					setupThreeDeck42(false);
					layoutThreeDeck42();
				} else if (myTeam.size() == 4) {

					setupThreeDeck24(false);
					layoutThreeDeck24();
				} else if (myTeam.size() == 5) {

					setupThreeDeck15(false);
					layoutThreeDeck15();

				}
			}
		}
	}

	/**
	 * Fills the layout with one winner in slot 0 and five losers in slots 5 to 9. On a win,
	 * oppoTeam[0..4] go to slots 5 to 9. On a loss, the winner oppoTeam[0] goes to slot 0 and
	 * myTeam[1..4] go to slots 6 to 9, beside the local player that showResult put in slot 5.
	 * Exceptions are printed and leave the board partly filled.
	 */
	@SuppressLint("SetTextI18n")
	private void setupThreeDeck15(boolean isMeWinner) {

		try {
			if (isMeWinner) {

				// Green marks the single winner slot and red the five losing slots in both
				// branches. In the loss branch that makes the local slot 5 red.
				userImages6[0].setBorderColor(Color.GREEN);
				userImages6[5].setBorderColor(Color.RED);
				userImages6[6].setBorderColor(Color.RED);
				userImages6[7].setBorderColor(Color.RED);
				userImages6[8].setBorderColor(Color.RED);
				userImages6[9].setBorderColor(Color.RED);

				// With teams [1] and [2, 3, 4, 5, 6], the losers are entries 0 to 4, going to
				// slots 5 to 9 in that order.
				int one = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(oppoTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(oppoTeam.get(3) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(4) - 2).get(
						gameConfig.imageKey));

				userImages6[5].setImageResource(gameConfig.avatarResources[one]);
				userImages6[6].setImageResource(gameConfig.avatarResources[two]);
				userImages6[7]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[8]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[9]
						.setImageResource(gameConfig.avatarResources[five]);

				userNames6[0].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				userNames6[5]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
				userNames6[6]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[7]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(2) - 2).get(gameConfig.nameKey)));
				userNames6[8]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(3) - 2).get(gameConfig.nameKey)));
				userNames6[9]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(4) - 2).get(gameConfig.nameKey)));

			} else {

				userImages6[0].setBorderColor(Color.GREEN);
				userImages6[5].setBorderColor(Color.RED);
				userImages6[6].setBorderColor(Color.RED);
				userImages6[7].setBorderColor(Color.RED);
				userImages6[8].setBorderColor(Color.RED);
				userImages6[9].setBorderColor(Color.RED);

				// With myTeam [1, 3, 4, 5, 6] and oppoTeam [2], the winner is entry 0 in slot 0,
				// and teammates use entries 1 to 4 in slots 6 to 9.
				int one = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(myTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(myTeam.get(3) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(myTeam.get(4) - 2).get(
						gameConfig.imageKey));

				userImages6[0].setImageResource(gameConfig.avatarResources[one]);
				userImages6[6].setImageResource(gameConfig.avatarResources[two]);
				userImages6[7]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[8]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[9]
						.setImageResource(gameConfig.avatarResources[five]);

				userNames6[5].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				userNames6[0]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
				userNames6[6]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[7]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(2) - 2).get(gameConfig.nameKey)));
				userNames6[8]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(3) - 2).get(gameConfig.nameKey)));
				userNames6[9]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(4) - 2).get(gameConfig.nameKey)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the layout with two winners in slots 0 and 1 and four losers in slots 5, 7, 8 and 9.
	 * Slot 6 is never filled, and layoutThreeDeck24 makes it invisible so it keeps its space. On a
	 * win, the local player is slot 0 and myTeam[1] is slot 1. On a loss, the local player is slot
	 * 5 and myTeam[1..3] take slots 7 to 9.
	 */
	@SuppressLint("SetTextI18n")
	private void setupThreeDeck24(boolean isMeWinner) {

		try {
			if (isMeWinner) {

				// In both branches, green marks the two winning slots and red the four losing
				// ones.
				userImages6[0].setBorderColor(Color.GREEN);
				userImages6[1].setBorderColor(Color.GREEN);
				userImages6[7].setBorderColor(Color.RED);
				userImages6[8].setBorderColor(Color.RED);
				userImages6[9].setBorderColor(Color.RED);
				userImages6[5].setBorderColor(Color.RED);

				// On a win, oppoTeam[0] takes slot 5 and oppoTeam[1..3] take slots 7 to 9,
				// skipping the empty slot 6.
				int one = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(oppoTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(3) - 2).get(
						gameConfig.imageKey));

				userImages6[1].setImageResource(gameConfig.avatarResources[one]);
				userImages6[5].setImageResource(gameConfig.avatarResources[two]);
				userImages6[7]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[8]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[9]
						.setImageResource(gameConfig.avatarResources[five]);

				userNames6[0].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				userNames6[1]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[5]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
				userNames6[7]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[8]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(2) - 2).get(gameConfig.nameKey)));
				userNames6[9]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(3) - 2).get(gameConfig.nameKey)));

			} else {

				// On a loss, the images are read in the order myTeam[1..3] then oppoTeam[0],
				// oppoTeam[1]. They are assigned to slots 7, 8, 9, 0 and 1 respectively.
				int one = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(myTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(myTeam.get(3) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2).get(
						gameConfig.imageKey));

				userImages6[7]
						.setImageResource(gameConfig.avatarResources[one]);
				userImages6[8]
						.setImageResource(gameConfig.avatarResources[two]);
				userImages6[9]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[0]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[1]
						.setImageResource(gameConfig.avatarResources[five]);

				userImages6[0].setBorderColor(Color.GREEN);
				userImages6[1].setBorderColor(Color.GREEN);
				userImages6[7].setBorderColor(Color.RED);
				userImages6[8].setBorderColor(Color.RED);
				userImages6[9].setBorderColor(Color.RED);
				userImages6[5].setBorderColor(Color.RED);

				userNames6[0]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
				userNames6[1]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[7]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[8]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(2) - 2).get(gameConfig.nameKey)));
				userNames6[9]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(3) - 2).get(gameConfig.nameKey)));

				userNames6[5].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the layout with three winners in slots 0 to 2 and three losers in slots 5 to 7. On a
	 * win, the local player keeps slot 0, myTeam[1] and myTeam[2] take slots 1 and 2, and the
	 * opponents take 5 to 7. On a loss, the teams trade sides, with the local player in slot 5.
	 * Borders come from showResult.
	 */
	@SuppressLint("SetTextI18n")
	private void setupThreeDeck33(boolean isMeWinner) {

		DebugLog.print("SetThreeDeck View for 3*3 1: ");

		try {
			if (isMeWinner) {

				int one = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(myTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(2) - 2).get(
						gameConfig.imageKey));

				userImages6[1].setImageResource(gameConfig.avatarResources[one]);
				userImages6[2].setImageResource(gameConfig.avatarResources[two]);
				userImages6[5]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[6]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[7]
						.setImageResource(gameConfig.avatarResources[five]);

				userNames6[0].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				userNames6[1]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[2]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(2) - 2).get(gameConfig.nameKey)));
				userNames6[5]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
				userNames6[6]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[7]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(2) - 2).get(gameConfig.nameKey)));

			} else {

				DebugLog.print("SetThreeDeck View for 3*3 2: ");

				// On a loss, myTeam[1] and myTeam[2] go to slots 6 and 7 next to the local slot 5,
				// and oppoTeam[0..2] take the winning slots 0 to 2.
				int one = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(myTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(2) - 2).get(
						gameConfig.imageKey));

				userImages6[6].setImageResource(gameConfig.avatarResources[one]);
				userImages6[7].setImageResource(gameConfig.avatarResources[two]);
				userImages6[0]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[1]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[2]
						.setImageResource(gameConfig.avatarResources[five]);

				userNames6[5].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				userNames6[6]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[7]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(2) - 2).get(gameConfig.nameKey)));
				userNames6[0]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
				userNames6[1]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[2]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(2) - 2).get(gameConfig.nameKey)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the layout with four winners in slots 0, 2, 3 and 4 and two losers in slots 5 and 6.
	 * Slot 1 is never filled, and layoutThreeDeck42 makes it invisible. On a win, myTeam[1..3]
	 * take slots 2 to 4. On a loss, the local player is slot 5, myTeam[1] is slot 6, and
	 * oppoTeam[0..3] take slots 0, 2, 3 and 4.
	 */
	@SuppressLint("SetTextI18n")
	private void setupThreeDeck42(boolean isMeWinner) {

		try {
			if (isMeWinner) {

				int one = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(myTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(myTeam.get(3) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2).get(
						gameConfig.imageKey));

				userImages6[2].setImageResource(gameConfig.avatarResources[one]);
				userImages6[3].setImageResource(gameConfig.avatarResources[two]);
				userImages6[4]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[5]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[6]
						.setImageResource(gameConfig.avatarResources[five]);

				// In both branches, the winning slots 0, 2, 3 and 4 are green and the losing slots
				// 5 and 6 are red.
				userImages6[0].setBorderColor(Color.GREEN);
				userImages6[2].setBorderColor(Color.GREEN);
				userImages6[3].setBorderColor(Color.GREEN);
				userImages6[4].setBorderColor(Color.GREEN);
				userImages6[6].setBorderColor(Color.RED);
				userImages6[5].setBorderColor(Color.RED);

				userNames6[0].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				userNames6[2]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[3]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(2) - 2).get(gameConfig.nameKey)));
				userNames6[4]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(3) - 2).get(gameConfig.nameKey)));
				userNames6[5]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
				userNames6[6]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.nameKey)));

			} else {

				// On a loss, entries are read as myTeam[1] for slot 6, then oppoTeam[0] for slot 0
				// and oppoTeam[1..3] for slots 2 to 4, again skipping slot 1.
				int one = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData
						.get(oppoTeam.get(1) - 2).get(gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(oppoTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(3) - 2).get(
						gameConfig.imageKey));

				userImages6[6].setImageResource(gameConfig.avatarResources[one]);
				userImages6[0].setImageResource(gameConfig.avatarResources[two]);
				userImages6[2]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[3]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[4]
						.setImageResource(gameConfig.avatarResources[five]);

				userImages6[0].setBorderColor(Color.GREEN);
				userImages6[2].setBorderColor(Color.GREEN);
				userImages6[3].setBorderColor(Color.GREEN);
				userImages6[4].setBorderColor(Color.GREEN);
				userImages6[6].setBorderColor(Color.RED);
				userImages6[5].setBorderColor(Color.RED);

				userNames6[5].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));
				userNames6[6]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[0]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));
				userNames6[2]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.nameKey)));
				userNames6[3]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(2) - 2).get(gameConfig.nameKey)));
				userNames6[4]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(3) - 2).get(gameConfig.nameKey)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the layout with five winners in slots 0 to 4 and one loser in slot 5. On a win, the
	 * local player is slot 0, myTeam[1..4] take slots 1 to 4, and oppoTeam[0] takes slot 5. On a
	 * loss, the local player alone holds slot 5 and oppoTeam[0..4] take slots 0 to 4.
	 */
	@SuppressLint("SetTextI18n")
	private void setupThreeDeck51(boolean isMeWinner) {

		try {
			if (isMeWinner) {

				// Green follows the local team in this routine: on a win the five winners are
				// green, and on a loss only the local slot 5 is green.
				userImages6[5].setBorderColor(Color.RED);
				userImages6[0].setBorderColor(Color.GREEN);
				userImages6[1].setBorderColor(Color.GREEN);
				userImages6[2].setBorderColor(Color.GREEN);
				userImages6[3].setBorderColor(Color.GREEN);
				userImages6[4].setBorderColor(Color.GREEN);

				int one = Integer.valueOf(playerData.get(myTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(myTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(myTeam.get(3) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(myTeam.get(4) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));

				userImages6[1].setImageResource(gameConfig.avatarResources[one]);
				userImages6[2].setImageResource(gameConfig.avatarResources[two]);
				userImages6[3]
						.setImageResource(gameConfig.avatarResources[three]);
				userImages6[4]
						.setImageResource(gameConfig.avatarResources[four]);
				userImages6[5]
						.setImageResource(gameConfig.avatarResources[five]);

				userNames6[0].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));

				userNames6[1]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(1) - 2).get(gameConfig.nameKey)));

				userNames6[2]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(2) - 2).get(gameConfig.nameKey)));

				userNames6[3]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(3) - 2).get(gameConfig.nameKey)));

				userNames6[4]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								myTeam.get(4) - 2).get(gameConfig.nameKey)));

				userNames6[5]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(0) - 2).get(gameConfig.nameKey)));

			} else {

				userImages6[5].setBorderColor(Color.GREEN);
				userImages6[0].setBorderColor(Color.RED);
				userImages6[1].setBorderColor(Color.RED);
				userImages6[2].setBorderColor(Color.RED);
				userImages6[3].setBorderColor(Color.RED);
				userImages6[4].setBorderColor(Color.RED);

				// With myTeam [1] and oppoTeam [2, 3, 4, 5, 6], entries 0 to 4 fill slots 0 to 4
				// in order.
				int one = Integer.valueOf(playerData.get(oppoTeam.get(0) - 2).get(
						gameConfig.imageKey));
				int two = Integer.valueOf(playerData.get(oppoTeam.get(1) - 2).get(
						gameConfig.imageKey));
				int three = Integer.valueOf(playerData.get(oppoTeam.get(2) - 2).get(
						gameConfig.imageKey));
				int four = Integer.valueOf(playerData.get(oppoTeam.get(3) - 2).get(
						gameConfig.imageKey));
				int five = Integer.valueOf(playerData.get(oppoTeam.get(4) - 2).get(
						gameConfig.imageKey));

				userImages6[0].setImageResource(gameConfig.avatarResources[one]);
				userImages6[1].setImageResource(gameConfig.avatarResources[two]);
				userImages6[2].setImageResource(gameConfig.avatarResources[three]);
				userImages6[3].setImageResource(gameConfig.avatarResources[four]);
				userImages6[4].setImageResource(gameConfig.avatarResources[five]);

				userNames6[5].setText(""
						+ PreferenceManager.abbreviateName(PreferenceManager
						.getUserName()));

				userNames6[0]
				.setText(""
						+ PreferenceManager.abbreviateName(playerData.get(
						oppoTeam.get(0) - 2).get(gameConfig.nameKey)));

				userNames6[1]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(1) - 2).get(gameConfig.nameKey)));

				userNames6[2]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(2) - 2).get(gameConfig.nameKey)));

				userNames6[3]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(3) - 2).get(gameConfig.nameKey)));

				userNames6[4]
						.setText(""
								+ PreferenceManager.abbreviateName(playerData.get(
								oppoTeam.get(4) - 2).get(gameConfig.nameKey)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets text sizes in pixels through gameConfig.scaleSize and applies the custom typeface to
	 * every four-seat text view, plus the avatar border width. It needs fontLoader to exist and
	 * all views to be bound, which bindViews guarantees by calling it after the lookups.
	 */
	private void applyTextStyles() {

		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(40));
		chipRewardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(25));
		winnerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(25));
		losserText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(25));
		winnerHathCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(28));
		losserHathCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(28));

		timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(30));

		// The loop bound comes from userNames, but it also indexes userImages. Both arrays hold
		// four entries, so every seat gets a 25-unit name and a border 4 units wide.
		for (int i = 0; i < userNames.length; i++) {
			userNames[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(25));
			userImages[i].setBorderWidth((int) gameConfig.scaleSize(4));

			userNames[i].setTypeface(fontLoader.typeface);
		}

		// The hand and dot labels of both columns share the 28-unit size used by the other score
		// texts.
		for (int i = 0; i < 2; i++) {
			dotTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
					gameConfig.scaleSize(28));
			dotTexts[i].setTypeface(fontLoader.typeface);

			handTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
					gameConfig.scaleSize(28));
			handTexts[i].setTypeface(fontLoader.typeface);
		}

		winnerBidText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(28));
		losserBidText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(28));
		winnerBidCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(28));
		losserBidCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(28));
		winnerBidDot.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(28));
		losserBidDot.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(28));

		exitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(30));
		continueButton
				.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(30));

		titleText.setTypeface(fontLoader.typeface);
		winnerText.setTypeface(fontLoader.typeface);
		losserText.setTypeface(fontLoader.typeface);
		winnerHathCount.setTypeface(fontLoader.typeface);
		losserHathCount.setTypeface(fontLoader.typeface);
		timerText.setTypeface(fontLoader.typeface);
		exitButton.setTypeface(fontLoader.typeface);
		continueButton.setTypeface(fontLoader.typeface);
		chipRewardText.setTypeface(fontLoader.typeface);

		winnerBidText.setTypeface(fontLoader.typeface);
		losserBidText.setTypeface(fontLoader.typeface);
		winnerBidCount.setTypeface(fontLoader.typeface);
		losserBidCount.setTypeface(fontLoader.typeface);
		winnerBidDot.setTypeface(fontLoader.typeface);
		losserBidDot.setTypeface(fontLoader.typeface);
	}

	/**
	 * Rearranges the four-seat board for one winner against three. The winner seat is at reference
	 * x 300, and the three other seats follow at 645, 815 and 985, 170 units apart. Only the first
	 * shadow, cap and ring remain for the single winner.
	 */
	private void layoutThreePlayers() {

		// The third cap and ring are made visible and all three rings started here. The hides at
		// the end of the method reverse this for cap3, winnerAnim2 and winnerAnim3, so only cap1
		// and winnerAnim1 are left showing.
		cap3Image.setVisibility(View.VISIBLE);
		winnerArrow3.setVisibility(View.VISIBLE);
		winnerAnim3.setVisibility(View.VISIBLE);

		winnerAnim1.startAnimation(winnerUserAnim);
		winnerAnim2.startAnimation(winnerUserAnim);
		winnerAnim3.startAnimation(winnerUserAnim);

		FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 300 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		userLinears[0].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 645 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		userLinears[1].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 815 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		userLinears[2].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 985 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		userLinears[3].setLayoutParams(parentParams);

		// Tags here are 116 units wide with height width * 115 / 118. On a 1280-wide screen that
		// is 116 by 113 pixels.
		int tagWidth = 116 * gameConfig.screenWidth / 1280;
		int tagHeight = tagWidth * 115 / 118;

		parentParams = new FrameLayout.LayoutParams(tagWidth, tagHeight,
				Gravity.START | Gravity.TOP);
		// Tag 1 is placed on the seat at x 645 and tag 0 on the winner seat at x 300. Callers
		// choose which of the two to reveal.
		parentParams.leftMargin = 645 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		tagYouImages[1].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(tagWidth, tagHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 300 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		tagYouImages[0].setLayoutParams(parentParams);

		int userWith = 275 * gameConfig.screenWidth / 1280;
		parentParams = new FrameLayout.LayoutParams(userWith, userWith,
				Gravity.START | Gravity.TOP);
		// The single shadow is moved to x 255, y 205, which is 45 units left of and 58 units above
		// the winner seat.
		parentParams.leftMargin = 255 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 205 * gameConfig.screenHeight / 720;
		winnerShadow1.setLayoutParams(parentParams);

		winnerShadow2.setVisibility(View.GONE);
		winnerShadow3.setVisibility(View.GONE);

		int capWidth = 79 * gameConfig.screenWidth / 1280;
		int capHeight = capWidth * 114 / 79;

		parentParams = new FrameLayout.LayoutParams(capWidth, capHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 337 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 172 * gameConfig.screenHeight / 720;
		cap1Image.setLayoutParams(parentParams);

		cap2Image.setVisibility(View.GONE);
		cap3Image.setVisibility(View.GONE);

		int animWid = 235 * gameConfig.screenWidth / 1280;
		parentParams = new FrameLayout.LayoutParams(animWid, animWid,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 258 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 228 * gameConfig.screenHeight / 720;
		winnerAnim1.setLayoutParams(parentParams);

		// The running animations are cleared before the views are set GONE, because a view with an
		// active animation can keep being drawn.
		if (winnerAnim2.getAnimation() != null)
			winnerAnim2.clearAnimation();

		if (winnerAnim3.getAnimation() != null)
			winnerAnim3.clearAnimation();

		winnerAnim2.setVisibility(View.GONE);
		winnerAnim3.setVisibility(View.GONE);
	}

	/**
	 * Rearranges the four-seat board for three winners against one. Winner seats are at reference
	 * x 80, 250 and 420, and the lone other seat is at 707, all at y 263. Three shadows, caps and
	 * rings are positioned over the winners.
	 */
	private void layoutFourPlayers() {

		cap3Image.setVisibility(View.VISIBLE);
		winnerArrow3.setVisibility(View.VISIBLE);
		winnerAnim3.setVisibility(View.VISIBLE);

		winnerAnim1.startAnimation(winnerUserAnim);
		winnerAnim2.startAnimation(winnerUserAnim);
		winnerAnim3.startAnimation(winnerUserAnim);

		FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 80 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		userLinears[0].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 250 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		userLinears[1].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 420 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		userLinears[2].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START
				| Gravity.TOP);
		parentParams.leftMargin = 707 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		userLinears[3].setLayoutParams(parentParams);

		int userWith = 275 * gameConfig.screenWidth / 1280;
		parentParams = new FrameLayout.LayoutParams(userWith, userWith,
				Gravity.START | Gravity.TOP);
		// The first shadow sits higher than the other two, at y 145 against 205, and further left,
		// at 55 against a seat x of 80.
		parentParams.leftMargin = 55 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 145 * gameConfig.screenHeight / 720;
		winnerShadow1.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(userWith, userWith,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 235 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 205 * gameConfig.screenHeight / 720;
		winnerShadow2.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(userWith, userWith,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 395 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 205 * gameConfig.screenHeight / 720;
		winnerShadow3.setLayoutParams(parentParams);

		int capWidth = 79 * gameConfig.screenWidth / 1280;
		int capHeight = capWidth * 114 / 79;

		parentParams = new FrameLayout.LayoutParams(capWidth, capHeight,
				Gravity.START | Gravity.TOP);
		// The caps are centred roughly over the winner seats at x 115, 285 and 460, all at y 172.
		parentParams.leftMargin = 115 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 172 * gameConfig.screenHeight / 720;
		cap1Image.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(capWidth, capHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 285 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 172 * gameConfig.screenHeight / 720;
		cap2Image.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(capWidth, capHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 460 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 172 * gameConfig.screenHeight / 720;
		cap3Image.setLayoutParams(parentParams);

		int animWid = 235 * gameConfig.screenWidth / 1280;
		parentParams = new FrameLayout.LayoutParams(animWid, animWid,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 45 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 226 * gameConfig.screenHeight / 720;
		winnerAnim1.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(animWid, animWid,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 205 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 226 * gameConfig.screenHeight / 720;
		winnerAnim2.setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(animWid, animWid,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 380 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 226 * gameConfig.screenHeight / 720;
		winnerAnim3.setLayoutParams(parentParams);

		int tagWidth = 116 * gameConfig.screenWidth / 1280;
		int tagHeight = tagWidth * 115 / 118;

		parentParams = new FrameLayout.LayoutParams(tagWidth, tagHeight,
				Gravity.START | Gravity.TOP);
		// Tag 1 is placed on the lone seat at x 707 and tag 0 on the first winner at x 80.
		parentParams.leftMargin = 707 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		tagYouImages[1].setLayoutParams(parentParams);

		parentParams = new FrameLayout.LayoutParams(tagWidth, tagHeight,
				Gravity.START | Gravity.TOP);
		parentParams.leftMargin = 80 * gameConfig.screenWidth / 1280;
		parentParams.topMargin = 263 * gameConfig.screenHeight / 720;
		tagYouImages[0].setLayoutParams(parentParams);
	}

	/**
	 * Gives all ten slots their default sizes through gameConfig.scaleDp: a frame of 160, an
	 * avatar of 130 and a tag of 68 with an 18 inset. It also positions the four containers and
	 * hides the four-seat views. It runs from layoutViews for game type 3, and the deck layouts
	 * called later from showResult size the slots again.
	 */
	private void layoutThreeByThree() {

		DebugLog.log("GameStatus_two", "SetThreeDeckView: ");

		for (int i = 0; i < userImages6.length; i++) {

			// Each slot's params are read back, edited and set again, so these casts require the
			// frames to sit in a LinearLayout and the avatars and tags to sit in a FrameLayout in
			// the layout file.
			LinearLayout.LayoutParams parentParams2=(LinearLayout.LayoutParams)userFrames[i].getLayoutParams();
			parentParams2.width=gameConfig.scaleDp(160);
			parentParams2.height=gameConfig.scaleDp(160);
			userFrames[i].setLayoutParams(parentParams2);

			FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)userImages6[i].getLayoutParams();
			parentParams3.width=gameConfig.scaleDp(130);
			parentParams3.height=gameConfig.scaleDp(130);
			userImages6[i].setLayoutParams(parentParams3);

			FrameLayout.LayoutParams parentParams6 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
			parentParams6.width = gameConfig.scaleDp(68);
			parentParams6.height=gameConfig.scaleDp(68);
			parentParams6.topMargin = gameConfig.scaleDp(18);
			parentParams6.leftMargin=gameConfig.scaleDp(18);
			tagYourImages[i].setLayoutParams(parentParams6);

			LinearLayout.LayoutParams parentParams7 = (LinearLayout.LayoutParams) capImages[i].getLayoutParams();
			parentParams7.height = gameConfig.scaleDp(60);
			parentParams7.width = gameConfig.scaleDp(50);
			// A negative bottom margin of 23 units pulls the cap down so it overlaps the frame
			// below it.
			parentParams7.bottomMargin = -gameConfig.scaleDp(23);

			// Slots 5 to 9 belong to the losing side, so their caps, rings and shadows are hidden.
			// Slots 0 to 4 get the shared ring animation started.
			if( i>4) {
				capImages[i].setVisibility(View.GONE);
				winnerAnims[i].setVisibility(View.GONE);
				winnerShadows[i].setVisibility(View.GONE);
			}else {
				winnerAnims[i].startAnimation(winnerUserAnim);
			}

			LinearLayout.LayoutParams parentParams8 = (LinearLayout.LayoutParams) userNames6[i].getLayoutParams();
			parentParams8.topMargin = -gameConfig.scaleDp(10);
			userNames6[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(18));
			userNames6[i].setTypeface(fontLoader.typeface);

			// The tag is brought to the front so it draws above the avatar and ring that share its
			// frame.
			tagYourImages[i].bringToFront();
		}



		// The containers are placed at top margins of 130, 140, 290 and 330, each 650 units wide.
		// The winner containers are inset 15 from the left and the loser containers 30 from the
		// right.
		FrameLayout.LayoutParams parentParams1=(FrameLayout.LayoutParams)winnerLinear.getLayoutParams();
		parentParams1.width=gameConfig.scaleDp(650);
		parentParams1.topMargin=gameConfig.scaleDp(130);
		parentParams1.leftMargin=gameConfig.scaleDp(15);
		winnerLinear.setLayoutParams(parentParams1);

		FrameLayout.LayoutParams parentParams2=(FrameLayout.LayoutParams)looserLinear.getLayoutParams();
		parentParams2.width=gameConfig.scaleDp(650);
		parentParams2.topMargin=gameConfig.scaleDp(140);
		parentParams2.rightMargin=gameConfig.scaleDp(30);
		looserLinear.setLayoutParams(parentParams2);

		FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)winnerBottomLinear.getLayoutParams();
		parentParams3.width=gameConfig.scaleDp(650);
		parentParams3.topMargin=gameConfig.scaleDp(290);
		parentParams3.leftMargin=gameConfig.scaleDp(15);
		winnerBottomLinear.setLayoutParams(parentParams3);

		FrameLayout.LayoutParams parentParams4=(FrameLayout.LayoutParams)looserBottomLinear.getLayoutParams();
		parentParams4.width=gameConfig.scaleDp(650);
		parentParams4.topMargin=gameConfig.scaleDp(330);
		parentParams4.rightMargin=gameConfig.scaleDp(30);
		looserBottomLinear.setLayoutParams(parentParams4);

		hideOldLayout();
	}

	/**
	 * Sets up the one-versus-five board. Slots 1 to 4 are removed entirely, slots 5 to 9 lose
	 * their winner decorations, and slot 0 is enlarged to a 190 frame, a 160 avatar and a 90 tag.
	 * Its cap is set to 80 by 65.
	 */
	private void layoutThreeDeck15() {

		DebugLog.log("GameStatus_two", "SetThreeDeckView15: ");

		for (int i = 0; i < userImages6.length; i++) {

			LinearLayout.LayoutParams parentParams2=(LinearLayout.LayoutParams)userFrames[i].getLayoutParams();
			parentParams2.width=gameConfig.scaleDp(160);
			parentParams2.height=gameConfig.scaleDp(160);
			userFrames[i].setLayoutParams(parentParams2);

			FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)userImages6[i].getLayoutParams();
			parentParams3.width=gameConfig.scaleDp(130);
			parentParams3.height=gameConfig.scaleDp(130);
			userImages6[i].setLayoutParams(parentParams3);

			FrameLayout.LayoutParams parentParams6 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
			parentParams6.width = gameConfig.scaleDp(68);
			parentParams6.height=gameConfig.scaleDp(68);
			parentParams6.topMargin = gameConfig.scaleDp(18);
			parentParams6.leftMargin=gameConfig.scaleDp(18);
			tagYourImages[i].setLayoutParams(parentParams6);

			LinearLayout.LayoutParams parentParams7 = (LinearLayout.LayoutParams) capImages[i].getLayoutParams();
			parentParams7.height = gameConfig.scaleDp(60);
			parentParams7.width = gameConfig.scaleDp(50);
			parentParams7.bottomMargin = -gameConfig.scaleDp(23);

			// Slots 1 to 4 are set GONE, frame and name included, because this arrangement has
			// only one winner. Slots 5 and up keep their frames and names but lose the cap, ring
			// and shadow.
			if( i>0 && i<5) {
				capImages[i].setVisibility(View.GONE);
				winnerAnims[i].setVisibility(View.GONE);
				winnerShadows[i].setVisibility(View.GONE);
				userFrames[i].setVisibility(View.GONE);
				userNames6[i].setVisibility(View.GONE);
			}else {
				if( i>=5) {
					capImages[i].setVisibility(View.GONE);
					winnerAnims[i].setVisibility(View.GONE);
					winnerShadows[i].setVisibility(View.GONE);
				}
			}

			// The lone winner in slot 0 has its cap forced visible, its ring started, and every
			// size increased over the defaults set at the top of the loop.
			if( i==0) {

				capImages[i].setVisibility(View.VISIBLE);
				winnerAnims[i].startAnimation(winnerUserAnim);

				LinearLayout.LayoutParams parentParamsm = (LinearLayout.LayoutParams) userFrames[i].getLayoutParams();
				parentParamsm.width = gameConfig.scaleDp(190);
				parentParamsm.height = gameConfig.scaleDp(190);
				userFrames[i].setLayoutParams(parentParamsm);

				FrameLayout.LayoutParams parentParams5 = (FrameLayout.LayoutParams) userImages6[i].getLayoutParams();
				parentParams5.width = gameConfig.scaleDp(160);
				parentParams5.height = gameConfig.scaleDp(160);
				userImages6[i].setLayoutParams(parentParams5);

				FrameLayout.LayoutParams parentParams66 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
				parentParams66.width = gameConfig.scaleDp(90);
				parentParams66.height=gameConfig.scaleDp(90);
				parentParams66.topMargin = gameConfig.scaleDp(15);
				parentParams66.leftMargin=gameConfig.scaleDp(15);
				tagYourImages[i].setLayoutParams(parentParams66);

				LinearLayout.LayoutParams parentParams77 = (LinearLayout.LayoutParams) capImages[i].getLayoutParams();
				parentParams77.height = gameConfig.scaleDp(80);
				parentParams77.width = gameConfig.scaleDp(65);
				parentParams77.bottomMargin = -gameConfig.scaleDp(23);
			}

			LinearLayout.LayoutParams parentParams8 = (LinearLayout.LayoutParams) userNames6[i].getLayoutParams();
			parentParams8.topMargin = -gameConfig.scaleDp(10);
			userNames6[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(18));
			userNames6[i].setTypeface(fontLoader.typeface);

			tagYourImages[i].bringToFront();
		}


		// The containers are lowered compared with the default layout, to top margins of 170, 180,
		// 280 and 320.
		FrameLayout.LayoutParams parentParams1=(FrameLayout.LayoutParams)winnerLinear.getLayoutParams();
		parentParams1.width=gameConfig.scaleDp(650);
		parentParams1.topMargin=gameConfig.scaleDp(170);
		parentParams1.leftMargin=gameConfig.scaleDp(15);
		winnerLinear.setLayoutParams(parentParams1);

		FrameLayout.LayoutParams parentParams2=(FrameLayout.LayoutParams)looserLinear.getLayoutParams();
		parentParams2.width=gameConfig.scaleDp(650);
		parentParams2.topMargin=gameConfig.scaleDp(180);
		parentParams2.rightMargin=gameConfig.scaleDp(30);
		looserLinear.setLayoutParams(parentParams2);

		FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)winnerBottomLinear.getLayoutParams();
		parentParams3.width=gameConfig.scaleDp(650);
		parentParams3.topMargin=gameConfig.scaleDp(280);
		parentParams3.leftMargin=gameConfig.scaleDp(15);
		winnerBottomLinear.setLayoutParams(parentParams3);

		FrameLayout.LayoutParams parentParams4=(FrameLayout.LayoutParams)looserBottomLinear.getLayoutParams();
		parentParams4.width=gameConfig.scaleDp(650);
		parentParams4.topMargin=gameConfig.scaleDp(320);
		parentParams4.rightMargin=gameConfig.scaleDp(30);
		looserBottomLinear.setLayoutParams(parentParams4);

		hideOldLayout();
	}

	/**
	 * Sets up the two-versus-four board. Winners are in slots 0 and 1, enlarged to a 190 frame and
	 * a 160 avatar. Slots 2 to 4 are removed, and slot 6 is hidden but keeps its space, matching
	 * the gap left by setupThreeDeck24.
	 */
	private void layoutThreeDeck24() {

		DebugLog.log("GameStatus_two", "SetThreeDeckView24: ");

		for (int i = 0; i < userImages6.length; i++) {

			LinearLayout.LayoutParams parentParams2=(LinearLayout.LayoutParams)userFrames[i].getLayoutParams();
			parentParams2.width=gameConfig.scaleDp(160);
			parentParams2.height=gameConfig.scaleDp(160);
			userFrames[i].setLayoutParams(parentParams2);

			FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)userImages6[i].getLayoutParams();
			parentParams3.width=gameConfig.scaleDp(130);
			parentParams3.height=gameConfig.scaleDp(130);
			userImages6[i].setLayoutParams(parentParams3);

			FrameLayout.LayoutParams parentParams6 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
			parentParams6.width = gameConfig.scaleDp(68);
			parentParams6.height=gameConfig.scaleDp(68);
			parentParams6.topMargin = gameConfig.scaleDp(18);
			parentParams6.leftMargin=gameConfig.scaleDp(18);
			tagYourImages[i].setLayoutParams(parentParams6);

			LinearLayout.LayoutParams parentParams7 = (LinearLayout.LayoutParams) capImages[i].getLayoutParams();
			parentParams7.height = gameConfig.scaleDp(60);
			parentParams7.width = gameConfig.scaleDp(50);
			parentParams7.bottomMargin = -gameConfig.scaleDp(23);

			// Rings are started for slots 0 to 4 even though slots 2 to 4 are then set GONE as a
			// whole below.
			if( i>4) {
				capImages[i].setVisibility(View.GONE);
				winnerAnims[i].setVisibility(View.GONE);
				winnerShadows[i].setVisibility(View.GONE);
			}else {
				winnerAnims[i].startAnimation(winnerUserAnim);
			}

			// The whole slot container of slots 2 to 4 is set GONE, which hides the frame, avatar
			// and name together.
			if( i>1 && i<5) {
				userLayouts[i].setVisibility(View.GONE);
			}else {
				if( i==0 || i==1) {
					LinearLayout.LayoutParams parentParamsm = (LinearLayout.LayoutParams) userFrames[i].getLayoutParams();
					parentParamsm.width = gameConfig.scaleDp(190);
					parentParamsm.height = gameConfig.scaleDp(190);
					userFrames[i].setLayoutParams(parentParamsm);

					FrameLayout.LayoutParams parentParams5 = (FrameLayout.LayoutParams) userImages6[i].getLayoutParams();
					parentParams5.width = gameConfig.scaleDp(160);
					parentParams5.height = gameConfig.scaleDp(160);
					userImages6[i].setLayoutParams(parentParams5);

					FrameLayout.LayoutParams parentParams66 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
					parentParams66.width = gameConfig.scaleDp(90);
					parentParams66.height=gameConfig.scaleDp(90);
					parentParams66.topMargin = gameConfig.scaleDp(15);
					parentParams66.leftMargin=gameConfig.scaleDp(15);
					tagYourImages[i].setLayoutParams(parentParams66);

					LinearLayout.LayoutParams parentParams77 = (LinearLayout.LayoutParams) capImages[i].getLayoutParams();
					parentParams77.height = gameConfig.scaleDp(80);
					parentParams77.width = gameConfig.scaleDp(65);
					parentParams77.bottomMargin = -gameConfig.scaleDp(23);
				}
			}

			// INVISIBLE rather than GONE, so slot 6 still takes up space and the four losers in
			// slots 5, 7, 8 and 9 keep their positions.
			if( i==6) {
				userLayouts[i].setVisibility(View.INVISIBLE);
			}

			LinearLayout.LayoutParams parentParams8 = (LinearLayout.LayoutParams) userNames6[i].getLayoutParams();
			parentParams8.topMargin = -gameConfig.scaleDp(10);
			userNames6[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(18));
			userNames6[i].setTypeface(fontLoader.typeface);

			tagYourImages[i].bringToFront();

		}



		FrameLayout.LayoutParams parentParams1=(FrameLayout.LayoutParams)winnerLinear.getLayoutParams();
		parentParams1.width=gameConfig.scaleDp(650);
		parentParams1.topMargin=gameConfig.scaleDp(155);
		parentParams1.leftMargin=gameConfig.scaleDp(15);
		winnerLinear.setLayoutParams(parentParams1);

		FrameLayout.LayoutParams parentParams2=(FrameLayout.LayoutParams)looserLinear.getLayoutParams();
		parentParams2.width=gameConfig.scaleDp(650);
		parentParams2.topMargin=gameConfig.scaleDp(180);
		parentParams2.rightMargin=gameConfig.scaleDp(30);
		looserLinear.setLayoutParams(parentParams2);

		FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)winnerBottomLinear.getLayoutParams();
		parentParams3.width=gameConfig.scaleDp(650);
		parentParams3.topMargin=gameConfig.scaleDp(300);
		parentParams3.leftMargin=gameConfig.scaleDp(15);
		winnerBottomLinear.setLayoutParams(parentParams3);

		FrameLayout.LayoutParams parentParams4=(FrameLayout.LayoutParams)looserBottomLinear.getLayoutParams();
		parentParams4.width=gameConfig.scaleDp(650);
		parentParams4.topMargin=gameConfig.scaleDp(330);
		parentParams4.rightMargin=gameConfig.scaleDp(30);
		looserBottomLinear.setLayoutParams(parentParams4);

		hideOldLayout();
	}

	/**
	 * Sets up the three-versus-three board. Every slot uses the larger 185 frame, 160 avatar, 87
	 * tag and 78 by 63 cap. Both bottom containers are hidden, leaving only the winner and loser
	 * rows on screen.
	 */
	private void layoutThreeDeck33() {

		DebugLog.log("GameStatus_two", "SetThreeDeckView33: ");

		DebugLog.print("SetThreeDeck View for SetThreeDeckView33 : ");

		for (int i = 0; i < userImages6.length; i++) {

			LinearLayout.LayoutParams parentParams2=(LinearLayout.LayoutParams)userFrames[i].getLayoutParams();
			// The sizes here are applied to all ten slots, not only the six that setupThreeDeck33
			// fills.
			parentParams2.width=gameConfig.scaleDp(185);
			parentParams2.height=gameConfig.scaleDp(185);
			userFrames[i].setLayoutParams(parentParams2);

			FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)userImages6[i].getLayoutParams();
			parentParams3.width=gameConfig.scaleDp(160);
			parentParams3.height=gameConfig.scaleDp(160);
			userImages6[i].setLayoutParams(parentParams3);

			FrameLayout.LayoutParams parentParams6 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
			parentParams6.width = gameConfig.scaleDp(87);
			parentParams6.height=gameConfig.scaleDp(87);
			parentParams6.topMargin = gameConfig.scaleDp(15);
			parentParams6.leftMargin=gameConfig.scaleDp(15);
			tagYourImages[i].setLayoutParams(parentParams6);

			LinearLayout.LayoutParams parentParams7 = (LinearLayout.LayoutParams) capImages[i].getLayoutParams();
			parentParams7.height = gameConfig.scaleDp(78);
			parentParams7.width = gameConfig.scaleDp(63);

			parentParams7.bottomMargin = -gameConfig.scaleDp(23);

			if( i>4) {
				capImages[i].setVisibility(View.GONE);
				winnerAnims[i].setVisibility(View.GONE);
				winnerShadows[i].setVisibility(View.GONE);
			}else {
				winnerAnims[i].startAnimation(winnerUserAnim);
			}

			LinearLayout.LayoutParams parentParams8 = (LinearLayout.LayoutParams) userNames6[i].getLayoutParams();
			parentParams8.topMargin = -gameConfig.scaleDp(10);
			userNames6[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(18));
			userNames6[i].setTypeface(fontLoader.typeface);

			tagYourImages[i].bringToFront();
		}



		FrameLayout.LayoutParams parentParams1=(FrameLayout.LayoutParams)winnerLinear.getLayoutParams();
		parentParams1.width=gameConfig.scaleDp(650);
		parentParams1.topMargin=gameConfig.scaleDp(200);
		parentParams1.leftMargin=gameConfig.scaleDp(15);
		winnerLinear.setLayoutParams(parentParams1);

		FrameLayout.LayoutParams parentParams2=(FrameLayout.LayoutParams)looserLinear.getLayoutParams();
		parentParams2.width=gameConfig.scaleDp(650);
		parentParams2.topMargin=gameConfig.scaleDp(255);
		parentParams2.rightMargin=gameConfig.scaleDp(30);
		looserLinear.setLayoutParams(parentParams2);

		FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)winnerBottomLinear.getLayoutParams();
		parentParams3.width=gameConfig.scaleDp(650);
		parentParams3.topMargin=gameConfig.scaleDp(330);
		parentParams3.leftMargin=gameConfig.scaleDp(15);
		winnerBottomLinear.setLayoutParams(parentParams3);

		// The bottom containers are positioned and then set GONE, so the positions only matter if
		// something makes them visible again.
		winnerBottomLinear.setVisibility(View.GONE);

		FrameLayout.LayoutParams parentParams4=(FrameLayout.LayoutParams)looserBottomLinear.getLayoutParams();
		parentParams4.width=gameConfig.scaleDp(650);
		parentParams4.topMargin=gameConfig.scaleDp(370);
		parentParams4.rightMargin=gameConfig.scaleDp(30);
		looserBottomLinear.setLayoutParams(parentParams4);
		looserBottomLinear.setVisibility(View.GONE);

		hideOldLayout();
	}

	/**
	 * Sets up the four-versus-two board. Slot 1 is hidden but keeps its space, matching the gap in
	 * setupThreeDeck42. Slots 7 to 9 are removed, and the two losers in slots 5 and 6 are enlarged
	 * to a 170 frame, a 160 avatar and a 105 tag.
	 */
	private void layoutThreeDeck42() {

		DebugLog.log("GameStatus_two", "SetThreeDeckView42: ");

		for (int i = 0; i < userImages6.length; i++) {

			LinearLayout.LayoutParams parentParams2=(LinearLayout.LayoutParams)userFrames[i].getLayoutParams();
			parentParams2.width=gameConfig.scaleDp(160);
			parentParams2.height=gameConfig.scaleDp(160);
			userFrames[i].setLayoutParams(parentParams2);

			FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)userImages6[i].getLayoutParams();
			parentParams3.width=gameConfig.scaleDp(130);
			parentParams3.height=gameConfig.scaleDp(130);
			userImages6[i].setLayoutParams(parentParams3);

			FrameLayout.LayoutParams parentParams6 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
			parentParams6.width = gameConfig.scaleDp(68);
			parentParams6.height=gameConfig.scaleDp(68);
			parentParams6.topMargin = gameConfig.scaleDp(18);
			parentParams6.leftMargin=gameConfig.scaleDp(18);
			tagYourImages[i].setLayoutParams(parentParams6);

			LinearLayout.LayoutParams parentParams7 = (LinearLayout.LayoutParams) capImages[i].getLayoutParams();
			parentParams7.height = gameConfig.scaleDp(60);
			parentParams7.width = gameConfig.scaleDp(50);
			parentParams7.bottomMargin = -gameConfig.scaleDp(23);

			if( i>4) {
				capImages[i].setVisibility(View.GONE);
				winnerAnims[i].setVisibility(View.GONE);
				winnerShadows[i].setVisibility(View.GONE);
			}else {
				winnerAnims[i].startAnimation(winnerUserAnim);
			}

			LinearLayout.LayoutParams parentParams8 = (LinearLayout.LayoutParams) userNames6[i].getLayoutParams();
			parentParams8.topMargin = -gameConfig.scaleDp(10);
			userNames6[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(18));
			userNames6[i].setTypeface(fontLoader.typeface);

			tagYourImages[i].bringToFront();

			// Slot 1's frame, cap and name become INVISIBLE so the winners in slots 0, 2, 3 and 4
			// keep their spacing. Its ring was already started in the branch above.
			if( i==1) {

				userFrames[i].setVisibility(View.INVISIBLE);
				capImages[i].setVisibility(View.INVISIBLE);
				userNames6[i].setVisibility(View.INVISIBLE);
			}else {
				// Slots 7 to 9 are GONE because only two losers exist, while slots 5 and 6 are
				// enlarged in the inner branch.
				if( i>6) {
					userFrames[i].setVisibility(View.GONE);
					capImages[i].setVisibility(View.GONE);
					userNames6[i].setVisibility(View.GONE);
				}else {

					if( i==5 || i==6) {
						LinearLayout.LayoutParams parentParamsm = (LinearLayout.LayoutParams) userFrames[i].getLayoutParams();
						parentParamsm.width = gameConfig.scaleDp(170);
						parentParamsm.height = gameConfig.scaleDp(170);
						userFrames[i].setLayoutParams(parentParamsm);

						FrameLayout.LayoutParams parentParams5 = (FrameLayout.LayoutParams) userImages6[i].getLayoutParams();
						parentParams5.width = gameConfig.scaleDp(160);
						parentParams5.height = gameConfig.scaleDp(160);
						userImages6[i].setLayoutParams(parentParams5);

						FrameLayout.LayoutParams parentParams66 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
						parentParams66.width = gameConfig.scaleDp(105);
						parentParams66.height=gameConfig.scaleDp(105);
						parentParams66.topMargin = gameConfig.scaleDp(10);
						parentParams66.leftMargin=gameConfig.scaleDp(10);
						tagYourImages[i].setLayoutParams(parentParams66);
					}
				}
			}
		}


		FrameLayout.LayoutParams parentParams1=(FrameLayout.LayoutParams)winnerLinear.getLayoutParams();
		parentParams1.width=gameConfig.scaleDp(650);
		parentParams1.topMargin=gameConfig.scaleDp(160);
		parentParams1.leftMargin=gameConfig.scaleDp(15);
		winnerLinear.setLayoutParams(parentParams1);

		FrameLayout.LayoutParams parentParams2=(FrameLayout.LayoutParams)looserLinear.getLayoutParams();
		parentParams2.width=gameConfig.scaleDp(650);
		parentParams2.topMargin=gameConfig.scaleDp(210);
		// The loser row uses a right margin of 90, wider than the 30 used elsewhere, so the two
		// enlarged losers sit further from the right edge.
		parentParams2.rightMargin=gameConfig.scaleDp(90);
		looserLinear.setLayoutParams(parentParams2);

		FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)winnerBottomLinear.getLayoutParams();
		parentParams3.width=gameConfig.scaleDp(650);
		parentParams3.topMargin=gameConfig.scaleDp(310);
		parentParams3.leftMargin=gameConfig.scaleDp(15);
		winnerBottomLinear.setLayoutParams(parentParams3);

		FrameLayout.LayoutParams parentParams4=(FrameLayout.LayoutParams)looserBottomLinear.getLayoutParams();
		parentParams4.width=gameConfig.scaleDp(650);
		parentParams4.topMargin=gameConfig.scaleDp(350);
		parentParams4.rightMargin=gameConfig.scaleDp(30);
		looserBottomLinear.setLayoutParams(parentParams4);
		looserBottomLinear.setVisibility(View.GONE);

		hideOldLayout();
	}

	/**
	 * Sets up the five-versus-one board. Slots 0 to 4 keep default sizes with rings running, slot
	 * 5 is enlarged to a 180 frame, 170 avatar and 105 tag, and slots 6 to 9 are made invisible
	 * with their names removed.
	 */
	private void layoutThreeDeck51() {

		DebugLog.log("GameStatus_two", "SetThreeDeckView51: ");

		for (int i = 0; i < userImages6.length; i++) {

			LinearLayout.LayoutParams parentParams2=(LinearLayout.LayoutParams)userFrames[i].getLayoutParams();
			parentParams2.width=gameConfig.scaleDp(160);
			parentParams2.height=gameConfig.scaleDp(160);
			userFrames[i].setLayoutParams(parentParams2);

			FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)userImages6[i].getLayoutParams();
			parentParams3.width=gameConfig.scaleDp(130);
			parentParams3.height=gameConfig.scaleDp(130);
			userImages6[i].setLayoutParams(parentParams3);

			FrameLayout.LayoutParams parentParams6 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
			parentParams6.width = gameConfig.scaleDp(68);
			parentParams6.height=gameConfig.scaleDp(68);
			parentParams6.topMargin = gameConfig.scaleDp(18);
			parentParams6.leftMargin=gameConfig.scaleDp(18);
			tagYourImages[i].setLayoutParams(parentParams6);

			LinearLayout.LayoutParams parentParams7 = (LinearLayout.LayoutParams) capImages[i].getLayoutParams();
			parentParams7.height = gameConfig.scaleDp(60);
			parentParams7.width = gameConfig.scaleDp(50);
			parentParams7.bottomMargin = -gameConfig.scaleDp(23);

			// Only slots above 5 are hidden in this check, so slot 5 falls into the else branch
			// and gets its ring started. The next block stops that ring again.
			if( i>5) {
				capImages[i].setVisibility(View.GONE);
				winnerAnims[i].setVisibility(View.GONE);
				winnerShadows[i].setVisibility(View.GONE);
				userFrames[i].setVisibility(View.INVISIBLE);
				userNames6[i].setVisibility(View.GONE);
			}else {
				winnerAnims[i].startAnimation(winnerUserAnim);
			}

			// The single loser in slot 5 loses its cap and ring. The animation started just above
			// is cleared first, so GONE takes effect on a view that is no longer animating.
			if( i==5) {
				capImages[i].setVisibility(View.GONE);
				if( winnerAnims[i].getAnimation()!=null) {
					winnerAnims[i].clearAnimation();
				}
				winnerAnims[i].setVisibility(View.GONE);

				LinearLayout.LayoutParams parentParamsm = (LinearLayout.LayoutParams) userFrames[i].getLayoutParams();
				parentParamsm.width = gameConfig.scaleDp(180);
				parentParamsm.height = gameConfig.scaleDp(180);
				userFrames[i].setLayoutParams(parentParamsm);

				FrameLayout.LayoutParams parentParams5 = (FrameLayout.LayoutParams) userImages6[i].getLayoutParams();
				parentParams5.width = gameConfig.scaleDp(170);
				parentParams5.height = gameConfig.scaleDp(170);
				userImages6[i].setLayoutParams(parentParams5);

				FrameLayout.LayoutParams parentParams66 = (FrameLayout.LayoutParams) tagYourImages[i].getLayoutParams();
				parentParams66.width = gameConfig.scaleDp(105);
				parentParams66.height=gameConfig.scaleDp(105);
				parentParams66.topMargin = gameConfig.scaleDp(10);
				parentParams66.leftMargin=gameConfig.scaleDp(10);
				tagYourImages[i].setLayoutParams(parentParams66);
			}

			LinearLayout.LayoutParams parentParams8 = (LinearLayout.LayoutParams) userNames6[i].getLayoutParams();
			parentParams8.topMargin = -gameConfig.scaleDp(10);
			userNames6[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleSize(18));
			userNames6[i].setTypeface(fontLoader.typeface);

			tagYourImages[i].bringToFront();
		}

		// The containers sit at top margins of 160, 200, 290 and 330. The loser bottom container
		// is hidden, since one loser fits in the top loser row.
		FrameLayout.LayoutParams parentParams1=(FrameLayout.LayoutParams)winnerLinear.getLayoutParams();
		parentParams1.width=gameConfig.scaleDp(650);
		parentParams1.topMargin=gameConfig.scaleDp(160);
		parentParams1.leftMargin=gameConfig.scaleDp(15);
		winnerLinear.setLayoutParams(parentParams1);

		FrameLayout.LayoutParams parentParams2=(FrameLayout.LayoutParams)looserLinear.getLayoutParams();
		parentParams2.width=gameConfig.scaleDp(650);
		parentParams2.topMargin=gameConfig.scaleDp(200);
		parentParams2.rightMargin=gameConfig.scaleDp(30);
		looserLinear.setLayoutParams(parentParams2);

		FrameLayout.LayoutParams parentParams3=(FrameLayout.LayoutParams)winnerBottomLinear.getLayoutParams();
		parentParams3.width=gameConfig.scaleDp(650);
		parentParams3.topMargin=gameConfig.scaleDp(290);
		parentParams3.leftMargin=gameConfig.scaleDp(15);
		winnerBottomLinear.setLayoutParams(parentParams3);

		FrameLayout.LayoutParams parentParams4=(FrameLayout.LayoutParams)looserBottomLinear.getLayoutParams();
		parentParams4.width=gameConfig.scaleDp(650);
		parentParams4.topMargin=gameConfig.scaleDp(330);
		parentParams4.rightMargin=gameConfig.scaleDp(30);
		looserBottomLinear.setLayoutParams(parentParams4);
		looserBottomLinear.setVisibility(View.GONE);

		hideOldLayout();
	}

	/** Fills the board with demo players for the tutorial result. **/
	@SuppressLint("SetTextI18n")
	private void setupDemoData() {

		// Shows a fixed two-versus-two win: the local name and picture in seat 0, three demo names
		// and cartoon avatars in seats 1 to 3, and hard-coded scores.
		userNames[0].setText(""
				+ PreferenceManager.abbreviateName(PreferenceManager.getUserName()));
		userNames[1].setText("Majnu");
		userNames[2].setText("Uday");
		userNames[3].setText("Ghoonghroo");
		tagYouImages[0].setVisibility(View.VISIBLE);

		// Fixed demo figures: winner points 185 and bid 180, loser points 30 and bid 75.
		winnerHathCount.setText("185");
		losserHathCount.setText("30");
		winnerBidCount.setText("180");
		losserBidCount.setText("75");

		// As in the real two-versus-two win, the third winner's cap, arrow and ring are hidden,
		// and animations are cleared first.
		if (winnerArrow3.getAnimation() != null)
			winnerArrow3.clearAnimation();

		if (winnerAnim3.getAnimation() != null)
			winnerAnim3.clearAnimation();

		cap3Image.setVisibility(View.GONE);
		winnerArrow3.setVisibility(View.GONE);
		winnerAnim3.setVisibility(View.GONE);

		if (PreferenceManager.getUserPicture().equals("")) {
			userImages[0].setImageResource(PreferenceManager
					.getProfilePic());
		} else {

			try {
				File image = new File(PreferenceManager
						.getUserPicture());
				if (image.exists()) {
					Drawable drawable = Drawable
							.createFromPath(PreferenceManager
									.getUserPicture());
					userImages[0].setImageDrawable(drawable);
				} else {
					PreferenceManager.setUserPicture("");
					userImages[0].setImageResource(PreferenceManager
							.getProfilePic());
				}
			} catch (Exception e) {
				userImages[0].setImageResource(PreferenceManager
						.getProfilePic());
			}
		}

		// Seats 0 and 1 are the demo winning side and are green; seats 2 and 3 are red.
		userImages[1].setBorderColor(Color.GREEN);
		userImages[0].setBorderColor(Color.GREEN);
		userImages[2].setBorderColor(Color.RED);
		userImages[3].setBorderColor(Color.RED);

		userImages[1].setImageResource(R.drawable.majnu_cartoon);
		userImages[2].setImageResource(R.drawable.uday_cartoon);
		userImages[3].setImageResource(R.drawable.ghungroo_cartoon);

		timerText.setVisibility(View.INVISIBLE);
	}

	/**
	 * Converts a length on the 1280-wide reference into screen pixels by multiplying before
	 * dividing, so precision is kept until the final step. For example, scaleWidth(550) on a
	 * 1920-wide screen is 1920 * 550 / 1280 = 825.
	 */
	private int scaleWidth(int width) {
		return gameConfig.screenWidth * width / 1280;
	}

	/**
	 * Hides every view of the four-seat board: the seat containers, rings, arrows, caps, shadows
	 * and "you" tags. It is called from showResult for game type 3 and at the end of each ten-slot
	 * layout, so the ten-slot board is never drawn over the four-seat one.
	 */
	private void hideOldLayout() {
		DebugLog.log("GameStatus_two", "hideOldLayout:  pppp ");
		for (LinearLayout linear : userLinears) {
			linear.setVisibility(View.GONE);
		}

		winnerAnim1.setVisibility(View.GONE);
		winnerAnim2.setVisibility(View.GONE);
		winnerAnim3.setVisibility(View.GONE);

		winnerArrow1.setVisibility(View.GONE);
		winnerArrow2.setVisibility(View.GONE);
		winnerArrow3.setVisibility(View.GONE);

		cap1Image.setVisibility(View.GONE);
		cap2Image.setVisibility(View.GONE);
		cap3Image.setVisibility(View.GONE);

		winnerShadow1.setVisibility(View.GONE);
		winnerShadow2.setVisibility(View.GONE);
		winnerShadow3.setVisibility(View.GONE);

		for (ImageView image : tagYouImages) {
			image.setVisibility(View.GONE);
		}
	}

	/**
	 * Hides the four ten-slot containers. It is used for every game type except 3, and in the
	 * tutorial, where only the four-seat board is shown.
	 */
	private void hideResultViews() {
		winnerBottomLinear.setVisibility(View.GONE);
		looserBottomLinear.setVisibility(View.GONE);
		winnerLinear.setVisibility(View.GONE);

		looserLinear.setVisibility(View.GONE);
	}

	/**
	 * Creates the handler on the thread that calls this method, which is the main thread when
	 * called from onCreate. Its looper is therefore the main looper, and onMessage runs on the UI
	 * thread.
	 */
	private void createMessageHandler() {
		messageHandler = new Handler((Message msg) -> {
			return onMessage(msg);
		});
	}

	/**
	 * Message codes that senders elsewhere must use exactly as written. Any other what value is
	 * ignored by onMessage.
	 */
	private static final int MSG_CHIP_UPDATE = 124742;
	private static final int MSG_VIDEO_REWARD_SHOW = 2323111;
	private static final int MSG_VIDEO_REWARD_HIDE = 2323222;

	/**
	 * Dispatches the three known codes and ignores the rest. Returning false tells Handler to go
	 * on to its own handleMessage, which does nothing for a plain Handler.
	 */
	private boolean onMessage(Message msg) {
		switch (msg.what) {
			// Adds the current video reward to the stored chip count and reports it. For example,
			// with 1000 chips and a reward of 50, the store ends at 1050 and the alert text is "50
			// Chips Added".
			case MSG_CHIP_UPDATE:
				PreferenceManager.setChips(PreferenceManager.getChips()
						+ PreferenceManager.getVReward());
				gameConfig.showAlert(this,
						PreferenceManager.getVReward() + " Chips Added",
						"Reward", false, 0);
				break;


			// The handler already runs on the main thread, so runOnUiThread executes the runnable
			// immediately instead of queueing it.
			case MSG_VIDEO_REWARD_SHOW:
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showVideoScore();
					}

				});

				break;
			case MSG_VIDEO_REWARD_HIDE:
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						hideVideoScore();
					}

				});

				break;
		}

		return false;
	}

	/**
	 * Shows the video button and the reward amount only while the global visibility flag is on. If
	 * the flag is off, the message has no effect.
	 */
	private void showVideoScore() {
		if (AppConfig.videoScoreVisible) {
			DebugLog.log(" ", "SCOREBOEARD_VEDIO_VISIBLE::::"
					+ AppConfig.videoScoreVisible);
			videoScoreImage.setVisibility(View.VISIBLE);
			chipRewardText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Only the button is hidden; the reward amount label keeps its current visibility.
	 */
	private void hideVideoScore() {
		videoScoreImage.setVisibility(View.GONE);
	}

	/** Starts the chips frame animation. **/
	private void startChipsAnimation() {
		chipsAnimation.start();
	}

	/**
	 * Declared here but assigned in bindViews. The runnables posted to it in onCreate and
	 * setupChipsAnimation depend on that assignment having happened first.
	 */
	ImageView videoScoreImage;

	/**
	 * Time in milliseconds since boot of the last accepted click, used to debounce onClick. It
	 * starts at 0.
	 */
	private long lastClickTime = 0L;

	/**
	 * Handles all three clickable views. Each path stops sound before leaving, notifies another
	 * screen's handler where one exists, and finishes this activity. The video path instead shows
	 * an ad or an alert and stays on the screen.
	 */
	@Override
	public void onClick(View v) {

		// Clicks less than one second apart are dropped without updating the stamp. For example,
		// after an accepted click at 5000 ms, a click at 5600 ms is ignored and a click at 6100 ms
		// is accepted.
		if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
			return;
		}
		this.lastClickTime = SystemClock.elapsedRealtime();

		// Sound is muted on a win and unmuted on a loss, but only when helper was initialised.
		if (helper != null) {
			if (isWinner) {
				AppHelper.muteSound();
			} else {
				AppHelper.unmuteSound();
			}
		}

		if (v == continueButton) {
			AppHelper.stopSound();
			// A tutorial player with at most 500 chips is sent back to the dashboard with code
			// 1005 instead of restarting a game. Exactly 500 takes this path.
			if (PreferenceManager.getChips() <= 500 && isTutorial) {
				DebugLog.log("GameStatus_two", "INSIDE IF PART.............!");
				Message msg = new Message();
				msg.what = 1005;
				DashBoard_Screen.messageHandler.sendMessage(msg);
				finish();
				overridePendingTransition(0, R.anim.to_top);
			} else {
				try {
					DebugLog.log("GameStatus_two", "INSIDE ELSE PART.............!");
					// The restart payload is {"en":"GS","data":{"time":10000}}, with time being
					// timeoutSeconds times 1000. If building it throws, the catch below only
					// prints the error, and the activity stays open.
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("time", timeoutSeconds * 1000);

					JSONObject json2 = new JSONObject();
					json2.put("data", jsonObject);
					json2.put("en", "GS");

					Message msg = new Message();
					msg.what = PlayingActivity.MSG_RESTART;
					msg.obj = json2;

					DebugLog.log("GameStatus_two", "onClick:    RESTART DATA " + json2.toString());

					// The activity finishes even when no game handler exists, in which case the
					// restart request is simply not delivered.
					if (PlayingActivity.gameHandler != null)
						PlayingActivity.gameHandler.sendMessage(msg);
					finish();
					overridePendingTransition(0, R.anim.to_top);


				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} else if (v == exitButton) {
			DebugLog.log("ExitBtn", "onClick111: ");
			AppHelper.stopSound();

			// The exit request is sent only if the game handler exists. Unlike continue, this path
			// finishes without the slide-to-top transition.
			if (PlayingActivity.gameHandler != null) {
				Message message = new Message();
				message.what = PlayingActivity.MSG_EXIT;
				PlayingActivity.gameHandler.sendMessage(message);
			}
			finish();

		} else if (v == videoScoreImage) {

			// Three outcomes: there is no connection, the ad is not ready, or the ad is shown. The
			// flag set before showing the ad is static, so it stays set after this screen closes.
			if (isNetworkAvailable()) {

				if (DashBoard_Screen.rewardedAd != null
						&& DashBoard_Screen.rewardedAd.isAdReady()) {

					DebugLog.log("isInternetConnected", "onClick: 1111111 "
							+ isNetworkAvailable());

					AppConfig.isScoreboardVideo=true;
					DashBoard_Screen.rewardedAd.show(this);

				} else {
					DebugLog.log("isInternetConnected", "onClick: 2222222"
							+ isNetworkAvailable());
					gameConfig.showAlert(
									this,
									"Video Loading process is running...",
									"Please wait", false, 0);
				}

			} else {
				gameConfig.showAlert(this, "No network is available. \nPlease check your network connections.", "No Internet Available", false, 0);
			}
		}
	}

	/**
	 * Returns true as soon as any reported network is in the CONNECTED state, and false when the
	 * service, the network list or every network is unavailable.
	 */
	public boolean isNetworkAvailable() {

		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connMgr != null) {
			NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
			if (netInfo != null) {
				for (NetworkInfo ni : netInfo) {
					if (ni.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Sets the layout first, so every lookup in bindViews can find its view. The order that
	 * follows matters: fontLoader and helper before bindViews, team reordering before showResult,
	 * and the view posts and handler creation last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_status_two);

		// An interstitial ad is shown on arrival unless ad removal was purchased, and only when
		// one is loaded and ready.
		if (!PreferenceManager.getRemoveAdPurchased() && AppConfig.interstitialAd != null && AppConfig.interstitialAd.isAdReady()) {
			AppConfig.interstitialAd.show(this);
		}

		// Created before bindViews because applyTextStyles reads fontLoader.typeface during
		// binding.
		fontLoader = new FontLoader(getAssets());
		helper = AppHelper.init(getApplicationContext());

		// Keeps the screen from sleeping while the result is displayed. The flag lasts as long as
		// this window.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		if (getIntent().getExtras() != null
				&& getIntent().hasExtra("Tutorial")) {
			isTutorial = true;
		}

		// Team parsing and reordering run inside one try block. Any failure, such as a null
		// element or an index beyond a short list, prints the error and leaves the lists as they
		// were at that point.
		try {
			if (!isTutorial) {
				if (getIntent().getExtras() != null) {
					if (getIntent().hasExtra("MY_TEAM"))
						myTeam = getIntent().getExtras().getIntegerArrayList(
								"MY_TEAM");

					if (getIntent().hasExtra("OPPO_TEAM"))
						oppoTeam = getIntent().getExtras().getIntegerArrayList(
								"OPPO_TEAM");

					// Moves the local player (seat 1) to the front of the own team
					if (gameConfig.gameType != 3) {
						// On the four-seat board, only two-versus-two and three-person teams need
						// reordering. A lone local player is already at index 0. For example, [3,
						// 1] becomes [1, 3], and [3, 5, 1] becomes [1, 5, 3] by swapping indices 0
						// and 2.
						if (myTeam.size() == oppoTeam.size()) {

							if (myTeam.get(1) == 1)
								Collections.swap(myTeam, 0, 1);

						} else if (myTeam.size() == 3) {

							if (myTeam.get(1) == 1)
								Collections.swap(myTeam, 0, 1);

							if (myTeam.get(2) == 1)
								Collections.swap(myTeam, 0, 2);
						}
					} else {

						// On the ten-slot board each later index is checked in turn. Once seat 1
						// has been swapped to the front, the remaining checks find no further
						// match, so at most one swap happens. For example, [4, 6, 1, 2] becomes
						// [1, 6, 4, 2].
						if (myTeam.size() == oppoTeam.size()) {

							if (myTeam.get(1) == 1)
								Collections.swap(myTeam, 0, 1);

							if (myTeam.size() >= 2)
								if (myTeam.get(2) == 1)
									Collections.swap(myTeam, 0, 2);

						} else if (myTeam.size() == 2) {

							if (myTeam.get(1) == 1)
								Collections.swap(myTeam, 0, 1);

						} else if (myTeam.size() == 4) {

							if (myTeam.get(1) == 1)
								Collections.swap(myTeam, 0, 1);

							if (myTeam.get(2) == 1)
								Collections.swap(myTeam, 0, 2);

							if (myTeam.get(3) == 1)
								Collections.swap(myTeam, 0, 3);

						} else if (myTeam.size() == 5) {

							if (myTeam.get(1) == 1)
								Collections.swap(myTeam, 0, 1);

							if (myTeam.get(2) == 1)
								Collections.swap(myTeam, 0, 2);

							if (myTeam.get(3) == 1)
								Collections.swap(myTeam, 0, 3);

							if (myTeam.get(4) == 1)
								Collections.swap(myTeam, 0, 4);

						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Binding runs for every mode and before any result is filled in, because showResult and
		// setupDemoData write into the bound views.
		bindViews();

		// The tutorial always shows the four-seat demo board and hides the ten-slot containers.
		if (isTutorial) {
			hideResultViews();
			setupDemoData();
		} else {
			try {
				// A missing extra reads as 0 for the scores and bids and as false for WINNER, so a
				// bare intent shows a 0 to 0 loss. getExtras() returning null throws, and the
				// catch below skips showResult.
				int myScore = getIntent().getExtras().getInt("MY_POINTS");
				int oppoScore = getIntent().getExtras().getInt("OPPO_POINTS");
				int myBid = getIntent().getExtras().getInt("MY_BID");
				int oppoBid = getIntent().getExtras().getInt("OPPO_BID");
				isWinner = getIntent().getExtras().getBoolean("WINNER");

				showResult(isWinner, myScore, oppoScore, myBid, oppoBid);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		try {
			DebugLog.print(">>>>>>>>HHHHHHH    isMeWinner→" + isWinner
					+ "   playGameForRateUs→"
					+ gameConfig.rateUsCounter + "   flag→"
					+ PreferenceManager.isRated());

			// The rate dialog appears only after a win, once the shared counter is above 3, so at
			// least 4, and only while the player has not rated. The counter is reset to 0 before
			// the dialog is shown.
			if (isWinner && gameConfig.rateUsCounter > 3
					&& !PreferenceManager.isRated()) {
				DebugLog.log("getRateUsClick", "RateDialogForDaily: 11111 " + PreferenceManager.getRateCount());
				gameConfig.rateUsCounter = 0;
				AppConfig.showRateDialog(GameStatus_two.this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The chips animation is built after the current main-thread work, once the view hierarchy
		// from setContentView is attached.
		videoScoreImage.post(new Runnable() {
			@Override
			public void run() {
				setupChipsAnimation();
			}
		});

		// The static handler is replaced only now, after the result is shown, so messages arriving
		// earlier go to whichever handler was stored before.
		createMessageHandler();

		// The reward amount is shown as a plain number, taken from the stored value when the
		// screen opens.
		chipRewardText.setText(String.valueOf(PreferenceManager.getVReward()));

	}

	/**
	 * Stops the game timer if one was set and drops the reference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (gameTimer != null) {
			gameTimer.cancel();
			gameTimer = null;
		}
	}

	/**
	 * No call to super, so the system back action never finishes this screen. Leaving is only
	 * possible through the continue or exit buttons, both of which call finish.
	 */
	@Override
	public void onBackPressed() {
		// Back navigation is disabled on the result screen.
	}

	/**
	 * Registers this activity as the current one in the shared config on every resume, then
	 * handles sound unless the static pause flag is set.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		gameConfig.currentActivity = this;

		// While isPaused is false, a win replays the win sound on each resume and a loss stops any
		// playing sound.
		if (!isPaused) {
			if (isWinner) {
				helper.playWinSound();
			} else {
				helper.stopSound();
			}
		}

	}
}
