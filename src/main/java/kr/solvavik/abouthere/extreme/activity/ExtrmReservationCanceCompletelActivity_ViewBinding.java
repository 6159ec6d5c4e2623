/*
 * Connects the activity's seven view fields to views in its layout and releases them again. The
 * constructor looks up each id under the given source view, or under the window's decor view when
 * no source is given, checks its type and stores it; a missing view raises an error naming the
 * field. unbind clears the same fields, then the base class bindings, and refuses to run a second
 * time.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmReservationCanceCompletelActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {

  private ExtrmReservationCanceCompletelActivity target;

  public ExtrmReservationCanceCompletelActivity_ViewBinding(
      ExtrmReservationCanceCompletelActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmReservationCanceCompletelActivity_ViewBinding(
      ExtrmReservationCanceCompletelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    target.CancelItem = Utils.findRequiredViewAsType(source, R.id.lay_cancel_item, "field 'CancelItem'", LinearLayout.class);
    target.Receipt = Utils.findRequiredViewAsType(source, R.id.need_receipt_, "field 'Receipt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmReservationCanceCompletelActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.optionText = null;
    target.titleDivider = null;
    target.scrollView = null;
    target.CancelItem = null;
    target.Receipt = null;

    super.unbind();
  }
}
