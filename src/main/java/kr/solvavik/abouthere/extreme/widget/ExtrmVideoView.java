/*
 * Thumbnail frame that remembers a video URL and, when tapped, opens ExtrmVideoActivity with that
 * URL passed as the EXTRA_STR_VIDEO_URL string extra. setVideoUrl stores the URL and loads the
 * thumbnail through ImageLoader. Taps before any non-empty URL has been set do nothing.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.activity.ExtrmVideoActivity;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmVideoView extends FrameLayout {

    @BindView(R.id.video_thumbnail_)
    AppCompatImageView mThumbnail;
    private String videoUrl;


    public ExtrmVideoView(Context context) {
        this(context, null);
    }

    public ExtrmVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setVideoUrl(String url, String thumbnailUrl) {
        // An empty URL is ignored altogether: the previous URL and thumbnail remain, and nothing
        // is loaded.
        if (CommonUtils.isEmpty(url)) {
            return;
        }
        this.videoUrl = url;
        ImageLoader.getFullBuilder(thumbnailUrl).into(mThumbnail);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_video, this, true);

        ButterKnife.bind(this);

        // The whole frame is clickable, and the URL is read at tap time, so a later setVideoUrl
        // changes which video opens.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isEmpty(videoUrl)) {
                    return;
                }

                Intent intent = new Intent(getContext(), ExtrmVideoActivity.class);
                intent.putExtra("EXTRA_STR_VIDEO_URL", videoUrl);
                getContext().startActivity(intent);
            }
        });
    }
}
