/*
 * Shows a swipeable image slideshow with a page indicator. The constructor inflates a layout into
 * this view, binds the pager and indicator fields, and links the indicator to the pager; after
 * that, setData hands a media list down to the pager.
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
import kr.solvavik.abouthere.widget.CirclePageIndicator;

public class ExtrmMagazineSlideView extends ConstraintLayout {

    @BindView(R.id.view_pager_)
    ExtrmMagazineSlideViewPager mViewPager;

    @BindView(R.id.view_pager_indicator_)
    CirclePageIndicator mPageIndicator;

    public ExtrmMagazineSlideView(Context context) {
        this(context, null);
    }

    public ExtrmMagazineSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmMagazineSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Binding must come before setViewPager, because the pager and indicator fields stay null
     * until ButterKnife fills them.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_magazine_slide, this, true);
        ButterKnife.bind(this);

        mPageIndicator.setViewPager(mViewPager);

    }

    public void setData(List<Media> list) {
        // A null or empty list is ignored, so the pages already shown stay.
        if (CommonUtils.isEmpty(list))
            return;

        mViewPager.setData(list);

    }

}
