/*
 * Swipeable media header that shows one image or video per page, auto-advances through pages and
 * reports page changes through local broadcasts. The inner adapter builds each page, gives every
 * video page its own ExoPlayer and remembers playback positions per file path. The pager finds the
 * current page's view through its position tag to pause it or change its volume. A mute broadcast
 * received while attached updates the current player and, through the shared muted flag, every
 * player built later. The page change listener pauses video during scrolling and announces whether
 * the settled page holds a video.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.dialog.LoadingProgressBar;
import kr.solvavik.abouthere.extreme.net.model.internal.Media;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmDetailHeaderViewPager extends ViewPager {
    private ExtrmDetailHeaderViewPager.HeaderPagerAdapter adapter;

    public ExtrmDetailHeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtrmDetailHeaderViewPager(Context context) {
        this(context, null);
    }

    private void init() {
        adapter = new HeaderPagerAdapter(getContext());
        setAdapter(adapter);

        // Tracks the last selected page and the scroll state, since a selection can arrive while
        // the pager is still settling. The broadcast is sent only once scrolling is idle, and any
        // drag or settle pauses the current video.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            int selectedPage;
            int scrollState;

            @Override
            public void onPageSelected(int i) {
                selectedPage = i;
                updatePlayback();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                scrollState = i;
                updatePlayback();
            }

            private void updatePlayback() {
                if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
                    stopVideo();
                } else {
                    broadcastHeaderState(selectedPage);
                }
            }
        });
    }

    
    /**
     * An empty list is ignored. The first broadcast is posted rather than sent now, so it runs
     * after the current message, once the adapter change has been applied. It tells listeners
     * whether page 0 is a video.
     */
    public void setData(List<Media> list) {
        if(CommonUtils.isEmpty(list)) {
            return;
        }
        adapter.setMedia(list);
        post(new Runnable() {
            @Override
            public void run() {
                broadcastHeaderState(0);
            }
        });
    }

    
    public void stopVideo() {
        // Pages are tagged with their position as an Integer, so this lookup finds the current
        // page's view. If nothing matches, nothing is paused.
        View view = findViewWithTag(getCurrentItem());
        adapter.pauseVideo(view);
    }

    /**
     * Default mute state, applied to each player as its page is built, so pages created after a
     * mute change follow the latest setting.
     */
    private boolean muted = true;
    
    public void videoMute(boolean isMuted) {
        this.muted = isMuted;
        View view = findViewWithTag(getCurrentItem());
        adapter.setMuted(view, isMuted);
    }

    public void stopAutoRolling() {
        adapter.pauseAutoRolling();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger down stops auto rolling before the event is dispatched as usual.
        if(ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            adapter.pauseAutoRolling();
        }
        return super.dispatchTouchEvent(ev);
    }

    // mute on/off 변경 수신
    private BroadcastReceiver muteReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null) {
                return;
            }
            // A missing extra counts as muted.
            videoMute(intent.getBooleanExtra("EXTRA_BOOLEAN_IS_MUTE", true));
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so mute changes are received only while
        // the pager is in the window.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(muteReceiver, new IntentFilter("ACTION_CHANGE_SOUND_MUTE"));
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(muteReceiver);
        // The pages still laid out keep their players until the pager leaves the window (the screen
        // closes), so those players are released here.
        for (int i = 0; i < getChildCount(); i++) {
            adapter.stopOrPauseVideo(getChildAt(i), true);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Sends whether the given page is a video; a position past the end of the list reports false.
     */
    private void broadcastHeaderState(int position) {
        Intent intent = new Intent("ACTION_CHANGE_PRODUCT_DETAIL_HEADER");
        intent.putExtra("EXTRA_BOOLEAN_IS_VIDEO", adapter.isVideoAt(position));
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }


    /**
     * Builds one page per media item and owns each page's player, the auto-roll handler and the
     * per-file playback positions.
     */
    class HeaderPagerAdapter extends PagerAdapter {
        private Context context;
        private List<Media> mediaList = new ArrayList<>();

        HeaderPagerAdapter(Context context) {
            this.context = context;
        }

        /**
         * Replaces the list. If the first item is not a video, auto rolling starts so an image
         * header advances by itself; a video first page leaves rolling to its player's state
         * changes.
         */
        void setMedia(List<Media> list) {
            mediaList.clear();
            if(CommonUtils.isEmpty(list)) {
                return;
            }
            mediaList.addAll(list);
            notifyDataSetChanged();

            if(!isVideoAt(0)) {
                startAutoRolling();
            }
        }

        boolean isVideoAt(int position) {
            // False for an empty list, a position at or past the end, or a null entry.
            if(CommonUtils.isEmpty(mediaList) || mediaList.size() <= position) {
                return false;
            }
            Media media = mediaList.get(position);
            return (media != null && media.isVideo());
        }

        void pauseVideo(View view) {
            stopOrPauseVideo(view, false);
        }

        /**
         * With stop true the player is stopped and released, as when a page is destroyed.
         * Otherwise playback is only paused and the player stays usable. Views without a player
         * are ignored.
         */
        void stopOrPauseVideo(View view, boolean stop) {
            SimpleExoPlayer player = getVideoPlayer(view);
            if(player == null) {
                return;
            }

            if(stop) {
                player.stop();
                player.release();
                return;
            }
            player.setPlayWhenReady(false);
        }

        void setMuted(View view, boolean isMute) {
            SimpleExoPlayer player = getVideoPlayer(view);
            applyVolume(player, isMute);
        }

        private SimpleExoPlayer getVideoPlayer(View view) {
            // Returns null for a null view or a page without a player view; otherwise it returns
            // the player set on that page's player view.
            if (view == null) {
                return null;
            }

            View videoLayout = view.findViewById(R.id.video_layout_);
            StyledPlayerView playerView = videoLayout.findViewById(R.id.video_view_);
            if (playerView == null) {
                return null;
            }
            return (SimpleExoPlayer) playerView.getPlayer();
        }

        /**
         * Muting sets the player volume to 0. Unmuting reads the current music stream level from
         * AudioManager and passes it to the player, and leaves the volume unchanged if the service
         * is unavailable.
         */
        private void applyVolume(SimpleExoPlayer player, boolean isMute){
            if(player == null) {
                return;
            }
            if(isMute) {
                player.setVolume(0f);
            } else {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    player.setVolume(volume);
                }
            }
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            final Media media = mediaList.get(position);

            View view = View.inflate(context, R.layout.cell_extrm_detail_header_item, null);
            // The position tag lets the pager find this page again with findViewWithTag.
            view.setTag(position);

            final ImageView imageView = view.findViewById(R.id.image_);
            final View videoLayout = view.findViewById(R.id.video_layout_);

            // Both content areas start hidden, and only the one matching the media kind is shown.
            imageView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);

            if(media.isVideo()) {
                videoLayout.setVisibility(View.VISIBLE);

                final StyledPlayerView playerView = videoLayout.findViewById(R.id.video_view_);
                playerView.setKeepContentOnPlayerReset(true);
                // The player view stays hidden and the progress bar shown until the player reports
                // its first state change.
                playerView.setVisibility(View.GONE);

                final LoadingProgressBar progressBar = videoLayout.findViewById(R.id.progress_);
                progressBar.setVisibility(View.VISIBLE);

                final View thumbnailLayout = videoLayout.findViewById(R.id.video_thumbnail_view_);
                final ImageView imageThumbnailView = thumbnailLayout.findViewById(R.id.video_thumbnail_);
                thumbnailLayout.setVisibility(View.GONE);

                ImageLoader.getPicasso().load(media.thumbnail).fit().into(imageThumbnailView);

                // Each video page gets its own player, released in destroyItem or when the pager
                // leaves the window.
                final SimpleExoPlayer player = CommonUtils.makeDefaultVideoPlayer(context, media.filePath);

                player.setPlayWhenReady(false);
                // lastPositions keeps each video's own position, so a recreated video resumes from
                // where it was and another video starts from the beginning.
                final Long lastPosition = lastPositions.get(media.filePath);
                // A stored position of 12000 ms seeks there, while a missing or zero value starts
                // at 0.
                player.seekTo(lastPosition != null && lastPosition > 0 ? lastPosition : 0);

                player.addListener(new Player.Listener() {
                    // Per player, so the autoplay-or-thumbnail choice is made once, on the first
                    // ready state reached with no progress.
                    boolean promptShown = false;

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                        playerView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        // The position is saved on every state change, so a page rebuilt after
                        // destroyItem resumes from it. Once the clip is playing or past 0 ms, the
                        // thumbnail stays hidden.
                        lastPositions.put(media.filePath, player.getCurrentPosition());
                        if (playWhenReady || lastPositions.get(media.filePath) > 0) {
                            thumbnailLayout.setVisibility(View.GONE);
                        } else if (!promptShown) {
                            if (playbackState == Player.STATE_READY) {
                                if (CommonUtils.isNetworkWifi(getContext())) {
                                    // On Wi-Fi clips under 30 seconds play by themselves (e.g.
                                    // 29999 ms gives 29) on the page shown; longer clips, clips
                                    // on a page built ahead off screen, or any clip off Wi-Fi,
                                    // show the tap-to-play thumbnail.
                                    long totalDuration = player.getDuration() / 1000;
                                    if (totalDuration < 30 && position == getCurrentItem()) {
                                        player.setPlayWhenReady(true);
                                        thumbnailLayout.setVisibility(View.GONE);
                                    } else {
                                        thumbnailLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    thumbnailLayout.setVisibility(View.VISIBLE);
                                }
                                promptShown = true;
                            }
                        }

                        // Ready and playing stops auto rolling so the video is not swiped away.
                        // Ready and not playing restarts rolling unless paused is set.
                        if (playbackState == Player.STATE_READY) {
                            if (playWhenReady) {
                                pauseAutoRolling();
                            } else {
                                if(paused) {
                                    return;
                                }
                                startAutoRolling();
                            }
                        }
                    }
                });

                playerView.setPlayer(player);
                // Gives the new player the pager's current mute setting.
                applyVolume(player, muted);

                // Tapping the thumbnail shows a centered toast and starts playback; the resulting
                // state change hides the thumbnail.
                thumbnailLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Toast toast = Toast.makeText(getContext(), R.string.extrm_toast_mobile_play,Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();

                        player.setPlayWhenReady(true);
                    }
                });
            } else {
                imageView.setVisibility(View.VISIBLE);
                // Image pages show the file fitted into the view.
                ImageLoader.getPicasso().load(media.filePath).fit().into(imageView);
            }

            // Adds the page filling the container in both dimensions, since -1 is MATCH_PARENT.
            container.addView(view, -1, -1);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Releases the page's player, if any, before removing the page, so pages that leave
            // the pager's kept range free their players.
            View view = (View) object;
            stopOrPauseVideo(view, true);
            container.removeView(view);
        }

        @Override
        public int getCount() {
            if (CommonUtils.isEmpty(mediaList)) {
                return 0;
            }
            return mediaList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object returned by instantiateItem is the view itself.
            return view == object;
        }

        /**
         * Last playback position in ms for each video file path. No shown code removes entries, so
         * they last as long as the adapter.
         */
        private final HashMap<String, Long> lastPositions = new HashMap<>();

        /**
         * Clears any pending step first so only one is scheduled, then advances after 5000 ms.
         */
        void startAutoRolling() {
            pauseAutoRolling();
            handler.postDelayed(autoRollRunnable, 1000*5);
        }
        /**
         * Sets paused and removes every pending message on this handler; in the shown code the
         * only one posted is the auto-roll step.
         */
        void pauseAutoRolling() {
            paused = true;
            handler.removeCallbacksAndMessages(null);
        }
        private Handler handler = new Handler();
        private boolean paused = false;
        /**
         * Moves one page forward and schedules the next step, and does nothing when there are no
         * pages. With 3 pages at item 1, it moves to item 2 and schedules again.
         */
        private Runnable autoRollRunnable = new Runnable() {
            @Override
            public void run() {
                int count = getCount();
                if(count == 0) {
                    return;
                }
                int setCount = getCurrentItem()+1;
                if(setCount > count) {
                    return;
                }
                setCurrentItem(setCount);
                startAutoRolling();
            }
        };


    }

}
