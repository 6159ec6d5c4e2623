/*
 * Fills the review list screen's view fields. After the base binding runs, the constructor looks
 * up each view by id in source (the window's decor view by default) and assigns it to the matching
 * field on target. unbind() nulls the same fields and then unbinds the base.
 * findRequiredViewAsType fails when an id is absent or the view has another type, naming the
 * quoted field in its message. unbind() works only once; a second call throws
 * IllegalStateException because target is already null.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmReviewRecyclerView;
import kr.solvavik.abouthere.extreme.widget.ExtrmTitleView;

public class ExtrmReviewListActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
    private ExtrmReviewListActivity target;

    public ExtrmReviewListActivity_ViewBinding(ExtrmReviewListActivity target) {
        // Searches the whole window, so every id must exist somewhere in the content view set in
        // initContent.
        this(target, target.getWindow().getDecorView());
    }

    public ExtrmReviewListActivity_ViewBinding(ExtrmReviewListActivity target, View source) {
        // Base fields are bound before this screen's fields.
        super(target, source);

        this.target = target;

        // Each lookup uses the id from the matching @BindView in ExtrmReviewListActivity; the two
        // must be kept in step.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'mTitleView'", ExtrmTitleView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_, "field 'mEmptyView'", LinearLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.point = Utils.findRequiredViewAsType(source, R.id.new_review_point_, "field 'point'", TextView.class);
        target.reviewCount = Utils.findRequiredViewAsType(source, R.id.new_review_count_, "field 'reviewCount'", TextView.class);
        target.replyCount = Utils.findRequiredViewAsType(source, R.id.new_review_reply_count_, "field 'replyCount'", TextView.class);
        target.headerLay = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'headerLay'", RelativeLayout.class);
        target.headerLay2 = Utils.findRequiredViewAsType(source, R.id.lay_header2, "field 'headerLay2'", LinearLayout.class);
        target.headerLay3 = Utils.findRequiredViewAsType(source, R.id.lay_header3, "field 'headerLay3'", LinearLayout.class);
        target.headerLay4 = Utils.findRequiredViewAsType(source, R.id.lay_header4, "field 'headerLay4'", LinearLayout.class);
        target.headerLay5 = Utils.findRequiredViewAsType(source, R.id.lay_header5, "field 'headerLay5'", LinearLayout.class);
        target.headerLay6 = Utils.findRequiredViewAsType(source, R.id.lay_header6, "field 'headerLay6'", LinearLayout.class);
        target.mReviewView = Utils.findRequiredViewAsType(source, R.id.review_view_, "field 'mReviewView'", ExtrmReviewRecyclerView.class);
    }

    @Override
    public void unbind() {
        ExtrmReviewListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.mTitleView = null;
        target.mEmptyView = null;
        target.mAppBarLayout = null;
        target.collapsingToolbar = null;
        target.point = null;
        target.reviewCount = null;
        target.replyCount = null;
        target.headerLay = null;
        target.headerLay2 = null;
        target.headerLay3 = null;
        target.headerLay4 = null;
        target.headerLay5 = null;
        target.headerLay6 = null;
        target.mReviewView = null;

        // The base is unbound last, the reverse of the constructor's order.
        super.unbind();
    }
}
