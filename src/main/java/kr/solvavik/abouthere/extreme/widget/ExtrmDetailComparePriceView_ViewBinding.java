/*
 * Fills the compare-price view's title and image fields by id and nulls them on unbind.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailComparePriceView_ViewBinding implements Unbinder {
  private ExtrmDetailComparePriceView target;

  public ExtrmDetailComparePriceView_ViewBinding(ExtrmDetailComparePriceView target) {
    // The one-argument form searches within the view itself, where its layout was inflated.
    this(target, target);
  }

  public ExtrmDetailComparePriceView_ViewBinding(ExtrmDetailComparePriceView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.extrm_compare_price_title, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.extrm_compare_price_imgae, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExtrmDetailComparePriceView target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImage = null;
  }
}
