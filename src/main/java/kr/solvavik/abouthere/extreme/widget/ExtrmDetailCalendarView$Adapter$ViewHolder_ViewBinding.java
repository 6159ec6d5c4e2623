/*
 * Connects the calendar month cell holder to its month label and day grid by id when constructed,
 * and releases both fields on unbind.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailCalendarView$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ExtrmDetailCalendarView.Adapter.ViewHolder target;

  public ExtrmDetailCalendarView$Adapter$ViewHolder_ViewBinding(ExtrmDetailCalendarView.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the stated type.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.month_, "field 'tvMonth'", TextView.class);
    target.gvCalendar = Utils.findRequiredViewAsType(source, R.id.calendar_grid_, "field 'gvCalendar'", GridView.class);
  }

  @Override
  public void unbind() {
    ExtrmDetailCalendarView.Adapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.gvCalendar = null;
  }
}
