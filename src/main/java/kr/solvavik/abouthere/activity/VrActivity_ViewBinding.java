/*
 * Fills VrActivity's @BindView fields from the views found under source, using a typed lookup for
 * each one and a plain View lookup for line. A missing required view fails its lookup with the
 * field's description in the message. unbind clears every field and may run only once, throwing if
 * the target was already released.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class VrActivity_ViewBinding implements Unbinder {
  private VrActivity target;

  public VrActivity_ViewBinding(VrActivity target) {
    // The window's decor view is the lookup root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VrActivity_ViewBinding(VrActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.prevLayout = Utils.findRequiredViewAsType(source, R.id.prev_layout_, "field 'prevLayout'", ViewGroup.class);
    target.prev = Utils.findRequiredViewAsType(source, R.id.prev_, "field 'prev'", ImageView.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.next_layout_, "field 'nextLayout'", ViewGroup.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next_, "field 'next'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_, "field 'name'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line_, "field 'line'");
    target.count = Utils.findRequiredViewAsType(source, R.id.count_, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    VrActivity target = this.target;
    // target is set to null on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.prevLayout = null;
    target.prev = null;
    target.nextLayout = null;
    target.next = null;
    target.name = null;
    target.line = null;
    target.count = null;
  }
}
