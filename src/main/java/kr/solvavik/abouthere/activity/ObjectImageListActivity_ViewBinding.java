/*
 * Connects ObjectImageListActivity's four view fields to views found by id under a root view, and
 * clears them in unbind. The constructor does every lookup, and unbind nulls the target and each
 * field.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ObjectImageListActivity_ViewBinding implements Unbinder {
  private ObjectImageListActivity target;

  public ObjectImageListActivity_ViewBinding(ObjectImageListActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ObjectImageListActivity_ViewBinding(ObjectImageListActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    // A missing recycler_view_ id or a non-RecyclerView there throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ObjectImageListActivity target = this.target;
    // Only the first unbind succeeds, since it clears target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.recyclerView = null;
  }
}
