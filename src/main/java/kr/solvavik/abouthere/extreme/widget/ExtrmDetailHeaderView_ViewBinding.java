/*
 * Connects ExtrmDetailHeaderView to its layout for ButterKnife. The constructor looks up the pager
 * and the line indicator by id in the source view and assigns them to the target's fields, failing
 * if either is missing or of another type. The one-argument constructor uses the view itself as
 * the source.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailHeaderView_ViewBinding implements Unbinder {
    private ExtrmDetailHeaderView target;

    public ExtrmDetailHeaderView_ViewBinding(ExtrmDetailHeaderView target) {
        this(target, target);
    }

    public ExtrmDetailHeaderView_ViewBinding(ExtrmDetailHeaderView target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_, "field 'mViewPager'", ExtrmDetailHeaderViewPager.class);
        target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator_, "field 'mPageIndicator'", ExtrmLinePageIndicator.class);
    }

    /**
     * Drops the target and both fields. Calling it again throws because the target is already
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExtrmDetailHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPageIndicator = null;
    }
}
