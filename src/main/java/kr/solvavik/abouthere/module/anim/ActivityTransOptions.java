package kr.solvavik.abouthere.module.anim;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;

import kr.solvavik.abouthere.R;

/**
 * Carried inside a Bundle under KEY_ACTIVITY_TRANS_OPTIONS so the started activity can replay the
 * matching finish animation; the enum field serializes by name.
 */
public class ActivityTransOptions implements Serializable {
	public static final String KEY_ACTIVITY_TRANS_OPTIONS = "activityTransOptions";
	private AnimationType mAnimType;

	/**
	 * Enter/exit animation resources used when an activity starts and finishes.
	 */
	public enum AnimationType {
		/**
		 * An activity slides in from the bottom of the screen. An activity slides out of the bottom of the screen.
		 */
		PUSH_FROM_BOTTOM(R.anim.anim_window_in, R.anim.anim_window_out, R.anim.anim_window_close_in, R.anim.anim_window_close_out),
		/**
		 * An activity slides in from the right of the screen. An activity slides out to the right of the screen.
		 */
		PUSH_FROM_RIGHT(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right),
		FADE_IN_OUT(R.anim.fade_in, R.anim.fade_out_300, R.anim.fade_in, R.anim.fade_out_300),
		/**
		 * Zeros make overridePendingTransition use no animation for both sides.
		 */
		NONE(0, 0, 0, 0);
		
		public int startEnterAnimation;
		public int startExitAnimation;
		public int finishEnterAnimation;
		public int finishExitAnimation;
		
		AnimationType(int startEnterAnimation, int startExitAnimation, int finishEnterAnimation, int finishExitAnimation) {
			this.startEnterAnimation = startEnterAnimation;
			this.startExitAnimation = startExitAnimation;
			this.finishEnterAnimation = finishEnterAnimation;
			this.finishExitAnimation = finishExitAnimation;
		}
	};

	public void setAnimationType(AnimationType mAnimType) {
		this.mAnimType = mAnimType;
	}

	public ActivityTransOptions(AnimationType animType) {
		setAnimationType(animType);
	}
	
	public void startEnterAnimation(Activity activity) {
		if (activity == null) {
			return;
		}
		
		// Must run right after startActivity so the pair applies to that transition; throws if no
		// animation type was set.
		activity.overridePendingTransition(mAnimType.startEnterAnimation, mAnimType.startExitAnimation);
	}
	
	public void startExitAnimation(Activity activity) {
		if (activity == null) {
			return;
		}
		
		// Call right after finish(); the finish pair reverses the start pair, so it must stay in
		// step with it.
		activity.overridePendingTransition(mAnimType.finishEnterAnimation, mAnimType.finishExitAnimation);
	}
	
	
	public AnimationType getAnimType() {
		return mAnimType;
	}
	
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putSerializable(KEY_ACTIVITY_TRANS_OPTIONS, this);
		return bundle;
	}
}
