/*
 * Connects the recent list screen's four toolbar fields to views by id and clears them on unbind.
 * Each lookup fails when the view is missing; the divider is found without a cast because its
 * field is a plain View. The class implements Unbinder directly, so there is no parent binding to
 * call. A second unbind throws.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class RecentHostelActivity_ViewBinding implements Unbinder {
  private RecentHostelActivity target;

  public RecentHostelActivity_ViewBinding(RecentHostelActivity target) {
    // With no view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecentHostelActivity_ViewBinding(RecentHostelActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
  }

  @Override
  public void unbind() {
    RecentHostelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.optionText = null;
    target.titleDivider = null;
  }
}
