/*
 * Header for the product detail screen. It inflates a layout holding the media pager and its line
 * indicator, binds both, and links the indicator to the pager once during construction. Every
 * public method forwards to the pager, so callers feed media, stop video and stop auto scrolling
 * through this view.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Media;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * 익스트림 상세 header view
 */
public class ExtrmDetailHeaderView extends ConstraintLayout {
    @BindView(R.id.view_pager_)
    ExtrmDetailHeaderViewPager mViewPager;
    @BindView(R.id.view_pager_indicator_)
    ExtrmLinePageIndicator mPageIndicator;

    public ExtrmDetailHeaderView(Context context) {
        this(context, null);
    }

    public ExtrmDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_detail_header, this, true);
        ButterKnife.bind(this);
        // Must follow bind, since both fields are null until ButterKnife assigns them.
        mPageIndicator.setViewPager(mViewPager);
    }

    public void setData(List<Media> list) {
        // Null or empty lists are ignored, leaving the pages already shown unchanged.
        if(CommonUtils.isEmpty(list)) {
            return;
        }
        mViewPager.setData(list);
    }

    public void stopVideo() {
        mViewPager.stopVideo();
    }

    public void stopAutoScrolling() {
        mViewPager.stopAutoRolling();
    }
}
