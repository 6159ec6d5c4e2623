/*
 * Connects ObjectImageFullActivity's five view fields to views found by id under a root view, and
 * clears them in unbind. Every lookup runs in the constructor, and unbind nulls both the target
 * reference and its fields.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.ImageViewPager;

public class ObjectImageFullActivity_ViewBinding implements Unbinder {
  private ObjectImageFullActivity target;

  public ObjectImageFullActivity_ViewBinding(ObjectImageFullActivity target) {
    // The window's decor view is used as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ObjectImageFullActivity_ViewBinding(ObjectImageFullActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    // Requires that the view_pager_ view is an ImageViewPager; a missing view or a different type
    // throws at binding time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_, "field 'viewPager'", ImageViewPager.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout_, "field 'nameLayout'", ViewGroup.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count_, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    ObjectImageFullActivity target = this.target;
    // The target is nulled below, so a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.viewPager = null;
    target.nameLayout = null;
    target.name = null;
    target.count = null;
  }
}
