/*
 * Assigns the slide view's pager and indicator fields by looking up their ids in a source view,
 * and unbind clears them again. The one-argument constructor uses the target itself as the source,
 * which is how ButterKnife.bind(this) in the slide view fills its fields.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.CirclePageIndicator;

public class ExtrmMagazineSlideView_ViewBinding implements Unbinder {
    private ExtrmMagazineSlideView target;

    public ExtrmMagazineSlideView_ViewBinding(ExtrmMagazineSlideView target) {
        this(target, target);
    }

    public ExtrmMagazineSlideView_ViewBinding(ExtrmMagazineSlideView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_, "field 'mViewPager'", ExtrmMagazineSlideViewPager.class);
        target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator_, "field 'mPageIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        ExtrmMagazineSlideView target = this.target;
        // A second unbind call throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPageIndicator = null;
    }
}
