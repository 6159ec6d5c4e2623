/*
 * Fills the four text views of the reservation-fail screen, the retry and home buttons and the two
 * labels, from a root view after the base binding has run, and nulls them in unbind before
 * releasing the base.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmReservationFailActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmReservationFailActivity target;

  public ExtrmReservationFailActivity_ViewBinding(ExtrmReservationFailActivity target) {
    // The decor view is only a usable root once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmReservationFailActivity_ViewBinding(ExtrmReservationFailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRetryButton = Utils.findRequiredViewAsType(source, R.id.reservation_, "field 'mRetryButton'", TextView.class);
    target.mGohomeButton = Utils.findRequiredViewAsType(source, R.id.move_home_, "field 'mGohomeButton'", TextView.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.label_, "field 'mLabelTv'", TextView.class);
    target.mSubLabelTv = Utils.findRequiredViewAsType(source, R.id.sub_label_, "field 'mSubLabelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtrmReservationFailActivity target = this.target;
    // Throws on a repeated call because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetryButton = null;
    target.mGohomeButton = null;
    target.mLabelTv = null;
    target.mSubLabelTv = null;

    // Base class fields are released after this class's fields.
    super.unbind();
  }
}
