/*
 * Looks up the reservation screen's title, the two trip-purpose cards, their labels, the
 * check-mark texts and images, and the Next button by resource id. Each one is assigned to the
 * matching activity field. unbind nulls all ten fields so the activity no longer holds views after
 * teardown.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class B2bReservationActivity_ViewBinding implements Unbinder {
  private B2bReservationActivity target;

  public B2bReservationActivity_ViewBinding(B2bReservationActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public B2bReservationActivity_ViewBinding(B2bReservationActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is not of the named class.
    // The quoted text names the field in that error.
    target.B2bTitle = Utils.findRequiredViewAsType(source, R.id.tv_b2b_title, "field 'B2bTitle'", TextView.class);
    target.Business_trip = Utils.findRequiredViewAsType(source, R.id.card_business_trip, "field 'Business_trip'", CardView.class);
    target.Private_ = Utils.findRequiredViewAsType(source, R.id.card_private, "field 'Private_'", CardView.class);
    target.tvbusiness = Utils.findRequiredViewAsType(source, R.id.tv_business_, "field 'tvbusiness'", TextView.class);
    target.tvprivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvprivate'", TextView.class);
    target.tvbusiness_check = Utils.findRequiredViewAsType(source, R.id.tv_business_check, "field 'tvbusiness_check'", TextView.class);
    target.tvprivate_check = Utils.findRequiredViewAsType(source, R.id.tv_private_check, "field 'tvprivate_check'", TextView.class);
    target.businessCheck = Utils.findRequiredViewAsType(source, R.id.img_business_check, "field 'businessCheck'", AppCompatImageView.class);
    target.privateCheck = Utils.findRequiredViewAsType(source, R.id.img_private_check, "field 'privateCheck'", AppCompatImageView.class);
    target.Next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'Next'", TextView.class);
  }

  @Override
  public void unbind() {
    B2bReservationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.B2bTitle = null;
    target.Business_trip = null;
    target.Private_ = null;
    target.tvbusiness = null;
    target.tvprivate = null;
    target.tvbusiness_check = null;
    target.tvprivate_check = null;
    target.businessCheck = null;
    target.privateCheck = null;
    target.Next = null;
  }
}
