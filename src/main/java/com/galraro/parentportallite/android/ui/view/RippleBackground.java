/*
 * Every constructor runs init, which sets the sizes in pixels from the display density, adds the
 * ring views centred in the layout and gathers their animators into one AnimatorSet.
 * startRippleAnimation and stopRippleAnimation start and end that set. A running flag makes
 * repeated calls to either do nothing.
 */
package com.galraro.parentportallite.android.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Rings that grow from the centre and fade, one after another, behind the layout's children: the
 * busy animation of the splash and loading screens. {@link #setupAnimation()} builds one ring
 * ({@link RippleView}) and its animators per ripple; subclasses may time them otherwise.
 */
public class RippleBackground extends RelativeLayout {
    private static final int DEFAULT_RIPPLE_COUNT = 3;
    private static final int DEFAULT_DURATION_TIME = 3000;
    private static final float DEFAULT_SCALE = 6.0f;

    protected float rippleStrokeWidth;
    protected float rippleRadius;
    protected int rippleDurationTime = DEFAULT_DURATION_TIME;
    protected int rippleAmount = DEFAULT_RIPPLE_COUNT;
    protected int rippleDelay;
    protected float rippleScale = DEFAULT_SCALE;
    protected Paint paint;
    protected LayoutParams rippleParams;
    protected final ArrayList<RippleView> rippleViewList = new ArrayList<>();
    protected final ArrayList<Animator> animatorList = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean animationRunning;

    public RippleBackground(Context context) {
        super(context);
        init();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        rippleStrokeWidth = 2 * density;
        rippleRadius = 32 * density;
        // The rings' starts are spread evenly over one cycle: with the defaults, 3000 / 3 = 1000
        // ms, so ring i waits i × 1000 ms (0, 1000, 2000).
        rippleDelay = rippleDurationTime / rippleAmount;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x2E, 0x8B, 0xC0));
        // Each ring view is a square that holds the circle plus its stroke width on each side: at
        // density 2, 2 × (64 + 4) = 136 px.
        int size = (int) (2 * (rippleRadius + rippleStrokeWidth));
        rippleParams = new LayoutParams(size, size);
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);
        setupAnimation();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
    }

    protected void setupAnimation() {
        for (int i = 0; i < rippleAmount; i++) {
            RippleView rippleView = new RippleView(getContext());
            addView(rippleView, rippleParams);
            rippleViewList.add(rippleView);
            // Each ring gets three animators. Its X and Y scale grow from 1 to rippleScale (6 by
            // default) while its alpha falls from 1 to 0, so the ring widens as it fades.
            animatorList.add(animator(rippleView, "ScaleX", i, 1.0f, rippleScale));
            animatorList.add(animator(rippleView, "ScaleY", i, 1.0f, rippleScale));
            animatorList.add(animator(rippleView, "Alpha", i, 1.0f, 0f));
        }
    }

    private ObjectAnimator animator(View view, String property, int index, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        // RESTART sends each ring back to full opacity and its original size after every cycle.
        // The start delay applies only before the first cycle, so the spacing between the rings
        // holds across repeats.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setStartDelay((long) index * rippleDelay);
        animator.setDuration(rippleDurationTime);
        return animator;
    }

    public void startRippleAnimation() {
        if (animationRunning) return;
        // Each RippleView is created invisible, so nothing shows before the first start.
        for (RippleView rippleView : rippleViewList) rippleView.setVisibility(VISIBLE);
        animatorSet.start();
        animationRunning = true;
    }

    public void stopRippleAnimation() {
        if (!animationRunning) return;
        animatorSet.end();
        animationRunning = false;
    }

    /** One ring, drawn with the background's paint. */
    protected class RippleView extends View {
        public RippleView(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The circle is centred in the view and inset by the stroke width. In a 136 px view
            // with a 4 px stroke its radius is 68 − 4 = 64 px, which is rippleRadius. The animated
            // scale enlarges the drawn circle along with the view.
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);
        }
    }
}
