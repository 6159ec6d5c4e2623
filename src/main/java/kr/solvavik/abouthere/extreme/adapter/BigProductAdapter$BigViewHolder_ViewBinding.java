/*
 * Binds each view field of a BigViewHolder to its child view in an inflated item layout and later
 * releases those references. The constructor looks up every id under the given source view and
 * casts it to the field's declared type. unbind then clears the holder's view fields. Bind once
 * per holder and unbind at most once.
 */
package kr.solvavik.abouthere.extreme.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.FlowLayout;
import kr.solvavik.abouthere.widget.LoadingProgressBar;
import kr.solvavik.abouthere.widget.SelectableRoundImageView;

public class BigProductAdapter$BigViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private BigProductAdapter.BigViewHolder target;

  /**
   * Each lookup is required: ButterKnife's Utils.findRequiredViewAsType throws if the id is
   * missing under source or the view is not of the requested class, and it puts the quoted field
   * description in that error. So the item layout must contain every one of these ids with a
   * compatible view type.
   */
  public BigProductAdapter$BigViewHolder_ViewBinding(BigProductAdapter.BigViewHolder target,
      View source) {
    this.target = target;

    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.lay_image_view_, "field 'imageLayout'", FrameLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.product_image_view_, "field 'image'", SelectableRoundImageView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.product_type_video_, "field 'imgVideo'", AppCompatImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_, "field 'progress'", LoadingProgressBar.class);
    target.todayBadge = Utils.findRequiredViewAsType(source, R.id.today_badge_, "field 'todayBadge'", AppCompatImageView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_container_, "field 'nameLayout'", ViewGroup.class);
    target.gradeBadgeLayout = Utils.findRequiredViewAsType(source, R.id.grade_badge_layout_, "field 'gradeBadgeLayout'", FlowLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_, "field 'name'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description_, "field 'tvDescription'", TextView.class);
    target.ivRatingIcon = Utils.findRequiredViewAsType(source, R.id.product_rating_icon_, "field 'ivRatingIcon'", ImageView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.product_rating_, "field 'tvRating'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.product_address_, "field 'tvAddress'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.product_sale_price_, "field 'tvSalePrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price_, "field 'tvOriginPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.product_discount_, "field 'tvDiscount'", TextView.class);
    target.tvPricebadge = Utils.findRequiredViewAsType(source, R.id.tv_price_badge_, "field 'tvPricebadge'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout_, "field 'itemLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeated unbind fails fast with IllegalStateException instead of touching the holder again.
    BigProductAdapter.BigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so a field added to one list must
    // also be added to the other.
    target.imageLayout = null;
    target.image = null;
    target.imgVideo = null;
    target.progress = null;
    target.todayBadge = null;
    target.nameLayout = null;
    target.gradeBadgeLayout = null;
    target.name = null;
    target.tvDescription = null;
    target.ivRatingIcon = null;
    target.tvRating = null;
    target.tvAddress = null;
    target.tvSalePrice = null;
    target.tvOriginPrice = null;
    target.tvDiscount = null;
    target.tvPricebadge = null;
    target.itemLayout = null;
  }
}
