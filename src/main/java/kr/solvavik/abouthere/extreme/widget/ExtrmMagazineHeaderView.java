/*
 * A header that inflates a pager of magazine cards with a line indicator beneath it, and links the
 * indicator to the pager during init. setData fills the pager and jumps to the magazine with the
 * given uid. Page events reach outside code through the indicator, which reports real page
 * indices.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.MagazineBasic;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmMagazineHeaderView extends ConstraintLayout {

    @BindView(R.id.view_pager_)
    ExtrmMagazineHeaderViewPager  mViewPager;
    @BindView(R.id.view_pager_indicator_)
    ExtrmLinePageIndicator        mPageIndicator;

    public ExtrmMagazineHeaderView(Context context) {
        this(context, null);
    }

    public ExtrmMagazineHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmMagazineHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_magazine_header, this, true);
        ButterKnife.bind(this);

        // This must run after bind, because both fields are null until then.
        mPageIndicator.setViewPager(mViewPager);
    }

    public void setData(List<MagazineBasic> data, int magazineUid) {
        // A null or empty list is ignored, so the current pages and position stay as they are.
        if ( CommonUtils.isEmpty(data) ) return;

        mViewPager.setData(data);
        // The jump runs after the data is set, so the uid is searched in the new items.
        changePosition(magazineUid);
    }

    public void setPageListener(ViewPager.OnPageChangeListener listener) {
        // The listener is attached to the indicator, not the pager, so it receives page indices
        // already mapped by the indicator.
        mPageIndicator.setOnPageChangeListener(listener);
    }

    public void changePosition(int magazineUid){
        mViewPager.changePosition(magazineUid);
    }

}
