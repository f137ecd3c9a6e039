/*
 * Base activity that hides the status and navigation bars on API 19 (KitKat) and later. onCreate
 * applies the sticky immersive flags through setImmersiveMode, which also registers a listener to
 * reapply them. onWindowFocusChanged reapplies a similar flag set on each focus change. Subclasses
 * get this behaviour by extending the class.
 */
package com.welritia.kalinitidi;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

public class FullScreenActivity extends Activity {

	protected void setImmersiveMode() {
		// These system UI flags need API 19, so on older versions the method does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Hide navigation + status bar and keep them hidden
			View decorView=getWindow().getDecorView();
			int flags=View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
					View.SYSTEM_UI_FLAG_FULLSCREEN|
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			decorView.setSystemUiVisibility(flags);
			// FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen decorations, so
			// content can sit under the hidden bars.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			// When system UI is restored (touch or gesture), hide it again
			View decor=getWindow().getDecorView();
			decor.setOnSystemUiVisibilityChangeListener(visibility -> {
				// Only the fullscreen bit is checked. When the system clears it, the flags
				// captured above are applied again.
				if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN)==0) {
					decor.setSystemUiVisibility(flags);
				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initial full immersive mode
		setImmersiveMode();
	}



	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Re-apply immersive mode on every focus change
				View decorView=getWindow().getDecorView();
				// This call uses SYSTEM_UI_FLAG_IMMERSIVE rather than the sticky variant, so on
				// every focus change it replaces the flag set that setImmersiveMode applied.
				int flags=View.SYSTEM_UI_FLAG_IMMERSIVE|
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|
						View.SYSTEM_UI_FLAG_FULLSCREEN;
				decorView.setSystemUiVisibility(flags);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
	}
}
