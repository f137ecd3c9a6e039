/*
 * Builds staggered slide animations: allocate must run first to set the count, then
 * buildAnimations gives each the same displacement, with start offsets rising by offsetStep.
 */
package com.utils;

import android.view.animation.TranslateAnimation;

public class CardSlideAnimator {
	
	// 定义每个动画开始执行的 延迟时间
	public int nextStartOffset = 400;
	public int offsetStep = 40;

	public TranslateAnimation[] animations;
	public int count = 0;
	
	public CardSlideAnimator() {

	}
	
	public void allocate(int imageCount) {
		animations = new TranslateAnimation[imageCount];
		count = imageCount;
	}
	
	public void buildAnimations(float startX, float endX, float startY, float endY) {
		TranslateAnimation animation;
		
		// With count 3, offsets are 400, 440 and 480 ms; nextStartOffset is never reset, so later
		// calls continue from there.
		for (int i=0; i<count; i++) {
			animation = new TranslateAnimation(0, endX-startX, 0, endY-startY);
			animation.setFillAfter(false); 
			// 动画运行时间
			animation.setDuration(500);
			// 动画开始时间
			animation.setStartOffset(nextStartOffset);
			
			animations[i] = animation;
			nextStartOffset += offsetStep;
		}
	}
}
