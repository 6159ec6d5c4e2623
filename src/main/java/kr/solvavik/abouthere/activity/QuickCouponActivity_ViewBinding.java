/*
 * Connects the coupon screen's four fields to views in its layout, after the parent class has
 * bound its own fields, and clears them again on unbind. Each lookup finds a view by id, casts it
 * to the field's type and fails when the view is missing. unbind throws if it is called a second
 * time.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.CouponDisplayView;

public class QuickCouponActivity_ViewBinding extends SomeOneListActivity_ViewBinding {
  private QuickCouponActivity target;

  public QuickCouponActivity_ViewBinding(QuickCouponActivity target) {
    // With no view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuickCouponActivity_ViewBinding(QuickCouponActivity target, View source) {
    // The parent binds first, so the fields it binds are set before these are.
    super(target, source);

    this.target = target;

    target.mCouponDisplayView = Utils.findRequiredViewAsType(source, R.id.display_view, "field 'mCouponDisplayView'", CouponDisplayView.class);
    target.mLocationContainer = Utils.findRequiredViewAsType(source, R.id.location_layout_, "field 'mLocationContainer'", ViewGroup.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_, "field 'mAddress'", TextView.class);
    target.mCharacterImg = Utils.findRequiredViewAsType(source, R.id.img_character, "field 'mCharacterImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuickCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponDisplayView = null;
    target.mLocationContainer = null;
    target.mAddress = null;
    target.mCharacterImg = null;

    // Own fields are cleared before the parent's, the reverse of the binding order.
    super.unbind();
  }
}
