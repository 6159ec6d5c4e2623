/*
 * Assigns each @BindView field of BlackActivity by looking up its id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root, so setContentView must already have run. Every lookup is required: a missing id, or a view
 * of the wrong class, fails at construction with the field named in the message.
 */
package kr.solvavik.abouthere.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;
import kr.solvavik.abouthere.widget.SelectableRoundImageView;

/**
 * 블랙 메인 페이지의 뷰를 바인드한다
 */
public class BlackActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private BlackActivity target;

    @UiThread
    public BlackActivity_ViewBinding(BlackActivity target) {
        // The decor view contains the content layout, so ids from setContentView resolve under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlackActivity_ViewBinding(BlackActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType checks the view's class as well as its presence.
        // findRequiredView, used for the plain View fields, checks only presence.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back_, "field 'mBack'", ImageView.class);
        target.mTitleContainer = Utils.findRequiredView(source, R.id.title_container_, "field 'mTitleContainer'");
        target.mTitleBgView = Utils.findRequiredView(source, R.id.title_bg_view, "field 'mTitleBgView'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NoClickableToolbar.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBannerTitleLayout = Utils.findRequiredView(source, R.id.banner_title_layout_, "field 'mBannerTitleLayout'");
        target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.detail_btn, "field 'mDetailBtn'", TextView.class);
        target.mLogoImg = Utils.findRequiredViewAsType(source, R.id.black_logo, "field 'mLogoImg'", AppCompatImageView.class);
        target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'mBannerTitle'", TextView.class);
        target.mTopBannerImage = Utils.findRequiredViewAsType(source, R.id.image_, "field 'mTopBannerImage'", SelectableRoundImageView.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.black_banner_view, "field 'mBannerView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views; any use of these fields afterwards sees
        // null.
        target.mRecyclerView = null;
        target.mBack = null;
        target.mTitleContainer = null;
        target.mTitleBgView = null;
        target.mTitle = null;
        target.mToolbar = null;
        target.mCoordinatorLayout = null;
        target.mAppBarLayout = null;
        target.mBannerTitleLayout = null;
        target.mDetailBtn = null;
        target.mLogoImg = null;
        target.mBannerTitle = null;
        target.mTopBannerImage = null;
        target.mBannerView = null;
    }
}
