package com.welritia.kalinitidi;

import android.app.Activity;

/** The common base of the game's plain screens. */
public class BaseActivity extends Activity {
}
