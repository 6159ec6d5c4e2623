/*
 * Fills the calendar view's RecyclerView field by id and clears it on unbind.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailCalendarView_ViewBinding implements Unbinder {
  private ExtrmDetailCalendarView target;

  /**
   * Uses the view itself as the search root, since init inflates the layout into it.
   */
  public ExtrmDetailCalendarView_ViewBinding(ExtrmDetailCalendarView target) {
    this(target, target);
  }

  public ExtrmDetailCalendarView_ViewBinding(ExtrmDetailCalendarView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_view_, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExtrmDetailCalendarView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
