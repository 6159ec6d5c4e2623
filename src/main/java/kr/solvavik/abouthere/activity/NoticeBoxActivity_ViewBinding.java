/*
 * Connects NoticeBoxActivity's five view fields to views found by id under a root view, and clears
 * them in unbind. All lookups happen in the constructor, and unbind nulls both the target and its
 * fields.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;

public class NoticeBoxActivity_ViewBinding implements Unbinder {
  private NoticeBoxActivity target;

  public NoticeBoxActivity_ViewBinding(NoticeBoxActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeBoxActivity_ViewBinding(NoticeBoxActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type throws instead of leaving the field
    // null.
    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    // The divider field is a plain View, so no type cast is requested.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeBoxActivity target = this.target;
    // Unbinding clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.optionText = null;
    target.titleDivider = null;
    target.recyclerView = null;
  }
}
