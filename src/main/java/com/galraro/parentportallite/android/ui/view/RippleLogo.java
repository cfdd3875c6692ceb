/*
 * Runs staggered expanding, fading rings, then adds two rings that grow and stay. setupAnimation
 * creates one RippleView per ring, plus scale-X, scale-Y and alpha animators, and stores them in
 * the inherited lists. setupAnimationStop then posts two delayed Runnables. These insert further
 * RippleViews beneath the existing children and size them with getScale.
 */
package com.galraro.parentportallite.android.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

public class RippleLogo extends RippleBackground {

  private static final int DISTANCE_RIPPLES_WHEN_STOP = 200;

  public RippleLogo(Context context) {
    super(context);
  }

  public RippleLogo(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RippleLogo(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void setupAnimation() {
    for (int i = 0; i < rippleAmount; i++) {
      // Ring i starts at i * 750 ms; with three rings that is 0, 750 and 1500 ms.
      rippleDelay = 750;
      RippleView rippleView = new RippleView(getContext());
      addView(rippleView, rippleParams);
      rippleViewList.add(rippleView);

      final ObjectAnimator scaleXAnimator =
          ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale);
      scaleXAnimator.setStartDelay(i * rippleDelay);
      scaleXAnimator.setDuration(rippleDurationTime);
      animatorList.add(scaleXAnimator);

      final ObjectAnimator scaleYAnimator =
          ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale);
      scaleYAnimator.setStartDelay(i * rippleDelay);
      scaleYAnimator.setDuration(rippleDurationTime);
      animatorList.add(scaleYAnimator);

      final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
      alphaAnimator.setStartDelay(i * rippleDelay);
      alphaAnimator.setDuration(rippleDurationTime);
      animatorList.add(alphaAnimator);
    }
    setupAnimationStop();
  }

  private void setupAnimationStop() {
    // Posted at 750 * rippleAmount ms, which is 2250 ms for three rings. Index 0 draws this ring
    // below every other child.
    postDelayed(new Runnable() {
      @Override public void run() {
        paint.setAlpha(70);
        RippleView ripple3View = new RippleView(getContext());
        addView(ripple3View, 0, rippleParams);
        float scale = getScale(2);
        ScaleAnimation animation =
            new ScaleAnimation(0, scale, 0, scale, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1700L);
        // Holds the final scale after the 1700 ms run.
        animation.setFillAfter(true);
        ripple3View.startAnimation(animation);
      }
    }, rippleDelay * rippleAmount);

    // Runs one delay later (3000 ms for three rings) at index 1, with a smaller target and a
    // higher paint alpha.
    postDelayed(new Runnable() {
      @Override public void run() {
        paint.setAlpha(130);
        RippleView ripple2View = new RippleView(getContext());
        addView(ripple2View, 1, rippleParams);
        float scale = getScale(1);
        ScaleAnimation animation =
            new ScaleAnimation(0, scale, 0, scale, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1700L);
        animation.setFillAfter(true);
        ripple2View.startAnimation(animation);
      }
    }, rippleDelay * (rippleAmount + 1));
  }

  // Scale that grows a ripple to the logo's width plus the given number of ripple gaps.
  private float getScale(int multiplier) {
    // If the last child is anything other than a LinearLayout, this returns 0, so the ring scales
    // from 0 to 0 and stays invisible.
    if (getChildAt(getChildCount() - 1) instanceof LinearLayout) {
      int originWidth = (int) ((rippleRadius + rippleStrokeWidth) * 2);
      int destinationWidth =
          ((LinearLayout) getChildAt(getChildCount() - 1)).getWidth() + multiplier
              * DISTANCE_RIPPLES_WHEN_STOP;
      // Example: radius 60 and stroke 4 give originWidth 128; a 300 px child with multiplier 2
      // gives 700, so the scale is 700 / 128 ≈ 5.47.
      return (float) destinationWidth / originWidth;
    } else return 0;
  }
}
