/*
 * Copies references to the item views of an inflated product cell into a
 * SmallProductAdapter.ViewHolder, and releases them again. The constructor looks up each view by
 * id in the source view and stores it in the holder's matching field. Every field except the
 * layout also gets a type check. unbind later clears the same fields and the stored target.
 * ButterKnife.bind in the holder's constructor reaches this class, so the fields are filled before
 * any bind code reads them.
 */
package kr.solvavik.abouthere.extreme.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class SmallProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private SmallProductAdapter.ViewHolder target;

  public SmallProductAdapter$ViewHolder_ViewBinding(SmallProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The required lookups throw if an id is absent from source, so a cell layout missing one of
    // these ids fails when the holder is created, not later. The quoted string names the field in
    // that error, and the typed variants also check the view's class.
    target.layout = Utils.findRequiredView(source, R.id.item_layout_, "field 'layout'");
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.product_image_view_, "field 'ivThumb'", ImageView.class);
    target.vVideoIcon = Utils.findRequiredViewAsType(source, R.id.product_type_video_, "field 'vVideoIcon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.product_title_, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.product_description_, "field 'tvDescription'", TextView.class);
    target.ivRatingIcon = Utils.findRequiredViewAsType(source, R.id.product_rating_icon_, "field 'ivRatingIcon'", ImageView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.product_rating_, "field 'tvRating'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.product_address_, "field 'tvAddress'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.product_sale_price_, "field 'tvSalePrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price_, "field 'tvOriginPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.product_discount_, "field 'tvDiscount'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout_, "field 'discountLayout'", RelativeLayout.class);
    target.tvPricebadge = Utils.findRequiredViewAsType(source, R.id.discount_badge_, "field 'tvPricebadge'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a repeated unbind throws instead of silently running
    // again.
    SmallProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.ivThumb = null;
    target.vVideoIcon = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivRatingIcon = null;
    target.tvRating = null;
    target.tvAddress = null;
    target.tvSalePrice = null;
    target.tvOriginPrice = null;
    target.tvDiscount = null;
    target.discountLayout = null;
    target.tvPricebadge = null;
  }
}
