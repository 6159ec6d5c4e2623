/*
 * Plays a video from the URL passed as an intent extra, using an ExoPlayer built by CommonUtils
 * and shown in a PlayerView with its controller visible. A player listener shows the progress view
 * while buffering, shows a toast once when playback first becomes ready, and opens an error dialog
 * that closes the screen on failure. Music audio is muted while the screen is open and unmuted in
 * finish only if it was unmuted on entry. The system bars are hidden in landscape and shown in
 * portrait, both on rotation and when window focus returns. The player is paused in onPause and
 * released in finish.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * 영상 재생 Activity
 */
public class ExtrmVideoActivity extends ExtrmBaseActivity {

	public static final String EXTRA_STR_VIDEO_URL = "EXTRA_STR_VIDEO_URL";
	@BindView(R.id.player_view_)
	PlayerView mPlayerView;

	@BindView(R.id.exo_close_)
	View mClose;

	/**
	 * Music mute state read before this screen mutes it, so that finish can tell whether to unmute
	 * again or leave it muted.
	 */
	private boolean wasAudioMuted;

	@Override
	protected void setupViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_extrm_video);

		final Intent intent = getIntent();
		// Without an intent there is no URL to play, so the error dialog is shown and no player is
		// built.
		if(intent == null) {
			showLoadErrorDialog();
			return;
		}

		//음소거 초기값 세팅.
		wasAudioMuted = CommonUtils.isAudioMuteMusic(getContext());

		final String videoUrl = intent.getStringExtra(EXTRA_STR_VIDEO_URL);
		final SimpleExoPlayer player = CommonUtils.makeDefaultVideoPlayer(getContext(), videoUrl);
		player.setPlayWhenReady(true);

		player.addListener(new Player.Listener() {
			// Flag kept by this listener instance, so the toast appears only the first time the
			// state is READY while playWhenReady is true; later pauses and resumes never show it
			// again.
			private boolean toastShown = false;
			@Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
				Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
				if(!toastShown &&
						playbackState == Player.STATE_READY && playWhenReady) {
					toastShown = true;
					final Toast toast = Toast.makeText(ExtrmVideoActivity.this, R.string.extrm_toast_mobile_play, Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}
				// Every state except BUFFERING (READY, IDLE or ENDED) hides the progress view; the
				// null checks cover the case where mLoadingProgress is not bound.
				if(playbackState == Player.STATE_BUFFERING) {
					if (mLoadingProgress != null) {
						mLoadingProgress.setVisibility(View.VISIBLE);
					}
				} else {
					if (mLoadingProgress != null) {
						mLoadingProgress.setVisibility(View.GONE);
					}
				}
			}

			@Override public void onPlayerError(PlaybackException error) {
				// The progress view is hidden before the dialog opens so it does not stay on
				// screen behind it; the dialog's button then finishes the activity.
				if(mLoadingProgress != null) {
					mLoadingProgress.setVisibility(View.GONE);
				}
				showLoadErrorDialog();
			}
		});

		// Muting happens only after the earlier mute state was read; reversing the order would
		// record "muted" and the music would never be unmuted.
		CommonUtils.setAudioMuteMusic(getContext(), true);
		mClose.setOnClickListener(new SingleClickListener() {
			@Override public void onSingleClick(View v) {
				finish();
			}
		});

		mPlayerView.setPlayer(player);
		mPlayerView.showController();
	}

	/**
	 * Focus can return after a dialog or the notification shade, which restores the system bars.
	 * So in landscape they are hidden again here.
	 */
	@Override public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus && Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation) {
			setFullscreen(false);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (null == newConfig) {
			return;
		}
		// Landscape hides the system bars and portrait shows them, because setFullscreen's
		// argument means "show", not "hide".
		if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
			setFullscreen(false);
		} else {
			setFullscreen(true);
		}
	}

	// true면 시스템 UI 표시, false면 숨김
	private void setFullscreen(boolean enable) {

		final View decorView = getActivity().getWindow().getDecorView();
		final int option = decorView.getSystemUiVisibility();
		int flag;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			flag = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		} else {
			flag = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
		// Hiding ORs the flags into the current value, so a visibility of 0 becomes
		// FULLSCREEN|HIDE_NAVIGATION, plus IMMERSIVE on KitKat and later. Showing clears only
		// those bits and keeps any other bits already in option.
		decorView.setSystemUiVisibility( enable ? option & ~flag : option | flag );
	}


	@Override protected void onPause() {
		super.onPause();
		// Only playback stops here; the player keeps its position and is released in finish.
		mPlayerView.getPlayer().setPlayWhenReady(false);
	}

	@Override public void finish() {
		mPlayerView.getPlayer().release();
		super.finish();
		// The mute setting is restored after super.finish so the screen closes first.
		if(!wasAudioMuted) {
			CommonUtils.setAudioMuteMusic(getContext(), false);
		}
	}

	private void showLoadErrorDialog() {
		CommonUtils.DialogBuilder(this).content(R.string.error_load_video)
				.buttonsGravity(GravityEnum.END)
				.neutralText(R.string.ok_)
				.onNeutral(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction which) {
						finish();
					}
				}).show();
	}
}
