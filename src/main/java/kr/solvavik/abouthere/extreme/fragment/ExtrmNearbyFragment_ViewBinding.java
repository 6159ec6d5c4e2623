/*
 * Fills each view field of an ExtrmNearbyFragment from the inflated layout and clears them again
 * on unbind. The constructor looks up every view by its id and checks its type, so a layout
 * without one of these ids or with a view of another type fails at binding time. unbind sets the
 * same fields to null and drops the target; after that the fragment must not touch these fields
 * until it is bound again.
 */
package kr.solvavik.abouthere.extreme.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmProductRecyclerView;

public class ExtrmNearbyFragment_ViewBinding implements Unbinder {
    private ExtrmNearbyFragment target;

    /**
     * Every field is required: a missing id or wrong view type makes the matching lookup fail with
     * the quoted field name in its message, before the fragment uses any view.
     */
    public ExtrmNearbyFragment_ViewBinding(ExtrmNearbyFragment target, View source) {
        this.target = target;

        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBackContainer = Utils.findRequiredViewAsType(source, R.id.back_container_, "field 'mBackContainer'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", ExtrmProductRecyclerView.class);
        target.mAreaImg = Utils.findRequiredViewAsType(source, R.id.img_area_, "field 'mAreaImg'", AppCompatImageView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_, "field 'mEmptyLayout'", LinearLayout.class);
        target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_, "field 'mEmptyTitle'", TextView.class);
        target.mEmptyContents = Utils.findRequiredViewAsType(source, R.id.empty_content_, "field 'mEmptyContents'", TextView.class);
        target.mNoNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_, "field 'mNoNetworkLayout'", LinearLayout.class);
        target.mNetworkRetryButton = Utils.findRequiredViewAsType(source, R.id.retry_, "field 'mNetworkRetryButton'", TextView.class);
        target.LayArea = Utils.findRequiredViewAsType(source, R.id.area_layout_, "field 'LayArea'", LinearLayout.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.area_, "field 'mArea'", TextView.class);
        target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter_, "field 'mFilter'", ImageView.class);
        // The Categories field holds the category title row, and the fragment uses it only as the
        // click target that opens the category list.
        target.Categories = Utils.findRequiredViewAsType(source, R.id.title_layout_, "field 'Categories'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
        target.mCondition = Utils.findRequiredViewAsType(source, R.id.condition_, "field 'mCondition'", TextView.class);
    }

    @Override
    public void unbind() {
        ExtrmNearbyFragment target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so later calls see that
        // the bindings are gone.
        this.target = null;

        target.mCoordinatorLayout = null;
        target.mAppBarLayout = null;
        target.mBackContainer = null;
        target.mRecyclerView = null;
        target.mAreaImg = null;
        target.mEmptyLayout = null;

        target.mEmptyTitle = null;
        target.mEmptyContents = null;

        target.mNoNetworkLayout = null;
        target.mNetworkRetryButton = null;

        target.LayArea = null;
        target.mArea = null;
        target.mFilter = null;
        target.Categories = null;
        target.mTitle = null;
        target.mCondition = null;
    }
}
