/*
 * Binds the single row container of ExtrmDetailUsageInfoView by id and nulls it on unbind; a
 * second unbind throws.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailUsageInfoView_ViewBinding implements Unbinder {
  private ExtrmDetailUsageInfoView target;

  public ExtrmDetailUsageInfoView_ViewBinding(ExtrmDetailUsageInfoView target) {
    this(target, target);
  }

  public ExtrmDetailUsageInfoView_ViewBinding(ExtrmDetailUsageInfoView target, View source) {
    this.target = target;

    // Required lookup: construction fails if usage_layout_ is missing or is not a LinearLayout.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.usage_layout_, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmDetailUsageInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
  }
}
