/*
 * Binds CalendarActivity's complete button to its TextView field and clears that field again on
 * unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    // The lookup fails with an error that names the field if the layout lacks this view.
    target.dateSelectionComplete = Utils.findRequiredViewAsType(source, R.id.date_selection_complete_, "field 'dateSelectionComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSelectionComplete = null;
  }
}
