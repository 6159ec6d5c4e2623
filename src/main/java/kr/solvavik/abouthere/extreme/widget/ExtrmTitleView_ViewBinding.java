/*
 * Assigns ExtrmTitleView's six view fields from the views with matching ids in a root, which
 * defaults to the view itself, and nulls them on unbind(). A missing id or a view of the wrong
 * class makes the lookup throw, except that the divider is fetched as a plain View with no type
 * check. A second unbind() throws IllegalStateException.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmTitleView_ViewBinding implements Unbinder {
  private ExtrmTitleView target;

  public ExtrmTitleView_ViewBinding(ExtrmTitleView target) {
    this(target, target);
  }

  public ExtrmTitleView_ViewBinding(ExtrmTitleView target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.sound = Utils.findRequiredViewAsType(source, R.id.sound_, "field 'sound'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share_, "field 'share'", ImageView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite_, "field 'favorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExtrmTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleDivider = null;
    target.title = null;
    target.sound = null;
    target.share = null;
    target.favorite = null;
  }
}
