/*
 * Connects the views of the product detail screen to fields of ExtrmProductDetailActivity, and
 * later disconnects them. The constructor first lets the base binding fill its own fields, then
 * looks up each id under a root view and writes the result, cast to the field's widget type,
 * straight into the activity. Most sections come as a LinearLayout container paired with the
 * custom view inside it; the rest cover the bottom buy bar, the like button, the option sheet and
 * the scroll-to-top button. unbind reverses this: it drops its reference to the activity, nulls
 * every field it set, and then hands off to the base class.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailCalendarView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailComparePriceView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailCouponView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailEditorView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailHeaderView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailInfoView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailLocationView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailNearProductView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailTitleView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailUsageInfoView;
import kr.solvavik.abouthere.extreme.widget.ExtrmHostCommentView;
import kr.solvavik.abouthere.extreme.widget.ExtrmParagraphsView;
import kr.solvavik.abouthere.extreme.widget.ExtrmProductOptionView;
import kr.solvavik.abouthere.extreme.widget.ExtrmRatingView;
import kr.solvavik.abouthere.extreme.widget.ExtrmReviewView;
import kr.solvavik.abouthere.extreme.widget.ExtrmVideoView;
import kr.solvavik.abouthere.widget.ObservableScrollView;

public class ExtrmProductDetailActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
    /**
     * The activity whose fields were filled. It is non-null from construction until the first
     * unbind, and unbind uses it to detect a second call.
     */
    private ExtrmProductDetailActivity target;

    /**
     * Binds against the whole window, so the activity's layout must already be set when this runs.
     * Otherwise the lookups below find nothing and the constructor throws.
     */
    public ExtrmProductDetailActivity_ViewBinding(ExtrmProductDetailActivity target) {
        // The decor view is the window's top-level view, so every id in the content layout lies
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller choose the root view to search. Any id not found under source aborts the whole
     * binding with an exception that names the missing field.
     */
    public ExtrmProductDetailActivity_ViewBinding(ExtrmProductDetailActivity target, View source) {
        // The base binding runs first with the same root, so fields declared on the base activity
        // are set before these ones.
        super(target, source);

        // Kept only so unbind can reach the same activity and tell whether it has already run.
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class. A missing
        // view or a wrong type fails here instead of at first use, and the quoted text names the
        // field in the error.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'mTitleView'", ExtrmDetailTitleView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'mScrollView'", ObservableScrollView.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.detail_header_, "field 'mHeaderView'", ExtrmDetailHeaderView.class);
        target.mDetailInfoView = Utils.findRequiredViewAsType(source, R.id.detail_info_, "field 'mDetailInfoView'", ExtrmDetailInfoView.class);
        // The section views come in pairs, an outer LinearLayout and the widget inside it. The
        // activity can then show or hide a whole section through the layout while filling the
        // widget separately.
        target.mComparePriceLayout = Utils.findRequiredViewAsType(source, R.id.detail_compare_price_layout_, "field 'mComparePriceLayout'", LinearLayout.class);
        target.mComparePriceView = Utils.findRequiredViewAsType(source, R.id.detail_compare_price_view_, "field 'mComparePriceView'", ExtrmDetailComparePriceView.class);
        target.mRatingLayout = Utils.findRequiredViewAsType(source, R.id.detail_rating_layout_, "field 'mRatingLayout'", LinearLayout.class);
        target.mRatingView = Utils.findRequiredViewAsType(source, R.id.detail_rating_view_, "field 'mRatingView'", ExtrmRatingView.class);
        target.mDetailUsageInfoLayout = Utils.findRequiredViewAsType(source, R.id.detail_usage_info_layout_, "field 'mDetailUsageInfoLayout'", LinearLayout.class);
        target.mDetailUsageInfoView = Utils.findRequiredViewAsType(source, R.id.detail_usage_info_view, "field 'mDetailUsageInfoView'", ExtrmDetailUsageInfoView.class);
        target.mDetailCouponLayout = Utils.findRequiredViewAsType(source, R.id.detail_coupon_layout_, "field 'mDetailCouponLayout'", LinearLayout.class);
        target.mDetailCouponView = Utils.findRequiredViewAsType(source, R.id.detail_coupon_view_, "field 'mDetailCouponView'", ExtrmDetailCouponView.class);
        target.mDetailHostLayout = Utils.findRequiredViewAsType(source, R.id.detail_host_layout_, "field 'mDetailHostLayout'", LinearLayout.class);
        target.mDetailHostView = Utils.findRequiredViewAsType(source, R.id.detail_host_view_, "field 'mDetailHostView'", ExtrmHostCommentView.class);
        target.mDetailCalendarLayout = Utils.findRequiredViewAsType(source, R.id.detail_calendar_layout_, "field 'mDetailCalendarLayout'", LinearLayout.class);
        target.mDetailCalendarView = Utils.findRequiredViewAsType(source, R.id.detail_calendar_view_, "field 'mDetailCalendarView'", ExtrmDetailCalendarView.class);
        target.mDetailEditorLayout = Utils.findRequiredViewAsType(source, R.id.detail_editor_layout_, "field 'mDetailEditorLayout'", LinearLayout.class);
        target.mDetailEditorView = Utils.findRequiredViewAsType(source, R.id.detail_editor_view_, "field 'mDetailEditorView'", ExtrmDetailEditorView.class);
        target.mDetailVideoLayout = Utils.findRequiredViewAsType(source, R.id.detail_video_layout_, "field 'mDetailVideoLayout'", LinearLayout.class);
        target.mDetailVideoView = Utils.findRequiredViewAsType(source, R.id.detail_video_view_, "field 'mDetailVideoView'", ExtrmVideoView.class);
        target.mDetailLocationLayout = Utils.findRequiredViewAsType(source, R.id.detail_location_layout_, "field 'mDetailLocationLayout'", LinearLayout.class);
        target.mDetailLocationView = Utils.findRequiredViewAsType(source, R.id.detail_location_view_, "field 'mDetailLocationView'", ExtrmDetailLocationView.class);
        target.mDetailRefundLayout = Utils.findRequiredViewAsType(source, R.id.detail_refund_layout_, "field 'mDetailRefundLayout'", LinearLayout.class);
        target.mDetailEtcInfoLayout = Utils.findRequiredViewAsType(source, R.id.detail_etc_info_layout_, "field 'mDetailEtcInfoLayout'", LinearLayout.class);
        target.mDetailEtcInfoView = Utils.findRequiredViewAsType(source, R.id.detail_etc_info_view_, "field 'mDetailEtcInfoView'", ExtrmParagraphsView.class);
        target.mDetailNearProductLayout = Utils.findRequiredViewAsType(source, R.id.detail_near_product_layout_, "field 'mDetailNearProductLayout'", LinearLayout.class);
        target.mDetailNearProductView = Utils.findRequiredViewAsType(source, R.id.detail_near_product_view_, "field 'mDetailNearProductView'", ExtrmDetailNearProductView.class);
        // This lookup passes no class, so the view is stored as found, with no cast or type check.
        target.mDetailReviewLayout = Utils.findRequiredView(source, R.id.detail_review_layout_, "field 'mDetailReviewLayout'");
        target.mDetailReviewView = Utils.findRequiredViewAsType(source, R.id.detail_review_view_, "field 'mDetailReviewView'", ExtrmReviewView.class);
        // The bottom buy option area and the like click area below are also bound with no cast, so
        // only their presence is checked.
        target.mBottomBuyOptionLayout = Utils.findRequiredView(source, R.id.bottom_option_layout_, "field 'mBottomBuyOptionLayout'");
        // This id is bound separately from the like icon and count on the next lines.
        target.mLikeExtendsArea = Utils.findRequiredView(source, R.id.btn_like_click_, "field 'mLikeExtendsArea'");
        target.mBtnLike = Utils.findRequiredViewAsType(source, R.id.btn_like_, "field 'mBtnLike'", ImageView.class);
        target.mBtnLikeCount = Utils.findRequiredViewAsType(source, R.id.btn_like_count_, "field 'mBtnLikeCount'", TextView.class);
        // The bottom sheet container and the option view inside it are both required, like every
        // other lookup in this constructor.
        target.mBottomSheetContainer = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_, "field 'mBottomSheetContainer'", FrameLayout.class);
        target.mProductOptionView = Utils.findRequiredViewAsType(source, R.id.product_optionview_, "field 'mProductOptionView'", ExtrmProductOptionView.class);
        target.mDetailBuyButtonView = Utils.findRequiredViewAsType(source, R.id.buy_option_btn_, "field 'mDetailBuyButtonView'", TextView.class);
        // The last required lookup. Once it succeeds, every field listed in unbind holds a view.
        target.mScrollTop = Utils.findRequiredViewAsType(source, R.id.floating_action_scroll_top_, "field 'mScrollTop'", FloatingActionButton.class);
    }

    /**
     * Clears the references so the activity no longer holds views after it is done with them. It
     * may be called only once per binding.
     */
    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the activity's fields are
        // reset.
        ExtrmProductDetailActivity target = this.target;
        // A second call finds target already null and throws, instead of quietly clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding is marked unbound as soon as the check
        // passes.
        this.target = null;

        // Every field assigned in the constructor is set back to null here. A field added to the
        // constructor needs a matching line in this list, or its view stays referenced.
        target.mTitleView = null;
        target.mScrollView = null;
        target.mHeaderView = null;
        target.mDetailInfoView = null;
        target.mComparePriceLayout = null;
        target.mComparePriceView = null;
        target.mRatingLayout = null;
        target.mRatingView = null;
        target.mDetailUsageInfoLayout = null;
        target.mDetailUsageInfoView = null;
        target.mDetailCouponLayout = null;
        target.mDetailCouponView = null;
        target.mDetailHostLayout = null;
        target.mDetailHostView = null;
        target.mDetailCalendarLayout = null;
        target.mDetailCalendarView = null;
        target.mDetailEditorLayout = null;
        target.mDetailEditorView = null;
        target.mDetailVideoLayout = null;
        target.mDetailVideoView = null;
        target.mDetailLocationLayout = null;
        target.mDetailLocationView = null;
        target.mDetailRefundLayout = null;
        target.mDetailEtcInfoLayout = null;
        target.mDetailEtcInfoView = null;
        target.mDetailNearProductLayout = null;
        target.mDetailNearProductView = null;
        target.mDetailReviewLayout = null;
        target.mDetailReviewView = null;
        target.mBottomBuyOptionLayout = null;
        target.mLikeExtendsArea = null;
        target.mBtnLike = null;
        target.mBtnLikeCount = null;
        target.mBottomSheetContainer = null;
        target.mProductOptionView = null;
        target.mDetailBuyButtonView = null;
        target.mScrollTop = null;

        // Runs after this class's fields are cleared, so the base binding releases its own fields
        // last, which is the reverse of the constructor's order.
        super.unbind();
    }
}
