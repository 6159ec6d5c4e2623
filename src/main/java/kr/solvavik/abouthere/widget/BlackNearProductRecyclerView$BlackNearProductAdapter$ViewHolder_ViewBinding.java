/*
 * Connects a BlackNearProductAdapter.ViewHolder to the views inside its item layout, and later
 * releases them. The constructor looks up each required view by id under the given source view and
 * stores it in the matching holder field. unbind sets those same fields to null. One binding
 * object serves one holder, and unbind may run only once.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class BlackNearProductRecyclerView$BlackNearProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlackNearProductRecyclerView.BlackNearProductAdapter.ViewHolder target;

  public BlackNearProductRecyclerView$BlackNearProductAdapter$ViewHolder_ViewBinding(BlackNearProductRecyclerView.BlackNearProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout is fetched as a plain View with no type check. Every other lookup also checks the
    // view's class and fails if the id is missing or holds a view of another type.
    target.layout = Utils.findRequiredView(source, R.id.item_layout_, "field 'layout'");
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.product_image_view_, "field 'ivThumb'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.product_grade_, "field 'tvGrade'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.product_title_, "field 'tvTitle'", TextView.class);
    target.ivRatingIcon = Utils.findRequiredViewAsType(source, R.id.product_rating_icon_, "field 'ivRatingIcon'", ImageView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.product_rating_, "field 'tvRating'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.product_address_, "field 'tvAddress'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.product_sale_price_, "field 'tvSalePrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price_, "field 'tvOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BlackNearProductRecyclerView.BlackNearProductAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.ivThumb = null;
    target.tvGrade = null;
    target.tvTitle = null;
    target.ivRatingIcon = null;
    target.tvRating = null;
    target.tvAddress = null;
    target.tvSalePrice = null;
    target.tvOriginPrice = null;
  }
}
