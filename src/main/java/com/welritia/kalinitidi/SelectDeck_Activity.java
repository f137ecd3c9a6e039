/*
 * Shows three deck choices as tappable images, sized against a 1280-pixel-wide reference, and
 * reports the chosen deck to the dashboard through its static message handler before closing.
 * onCreate binds the views and then lays them out. Layout starts a scale pulse that cycles over
 * the three icons. When the tutorial preference is 0, layout also shows a tutorial overlay. While
 * that preference is 0, deck taps, the close button and scrolling are ignored, and only the
 * tutorial image moves on, into PlayingActivity. Back presses are always ignored.
 */
package com.welritia.kalinitidi;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.PreferenceManager;

public class SelectDeck_Activity extends BaseActivity implements View.OnClickListener {
	
	AppConfig appData = AppConfig.getInstance();
	
	ImageView playNow1Icon, playNow1Text;
	ImageView playNow2Icon, playNow2Text;
	ImageView playNow3Icon, playNow3Text;
	
	private ImageView playNow1Button, playNow2Button, playNow3Button;
	private ImageView tutorialPlayNow2, tutorialArrow;
	private FrameLayout mainFrame, bannerFrame, tutorialFrame;
	
	TextView titleView;
	
	private AnimatorSet pulseAnimatorSet;
	
	/**
	 * Says which icon is pulsing: 1, 2 or 3. It picks the next icon when a pulse ends, and any
	 * other value, such as the 0 set in onDestroy, ends the cycle.
	 */
	private int pulseIndex = 1;
	
	Button closeButton;
	
	HorizontalScrollView scrollView;
	
	/**
	 * Must run before layoutViews, which uses every field assigned here. The banner and tutorial
	 * frames start hidden, and only startTutorial shows the tutorial frame again.
	 */
	private void bindViews(){
		//find views from layout
		playNow1Icon = (ImageView)findViewById(R.id.play_now_1_icn);
		playNow2Icon = (ImageView)findViewById(R.id.play_now_2_icn);
		playNow3Icon = (ImageView)findViewById(R.id.play_now_3_icn);
		
		playNow1Text = (ImageView)findViewById(R.id.play_now_1_txt);
		playNow2Text = (ImageView)findViewById(R.id.play_now_2_txt);
		playNow3Text = (ImageView)findViewById(R.id.play_now_3_txt);
		
		playNow1Button = (ImageView) findViewById(R.id.play_now_1);
		playNow1Button.setOnClickListener(this);
		playNow2Button = (ImageView) findViewById(R.id.play_now_2);
		playNow2Button.setOnClickListener(this);
		playNow3Button = (ImageView) findViewById(R.id.play_now_3);
		playNow3Button.setOnClickListener(this);
		
		titleView = (TextView) findViewById(R.id.tv_tittle);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appData.scaleSize(50.0F));
		titleView.setTypeface(appData.typeface, Typeface.BOLD);
		
