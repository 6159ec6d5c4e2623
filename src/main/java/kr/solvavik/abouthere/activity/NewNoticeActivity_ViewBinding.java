/*
 * Looks up the four views of the notice screen by id under a root view and assigns them to the
 * activity's fields. A missing view, or one of the wrong type, makes the binding fail. unbind
 * clears those fields again.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewNoticeActivity_ViewBinding implements Unbinder {
  private NewNoticeActivity target;

  public NewNoticeActivity_ViewBinding(NewNoticeActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public NewNoticeActivity_ViewBinding(NewNoticeActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", RecyclerView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
  }

  @Override
  public void unbind() {
    NewNoticeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.titleDivider = null;
  }
}
