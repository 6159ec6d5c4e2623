/*
 * Fills the reservation-complete activity's fields by looking up seven required views by ID under
 * a root view, and clears them again in unbind. The base class binding is built first in the
 * constructor and released last in unbind, so the subclass fields and base fields follow the same
 * lifecycle.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmReservationCompleteActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmReservationCompleteActivity target;

  public ExtrmReservationCompleteActivity_ViewBinding(ExtrmReservationCompleteActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the lookups to find their IDs.
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmReservationCompleteActivity_ViewBinding(ExtrmReservationCompleteActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the field if the ID is absent or the
    // view has another type.
    target.mStateImg = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mStateImg'", ImageView.class);
    target.mStandbyLay = Utils.findRequiredViewAsType(source, R.id.standby_, "field 'mStandbyLay'", LinearLayout.class);
    target.mReservationImg = Utils.findRequiredViewAsType(source, R.id.img_reservation_, "field 'mReservationImg'", ImageView.class);
    target.mTopMsg = Utils.findRequiredViewAsType(source, R.id.top_msg_, "field 'mTopMsg'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_, "field 'mName'", TextView.class);
    target.mSubName = Utils.findRequiredViewAsType(source, R.id.sub_name_, "field 'mSubName'", TextView.class);
    target.mWait = Utils.findRequiredViewAsType(source, R.id.wait_, "field 'mWait'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtrmReservationCompleteActivity target = this.target;
    // A second call finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateImg = null;
    target.mStandbyLay = null;
    target.mReservationImg = null;
    target.mTopMsg = null;
    target.mName = null;
    target.mSubName = null;
    target.mWait = null;

    // Base fields are released only after this class's own fields are nulled.
    super.unbind();
  }
}
