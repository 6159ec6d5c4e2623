/*
 * Connects BuildingBlackActivity's eleven @BindView fields to views under a source view, once the
 * superclass binding for BuildingActivity has run, and unbind clears them. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set. Each
 * lookup is required: a missing id or a view of another type makes ButterKnife throw, naming the
 * field in its message.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.BuildingDetailBlackInstagramView;
import kr.solvavik.abouthere.widget.BuildingDetailBlackNearProductView;

public class BuildingBlackActivity_ViewBinding extends BuildingActivity_ViewBinding {
    private BuildingBlackActivity target;

    public BuildingBlackActivity_ViewBinding(BuildingBlackActivity target) {
        // Uses the whole window as the source, so it finds views from the layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BuildingBlackActivity_ViewBinding(BuildingBlackActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mBlackBannerLayout = Utils.findRequiredViewAsType(source, R.id.black_banner_layout_, "field 'mBlackBannerLayout'", ViewGroup.class);
        target.mBlackBannerTitle = Utils.findRequiredViewAsType(source, R.id.black_banner_title_, "field 'mBlackBannerTitle'", TextView.class);
        target.mBlackBannerLogo = Utils.findRequiredViewAsType(source, R.id.black_banner_logo_, "field 'mBlackBannerLogo'", AppCompatImageView.class);
        target.mBlackBannerImage = Utils.findRequiredViewAsType(source, R.id.black_banner_image_, "field 'mBlackBannerImage'", AppCompatImageView.class);
        target.mBlackBannerMore = Utils.findRequiredViewAsType(source, R.id.black_banner_more_, "field 'mBlackBannerMore'", TextView.class);

        target.mSellingPointLayout = Utils.findRequiredViewAsType(source, R.id.black_selling_point_layout_, "field 'mSellingPointLayout'", ViewGroup.class);
        target.mSellingPointTitle = Utils.findRequiredViewAsType(source, R.id.black_selling_point_title_, "field 'mSellingPointTitle'", TextView.class);
        target.mSellingPointListLayout = Utils.findRequiredViewAsType(source, R.id.black_selling_point_list_, "field 'mSellingPointListLayout'", LinearLayout.class);
        target.mSellingPointListMore = Utils.findRequiredViewAsType(source, R.id.black_selling_point_list_more_, "field 'mSellingPointListMore'", TextView.class);

        target.mDetailInstagramView = Utils.findRequiredViewAsType(source, R.id.black_instagram_layout_, "field 'mDetailInstagramView'", BuildingDetailBlackInstagramView.class);

        target.mDetailNearProductView = Utils.findRequiredViewAsType(source, R.id.detail_near_product_view_, "field 'mDetailNearProductView'", BuildingDetailBlackNearProductView.class);
    }

    @Override
    public void unbind() {
        BuildingBlackActivity target = this.target;
        // The target is nulled before its fields are cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBlackBannerLayout = null;
        target.mBlackBannerTitle = null;
        target.mBlackBannerLogo = null;
        target.mBlackBannerImage = null;
        target.mBlackBannerMore = null;

        target.mSellingPointLayout = null;
        target.mSellingPointTitle = null;
        target.mSellingPointListLayout = null;
        target.mSellingPointListMore = null;

        target.mDetailInstagramView = null;

        target.mDetailNearProductView = null;

        // The superclass runs last and clears the fields that BuildingActivity binds.
        super.unbind();
    }
}
