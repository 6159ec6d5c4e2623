/*
 * Shows an indeterminate spinner inside a LinearLayout and turns visibility changes into fades.
 * The setVisibility override sends VISIBLE to show() and GONE or INVISIBLE to hide(int). Those
 * methods call super.setVisibility directly, so they never loop back into the override. A fade-out
 * keeps the view VISIBLE until its end listener applies the requested hidden state, which is why
 * show() checks for a running fade-out.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import kr.solvavik.abouthere.R;

public class LoadingProgressBar extends LinearLayout {

	private Animation fadeInAnimation;
	private Animation fadeOutAnimation;
	private ProgressBar progressBar;

	// Constructors

	public LoadingProgressBar(Context context) {
		this(context, null);
	}

	public LoadingProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		fadeInAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.fade_out);
		progressBar = new ProgressBar(getContext());

		// Multiplies the spinner drawable by a fixed color, tinting it rather than replacing it;
		// the same filter is applied again to the replacement bar in setProgressBarStyleSmall.
		progressBar.getIndeterminateDrawable().setColorFilter(
				0xffaeaeae, PorterDuff.Mode.MULTIPLY);
		addView(progressBar);
	}

	public void setProgressBarStyleSmall() {
		// Drops the default-style bar before the small-style one takes its place, so only one bar
		// remains as a child.
		this.removeAllViewsInLayout();

		progressBar = new ProgressBar(getContext(), null,
				android.R.attr.progressBarStyleSmall);

		progressBar.getIndeterminateDrawable().setColorFilter(
				0xffaeaeae, PorterDuff.Mode.MULTIPLY);
		addView(progressBar);

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	@Override
	public void setVisibility(int visibility) {
		if (visibility != View.GONE &&
				visibility != View.INVISIBLE) {
			show();
		} else {
			hide(visibility);
		}
	}

	public void show() {
		// Checking if it already visible to prevent animating again
		boolean fadingOut = getAnimation() == fadeOutAnimation && !fadeOutAnimation.hasEnded();
		// During a fade-out the view still reports VISIBLE, so without the fadingOut test show()
		// would return here and the pending end listener would then hide it.
		if (isVisible() && !fadingOut) return;
		// Detaching the listener stops the interrupted fade-out from applying its hidden state
		// after the fade-in has started.
		if (fadingOut) fadeOutAnimation.setAnimationListener(null);
		show(true);
	}

	public void show(boolean useAnimation) {
		if (useAnimation) {
			startAnimation(fadeInAnimation);
		}
		super.setVisibility(View.VISIBLE);
	}


	public void hide(final int visibility) {//View.GONE or View.INVISIBLE
		// Checking if it already gone or invisible to prevent animating again
		if (!isVisible()) {
			super.setVisibility(visibility);
			return;
		}
		hide(true, visibility);
	}

	public void hide(boolean useAnimation, final int visibility) {
		if (useAnimation) {
			fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					LoadingProgressBar.super.setVisibility(visibility);
				}
			});

			startAnimation(fadeOutAnimation);
		} else {
			super.setVisibility(visibility);
		}
	}

	/**
	 * Unlike hide(int), this does not check the current state and always ends in GONE.
	 */
	public void hide(boolean useAnimation) {

		if (useAnimation) {
			fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					LoadingProgressBar.super.setVisibility(View.GONE);
				}
			});

			startAnimation(fadeOutAnimation);
		} else {
			super.setVisibility(View.GONE);
		}
	}

	public boolean isVisible() {
		return getVisibility() == View.VISIBLE;
	}
}
