/*
 * Connects the title, option text and area container fields of ExtrmAreaFilterActivity to their
 * views, after the base binding has set the progress bar, and clears them again on unbind.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmAreaFilterActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmAreaFilterActivity target;

  public ExtrmAreaFilterActivity_ViewBinding(ExtrmAreaFilterActivity target) {
    // With no view given, the lookups run against the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmAreaFilterActivity_ViewBinding(ExtrmAreaFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing from the layout or belongs to a different view
    // type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    target.mOptionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'mOptionText'", TextView.class);
    target.LayArea = Utils.findRequiredViewAsType(source, R.id.lay_area_, "field 'LayArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmAreaFilterActivity target = this.target;
    // A second unbind throws; this class clears its own fields before super.unbind clears
    // mLoadingProgress.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mOptionText = null;
    target.LayArea = null;

    super.unbind();
  }
}
