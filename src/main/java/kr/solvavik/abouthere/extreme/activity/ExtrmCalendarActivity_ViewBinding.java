/*
 * Binds the calendar screen's title, back button, week header, complete button and calendar
 * container into ExtrmCalendarActivity, on top of the views the base binding handles. The parent
 * binds first in the constructor and unbinds last, after this class clears its own fields.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmCalendarActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  /**
   * Kept apart from the parent's reference so each level can check and clear its own bindings.
   */
  private ExtrmCalendarActivity target;

  public ExtrmCalendarActivity_ViewBinding(ExtrmCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmCalendarActivity_ViewBinding(ExtrmCalendarActivity target, View source) {
    super(target, source);

    this.target = target;

    // Any missing id throws from findRequiredViewAsType, with the field named in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back_, "field 'mBack'", ImageView.class);
    target.mWeekTitle = Utils.findRequiredViewAsType(source, R.id.week_title, "field 'mWeekTitle'", LinearLayout.class);
    target.dateSelectionComplete = Utils.findRequiredViewAsType(source, R.id.date_selection_complete_, "field 'dateSelectionComplete'", TextView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout_, "field 'mCalendarLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmCalendarActivity target = this.target;
    // Fails on a repeated call before the parent's unbind can run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mWeekTitle = null;
    target.dateSelectionComplete = null;
    target.mCalendarLayout = null;

    super.unbind();
  }
}
