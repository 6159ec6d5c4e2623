/*
 * Binds the benefit screen's back button by resource id into the activity's back field, throwing
 * if it is absent, and nulls it on unbind. A second unbind throws.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class BenefitActivity_ViewBinding implements Unbinder {
  private BenefitActivity target;

  public BenefitActivity_ViewBinding(BenefitActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BenefitActivity_ViewBinding(BenefitActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    BenefitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
  }
}
