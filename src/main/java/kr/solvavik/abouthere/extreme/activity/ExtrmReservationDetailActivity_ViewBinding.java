/*
 * Fills the reservation-detail activity's scroll view, divider, title view, two layouts and two
 * price text views from one root view, and nulls them in unbind. Unlike the sibling bindings it
 * implements Unbinder directly with no base binding, so nothing outside these seven fields is
 * bound or released here. The one-argument constructor takes the window's decor view as the root,
 * which needs the content view already set.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.BuildingShareTitleView;
import kr.solvavik.abouthere.widget.ObservableScrollView;

public class ExtrmReservationDetailActivity_ViewBinding implements Unbinder {
  private ExtrmReservationDetailActivity target;

  public ExtrmReservationDetailActivity_ViewBinding(ExtrmReservationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmReservationDetailActivity_ViewBinding(ExtrmReservationDetailActivity target,
      View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", ObservableScrollView.class);
    // The divider is fetched untyped, so its field receives a plain View with no class check.
    target.calltop_divider = Utils.findRequiredView(source, R.id.call_top_divider_, "field 'calltop_divider'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'titleView'", BuildingShareTitleView.class);
    target.revationstate = Utils.findRequiredViewAsType(source, R.id.lay_revation_state, "field 'revationstate'", LinearLayout.class);
    target.OrdersLay = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'OrdersLay'", LinearLayout.class);
    target.displayOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_reservation_price, "field 'displayOrderAmount'", TextView.class);
    target.displayDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_tv_reservation_discount, "field 'displayDiscountAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtrmReservationDetailActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.calltop_divider = null;
    target.titleView = null;
    target.revationstate = null;
    target.OrdersLay = null;
    target.displayOrderAmount = null;
    // No super.unbind follows, since this class has no parent binding to release.
    target.displayDiscountAmount = null;
  }
}
