/*
 * Assigns ThemeActivity's four bound view fields from views looked up by id under a source view,
 * which defaults to the activity's decor view. unbind nulls them. The RecyclerView and the title
 * views are looked up as required views of their declared types.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ThemeActivity_ViewBinding implements Unbinder {
  private ThemeActivity target;

  public ThemeActivity_ViewBinding(ThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThemeActivity_ViewBinding(ThemeActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.recyclerView = null;
  }
}