		closeButton = (Button) findViewById(R.id.btn_close);
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onCloseClicked(v);
			}
		});
		
		mainFrame = (FrameLayout) findViewById(R.id.main);
		bannerFrame = (FrameLayout) findViewById(R.id.frame_banner);
		bannerFrame.setVisibility(View.GONE);
		
		tutorialFrame = (FrameLayout) findViewById(R.id.tutorial_frame);
		tutorialPlayNow2 = (ImageView) findViewById(R.id.play_now_2_tut);
		tutorialArrow = (ImageView) findViewById(R.id.arrow_tut);
		
		scrollView = (HorizontalScrollView) findViewById(R.id.hsl_view);
		
		tutorialFrame.setVisibility(View.GONE);
	}
	
	/**
	 * Scales each view by screenWidth / 1280 and keeps each image's aspect ratio. For a 1920-pixel
	 * screen, the deck buttons are 1920*384/1280 = 576 wide and 576*332/384 = 498 high.
	 */
	private void layoutViews() {
		
		FrameLayout.LayoutParams params;
		int offset = 0;
		
		offset = appData.screenWidth * 384 / 1280;
		// This one params object is shared by all six button and text views, so a later change to
		// it would resize all of them together.
		params = new FrameLayout.LayoutParams(offset, offset * 332 / 384);
		playNow1Button.setLayoutParams(params);
		playNow2Button.setLayoutParams(params);
		playNow3Button.setLayoutParams(params);
		playNow1Text.setLayoutParams(params);
		playNow2Text.setLayoutParams(params);
		playNow3Text.setLayoutParams(params);
		
		offset = appData.screenWidth * 110 / 1280;
		// Deck icons use a 110:140 box, so 1920 wide gives 165 by 210, offset inside each button
		// by the scaled margins.
		params = new FrameLayout.LayoutParams(offset, offset * 140 / 110);
		params.topMargin = appData.scaleDp(67);
		params.leftMargin = appData.scaleDp(45);
		playNow1Icon.setLayoutParams(params);
		playNow2Icon.setLayoutParams(params);
		playNow3Icon.setLayoutParams(params);
		
		// Starts the pulse chain only once, beginning with the first icon. The chain then goes on
		// by itself from the animation listener.
		if (pulseAnimatorSet == null) {
			startPulseAnimation(playNow1Icon);
		}
		
		offset = appData.screenWidth * 80 / 1280;
		params = (FrameLayout.LayoutParams) findViewById(R.id.btn_close).getLayoutParams();
		params.height = offset;
		params.width = offset;
		
		offset = appData.screenWidth * 600 / 1280;
		LinearLayout.LayoutParams llParam = (LinearLayout.LayoutParams) findViewById(R.id.iv_tittle_line).getLayoutParams();
		llParam.width = offset;
		
		// A tutorial state of 0 means the tutorial has not been done. Only then is the tutorial
		// image sized, at a 400:290 ratio, and the arrow placed at screen-scaled coordinates.
		if (PreferenceManager.getTutorialState() == 0) {
			offset = appData.screenWidth * 400 / 1280;
			params = (FrameLayout.LayoutParams) tutorialPlayNow2.getLayoutParams();
			params.width = offset;
			params.height = offset * 290 / 400;
			tutorialPlayNow2.setLayoutParams(params);
			offset = appData.screenWidth * 120 / 1280;
			params = new FrameLayout.LayoutParams(offset, offset * 77 / 120);
			params.leftMargin = appData.screenWidth * 200 / 1280;
			params.topMargin = appData.screenHeight * 140 / 720;
			tutorialArrow.setLayoutParams(params);
			
			startTutorial();
		}
	}
	
	private void startTutorial() {
		
		tutorialFrame.setVisibility(View.VISIBLE);
		// block scrolling while the tutorial is pending
		scrollView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes the touch, so the scroll view cannot scroll. The
				// preference is read on every event, so scrolling works again as soon as the state
				// leaves 0.
				return PreferenceManager.getTutorialState() == 0;
			}
		});
		// After each layout pass, the tutorial image is aligned with the first deck button's
		// on-screen x position.
		playNow1Button.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				updateTutorialArrowPosition();
			}
		});
		tutorialArrow.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tutorial_btn));
		tutorialPlayNow2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onTutorialClicked(v);
			}
		});
	}
	
	
	/**
	 * Does nothing during the tutorial, so the user cannot leave before finishing it.
	 */
	private void onCloseClicked(View view) {
		
		if (PreferenceManager.getTutorialState() == 0) {
			return;
		}
		
		AppHelper.playClickSound();
		
		finish();
		overridePendingTransition(0, R.anim.to_lefttoright);
	}
	
	private void updateTutorialArrowPosition() {
		
		// Changes the margin on the existing params object without calling setLayoutParams, so the
		// new value shows only on the next layout.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tutorialPlayNow2.getLayoutParams();
		int[] position = new int[]{0, 0};
		playNow1Button.getLocationOnScreen(position);
		params.leftMargin = position[0];
	}
	
	/**
	 * Stops the arrow animation, opens the game in tutorial mode and closes this screen, so the
	 * tutorial goes from here straight into play.
	 */
	private void onTutorialClicked(View view) {
		
		if (tutorialArrow.getAnimation() != null) {
			tutorialArrow.clearAnimation();
		}
		
		AppHelper.playClickSound();
		
		Intent intent = new Intent(getApplicationContext(), PlayingActivity.class);
		// PlayingActivity receives the extra TUT = 1.
		intent.putExtra("TUT", 1);
		startActivity(intent);
		
		tutorialFrame.setVisibility(View.GONE);
		
		finish();
		overridePendingTransition(R.anim.from_righttoleft, 0);
	}

	/**
	 * Recycle resource in a ViewGroup Object
	 */
	private void recycleViews(final ViewGroup aView) {
		if (aView == null)
			return;
		// Walks the children from last to first and recurses into nested groups. For each leaf
		// view it clears the image (for ImageViews) and the background by setting resource 0.
		// Exceptions are logged and the walk goes on.
		for (int i = aView.getChildCount() - 1; i >= 0; i--) {
			final View view = aView.getChildAt(i);
			if (view instanceof ViewGroup) {
				recycleViews((ViewGroup) view);
			} else if (view != null) {

				try {
					if (view instanceof ImageView) {
						try {
							((ImageView) view).setImageResource(0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
					view.setBackgroundResource(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Sends the deck number (1, 2 or 3) as arg1 of a message with what = 2020. If the dashboard
	 * handler is null, nothing is sent, but the screen still closes.
	 */
	private void sendDeckSelection(int type) {
		
		if (DashBoard_Screen.messageHandler != null) {
			Message msg = new Message();
			msg.what = 2020;
			msg.arg1 = type;
			DashBoard_Screen.messageHandler.sendMessage(msg);
		}
		
		finish();
	}
	
	/**
	 * Builds one pulse on the given view. After 1000 ms it scales up to 1.1 and back over 2×150
	 * ms, then after 10 ms to 1.2 and back. A null view just stops the chain.
	 */
	private void startPulseAnimation(View viewToBeAnimated) {
		
		if (viewToBeAnimated == null) {
			return;
		}
		
		ObjectAnimator scaleUpAni = ObjectAnimator.ofPropertyValuesHolder(viewToBeAnimated, 
				PropertyValuesHolder.ofFloat("scaleX", 1.1f),
				PropertyValuesHolder.ofFloat("scaleY", 1.1f));
		scaleUpAni.setDuration(150);
		scaleUpAni.setStartDelay(1000);
		scaleUpAni.setRepeatCount(1);
		scaleUpAni.setRepeatMode(ObjectAnimator.REVERSE);
		
		ObjectAnimator scaleDownAni = ObjectAnimator.ofPropertyValuesHolder(viewToBeAnimated, 
				PropertyValuesHolder.ofFloat("scaleX", 1.2f),
				PropertyValuesHolder.ofFloat("scaleY", 1.2f));
		scaleDownAni.setDuration(150);
		scaleDownAni.setStartDelay(10);
		scaleDownAni.setRepeatCount(1);
		scaleDownAni.setRepeatMode(ObjectAnimator.REVERSE);
		
		// Each call replaces the field with the newest set, so onDestroy cancels whichever pulse
		// is currently running.
		pulseAnimatorSet = new AnimatorSet();
		pulseAnimatorSet.play(scaleUpAni).before(scaleDownAni);
		pulseAnimatorSet.start();
		
		// cycle the pulse through the three deck icons
		scaleDownAni.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				// Moves the pulse 1 → 2 → 3 → 1 when the larger scale step ends, so each icon
				// pulses in turn.
				if (pulseIndex == 1) {
					pulseIndex = 2;
					startPulseAnimation(playNow2Icon);
				} else if (pulseIndex == 2) {
					pulseIndex = 3;
					startPulseAnimation(playNow3Icon);
				} else if (pulseIndex == 3) {
					pulseIndex = 1;
					startPulseAnimation(playNow1Icon);
				}
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		
		// Deck taps are ignored while the tutorial is pending. After that, each button plays the
		// click sound and sends its deck number.
		if (PreferenceManager.getTutorialState() == 0) {
			return;
		}
		
		if (v == playNow1Button) {
			AppHelper.playClickSound();
			sendDeckSelection(1);
		} else if (v == playNow2Button) {
			AppHelper.playClickSound();
			sendDeckSelection(2);
		} else if (v == playNow3Button) {
			AppHelper.playClickSound();
			sendDeckSelection(3);
		}
	}
	
	/**
	 * Left empty, so the back key never closes this screen. It can only be closed by the close
	 * button, a deck choice or the tutorial.
	 */
	@Override
	public void onBackPressed() {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_deck);
		
		bindViews();
		layoutViews();
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	

	@Override
	protected void onResume() {
		super.onResume();
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the index before cancel means the end callback that cancelling fires matches no
		// branch, so no new pulse starts after the screen is gone.
		pulseIndex = 0;
		pulseAnimatorSet.cancel();
		bannerFrame.removeAllViews();
		
		recycleViews(mainFrame);
		
	}

	

	
}
