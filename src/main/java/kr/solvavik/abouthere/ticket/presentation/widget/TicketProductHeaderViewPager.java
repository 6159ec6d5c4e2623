/*
 * Auto-scrolling header pager for a product detail screen, showing a list of images and videos
 * with one ExoPlayer per video page. A page-change listener pauses the current video while the
 * pager scrolls; once it settles, a local broadcast says whether the selected page is a video.
 * While attached, the pager also listens for local mute broadcasts and applies them to the current
 * page's player. The inner adapter builds the pages, keeps a playback position per video address,
 * decides on auto-play, and stops or restarts auto rolling depending on whether a video is
 * playing. Players are released when pages are destroyed or when the pager detaches.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import kr.solvavik.abouthere.base.extension.ContextExKt;
import kr.solvavik.abouthere.base.util.MediaUtils;
import kr.solvavik.abouthere.base.util.StringUtil;
import kr.solvavik.abouthere.base.util.ValidationUtil;
import kr.solvavik.abouthere.common.ui.dialog.LoadingProgressBar;
import kr.solvavik.abouthere.common.ui.extension.ViewExKt;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.lib.glide.ImageModuleGlide;

import org.jetbrains.annotations.NotNull;

public class TicketProductHeaderViewPager extends AutoScrollViewPager<ProductDetailResponse.Media> {

    /**
     * Action and extra for the broadcast this pager sends; the extra is true when the selected
     * page is a video.
     */
    public static final String ACTION_CHANGE_PRODUCT_DETAIL_HEADER = "ACTION_CHANGE_PRODUCT_DETAIL_HEADER";
    public static final String EXTRA_BOOLEAN_IS_VIDEO = "EXTRA_BOOLEAN_IS_VIDEO";
    /**
     * Action and extra this pager listens for; a missing extra counts as muted.
     */
    public static final String ACTION_CHANGE_SOUND_MUTE = "ACTION_CHANGE_SOUND_MUTE";
    public static final String EXTRA_BOOLEAN_IS_MUTE = "EXTRA_BOOLEAN_IS_MUTE";

    /**
     * Starts muted and is applied to each new player as its page is built, so later pages follow
     * the last mute broadcast.
     */
    public boolean isMuted = true;

    public TicketProductHeaderViewPager(@NonNull Context context) {
        this(context, null);
    }

    public TicketProductHeaderViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAdapter();
    }

    public final void initAdapter() {
        setAdapter(new TicketProductHeaderAdapter(getAutoRolling()));
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Both values are kept because a page is usually selected while the pager is still
            // settling. For example, a swipe to page 2 goes DRAGGING (pause), SETTLING (pause),
            // selected 2 (still settling, so pause again), then IDLE, which sends the broadcast
            // for page 2.
            public int scrollState = SCROLL_STATE_IDLE;
            public int selectedPage = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                checkIsVideo();
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
                checkIsVideo();
            }

            public final void checkIsVideo() {
                if (scrollState != SCROLL_STATE_IDLE) {
                    stopVideo();
                } else {
                    broadcastVideoState(selectedPage);
                }
            }
        });
    }

    public final void broadcastVideoState(int page) {
        Intent intent = new Intent(ACTION_CHANGE_PRODUCT_DETAIL_HEADER);
        // isVideoItem gives false for an empty list or a page past the end, so the broadcast then
        // says the page is not a video.
        intent.putExtra(EXTRA_BOOLEAN_IS_VIDEO, ((TicketProductHeaderAdapter) getAdapter()).isVideoItem(page));
        // LocalBroadcastManager delivers only to receivers in this app's process, such as the
        // screen that hosts this pager.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so mute changes only reach a pager that
        // is in a window.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(muteReceiver, new IntentFilter(ACTION_CHANGE_SOUND_MUTE));
    }

    @Override
    public void onDetachedFromWindow() {
        // A failure here is only printed, so the players below are still released.
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(muteReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The pages still laid out keep their players until the pager leaves the window (the screen
        // closes), so those players are released here.
        for (int i = 0; i < getChildCount(); i++) {
            ((TicketProductHeaderAdapter) getAdapter()).releasePlayer(getChildAt(i), true);
        }
        super.onDetachedFromWindow();
    }

    public final BroadcastReceiver muteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            // Defaults to true, so a broadcast without the extra mutes the video.
            videoMute(intent.getBooleanExtra(EXTRA_BOOLEAN_IS_MUTE, true));
        }
    };

    @Override
    public void setData(@Nullable List<? extends ProductDetailResponse.Media> items) {
        super.setData(items);

        // Posted so the page-0 broadcast goes out after setData has returned and the new data is
        // in place, rather than in the middle of the call.
        post(new Runnable() {
            @Override
            public void run() {
                broadcastVideoState(0);
            }
        });
    }

    public void stopVideo() {
        int currentPos = getCurrentItem();
        // Pages are tagged with their boxed position, and findViewWithTag compares tags with
        // equals, so this finds the current page. It gives null if that page is not laid out, in
        // which case getPlayer returns null and nothing happens.
        View stopView = findViewWithTag(currentPos);

        ((TicketProductHeaderAdapter) getAdapter()).pauseVideo(stopView);
    }

    public void videoMute(boolean isMuted) {
        // Stored first so that pages built later start with the same mute state, even when the
        // current page has no player.
        this.isMuted = isMuted;
        int currentPos = getCurrentItem();
        View stopView = findViewWithTag(currentPos);

        ((TicketProductHeaderAdapter) getAdapter()).setVideoMuted(stopView, isMuted);
    }


    /**
     * Pages are built from scratch each time and never reused. Video pages keep their place
     * through playbackPositions, which is keyed by the media's file path.
     */
    public class TicketProductHeaderAdapter extends AutoPagerAdapter<ProductDetailResponse.Media> {

        /**
         * Each video's own position, by its address; no position yet, or anything at or below 0,
         * starts from the beginning.
         */
        public final HashMap<String, Long> playbackPositions = new HashMap<>();

        public TicketProductHeaderAdapter(@NotNull Runnable autoRolling) {
            super(autoRolling);
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            ProductDetailResponse.Media media = getItems().get(position);
            // Inflated with no parent; the container adds it at match-parent size at the end of
            // this method.
            View view = View.inflate(getContext(), R.layout.cell_extrm_detail_header_item, null);
            // The position tag lets stopVideo and videoMute find this page later.
            view.setTag(position);

            ImageView imageView = view.findViewById(R.id.image_);
            View videoLayout = view.findViewById(R.id.video_layout_);

            imageView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);

            if (media.getMediaCode() == ProductDetailResponse.Media.MediaCode.VIDEO) {
                videoLayout.setVisibility(View.VISIBLE);

                StyledPlayerView videoView = videoLayout.findViewById(R.id.video_view_);
                // Keeps the last frame on screen when the player is reset, instead of going blank.
                videoView.setKeepContentOnPlayerReset(true);
                // The player view stays hidden until the first playback-state change, and the
                // progress bar and thumbnail start hidden too.
                videoView.setVisibility(View.GONE);

                LoadingProgressBar progressBar = videoLayout.findViewById(R.id.progress_);
                progressBar.setVisibility(GONE);

                View thumbnailLayout = videoLayout.findViewById(R.id.video_thumbnail_view_);
                AppCompatImageView thumbnailView = thumbnailLayout.findViewById(R.id.video_thumbnail_);
                thumbnailLayout.setVisibility(GONE);


                ImageModuleGlide.INSTANCE.load(thumbnailView.getContext(), ValidationUtil.INSTANCE.checkImageUrl(media.getThumbnail()), thumbnailView, true, true, false, null, false, null, null);

                // Each video page gets its own player, which is released in destroyItem or when
                // the pager detaches.
                ExoPlayer player = MediaUtils.INSTANCE.makeDefaultVideoPlayer(getContext(), media.getFilePath());
                player.setPlayWhenReady(false);
                Long playbackPosition = playbackPositions.get(media.getFilePath());
                // Resumes a page that was rebuilt after being destroyed. For example, a saved
                // 12000 ms seeks to 12000, while a missing or zero value starts at 0.
                player.seekTo(playbackPosition == null || playbackPosition <= 0 ? 0 : playbackPosition);

                player.addListener(new Player.Listener() {
                    // Auto-play on Wi-Fi is decided only once, on the first ready state
                    public boolean autoPlayChecked = false;

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        Player.Listener.super.onPlaybackStateChanged(playbackState);

                        videoView.setVisibility(VISIBLE);
                        progressBar.setVisibility(GONE);

                        // The position is saved on every state change so that a rebuilt page can
                        // resume from it.
                        playbackPositions.put(media.getFilePath(), player.getCurrentPosition());

                        // Auto-play is tried only on the first READY while the player is paused at
                        // the start. It starts only on Wi-Fi, only for clips under 30 seconds (for
                        // example a duration of 29999 ms gives 29) and only on the page shown, not
                        // one built ahead off screen; otherwise the thumbnail stays up.
                        if (!player.getPlayWhenReady() && playbackPositions.get(media.getFilePath()) <= 0) {
                            if (!autoPlayChecked && playbackState == ExoPlayer.STATE_READY) {
                                if (ContextExKt.isNetworkWifi(getContext())) {
                                    // Integer division: 30999 ms gives 30, which is not under 30,
                                    // so the clip does not auto-play. The position comes from
                                    // instantiateItem, so neighbor pages built ahead fail the
                                    // current-item test.
                                    if (player.getDuration() / 1000 < 30 && position == getCurrentItem()) {
                                        player.setPlayWhenReady(true);
                                        player.prepare();

                                        thumbnailLayout.setVisibility(GONE);



                                    } else {
                                        thumbnailLayout.setVisibility(VISIBLE);
                                    }
                                } else {
                                    thumbnailLayout.setVisibility(VISIBLE);
                                }

                                // Set after the first READY whatever was decided, so later READY
                                // states, such as after a pause, never auto-play.
                                autoPlayChecked = true;
                            } else {
                                // Reached when auto-play was already decided or the state is not
                                // READY, for example BUFFERING at position 0 while paused; the
                                // thumbnail is shown.
                                thumbnailLayout.setVisibility(VISIBLE);
                            }
                        } else {
                            // Playing, or paused past the start: the thumbnail is hidden so the
                            // video frame shows.
                            thumbnailLayout.setVisibility(GONE);
                        }

                        // While a video plays, auto rolling stops so the pager does not scroll
                        // away from it. When READY but paused, rolling restarts unless
                        // isStopRolling() returns true.
                        if (playbackState == ExoPlayer.STATE_READY) {
                            if (player.getPlayWhenReady()) {
                                stopAutoRolling();
                            } else if (!isStopRolling()) {
                                startAutoRolling(false);
                            }
                        }
                    }
                });

                videoView.setPlayer(player);
                // New players take the pager's current mute state.
                setPlayerMuted(player, isMuted);

                // Tapping the thumbnail starts playback even off Wi-Fi, after showing a toast.
                ViewExKt.setOnIntervalClickListener(thumbnailLayout, (clickedView) -> onMobilePlayClick(thumbnailLayout, player, clickedView));
                // Tapping the video toggles playback; see togglePlayback for each state.
                videoView.setOnClickListener((clickedView) -> togglePlayback(player, clickedView));
            } else {
                imageView.setVisibility(View.VISIBLE);

                ImageModuleGlide.INSTANCE.load(imageView.getContext(), ValidationUtil.INSTANCE.checkImageUrl(media.getFilePath()), imageView, true, true, false, null, false, null, null);
            }
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every data-set change destroy and rebuild all pages, which
            // releases their players; playbackPositions carries the positions across.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object handed to ViewPager is the page view itself.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Frees the player of a page that leaves the offscreen range, before the base class
            // removes the view.
            releasePlayer((View) object, true);
            super.destroyItem(container, position, object);
        }

        @Nullable
        public final ExoPlayer getPlayer(View stopView) {
            if (stopView == null) {
                return null;
            }
            // Image pages use the same layout and so also contain these views, but no player is
            // ever set on them, so this returns null for image pages.
            View videoLayout = stopView.findViewById(R.id.video_layout_);
            StyledPlayerView videoView = videoLayout.findViewById(R.id.video_view_);

            if (videoView == null) {
                return null;
            }

            // The cast holds because only ExoPlayer instances are set on these views.
            return (ExoPlayer) videoView.getPlayer();
        }

        public boolean isVideoItem(int position) {
            // A position at or past the end, for example 3 in a 3-item list, returns false rather
            // than throwing.
            if (StringUtil.isEmpty(getItems()) || getItems().size() <= position) {
                return false;
            }

            ProductDetailResponse.Media currentObject = getItems().get(position);

            return currentObject != null && currentObject.getMediaCode() == ProductDetailResponse.Media.MediaCode.VIDEO;
        }

        public void pauseVideo(View stopView) {
            // Pausing is releasePlayer with release false, which keeps the player so it can resume
            // later.
            releasePlayer(stopView, false);
        }

        public void releasePlayer(View stopView, boolean release) {
            ExoPlayer player = getPlayer(stopView);

            if (player == null) {
                return;
            }

            if (release) {
                // After release the player cannot be used again; only rebuilding the page creates
                // a new one.
                player.stop();
                player.release();
            } else {
                player.setPlayWhenReady(false);
            }
        }

        public void setVideoMuted(View stopView, boolean isMuted) {
            setPlayerMuted(getPlayer(stopView), isMuted);
        }

        @Override
        public void setData(@NotNull List<? extends ProductDetailResponse.Media> items) {
            super.setData(items);

            // When the first page is a video, auto rolling is left off here; the video's READY
            // handler starts it if the video is not playing.
            if (!isVideoItem(0)) {
                startAutoRolling(false);
            }
        }

        public final void setPlayerMuted(ExoPlayer player, boolean isMuted) {
            if (player == null) return;
            // Muted sets the volume to 0. Unmuted sets it to the music stream's current level as
            // read from AudioManager; if the service is missing, the volume is left unchanged.
            if (isMuted) {
                player.setVolume(0.0F);
            } else {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    player.setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                }
            }
        }

        private Unit onMobilePlayClick(View thumbnailView, ExoPlayer player, View view) {
            // The toast is shown before playback begins, and the thumbnail is hidden at once.
            Toast toast = Toast.makeText(getContext(), kr.solvavik.abouthere.common.ui.R.string.extrm_toast_mobile_play, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();

            thumbnailView.setVisibility(GONE);

            player.setPlayWhenReady(true);
            player.prepare();

            return null;
        }

        private void togglePlayback(ExoPlayer player, View view) {
            int state = player.getPlaybackState();
            // Tap cases: ENDED restarts from 0 and plays, IDLE or BUFFERING do nothing, READY
            // while paused plays, and READY while playing pauses.
            if (state != Player.STATE_READY) {
                if (state == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
            } else if (!player.getPlayWhenReady()) {
                player.prepare();
                player.setPlayWhenReady(true);
            } else {
                player.setPlayWhenReady(false);
            }
        }
    }
}
