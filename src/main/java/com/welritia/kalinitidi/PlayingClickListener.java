/*
 * Turns a click on one option into a call to PlayingActivity.onOptionClick. The call carries the
 * option's index and views, captured when the listener is built, plus the clicked view. The
 * activity keeps the handling logic, and each listener only carries context.
 */
package com.welritia.kalinitidi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class PlayingClickListener implements View.OnClickListener {
    public final PlayingActivity playingActivity;
    /**
     * Position of this option among the activity's choices; onOptionClick receives it unchanged.
     */
    public final int index;
    public final ImageView[] imageViews;
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    public PlayingClickListener(PlayingActivity playingActivity, int index, ImageView[] imageViews, ImageView imageView, FrameLayout frameLayout) {
        this.playingActivity = playingActivity;
        this.index = index;
        this.imageViews = imageViews;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onClick(View view) {
        playingActivity.onOptionClick(index, imageViews, imageView, frameLayout, view);
    }
}
