/*
 * Assigns the dim overlay and container fields of a MapShortcutView from a source view by id.
 * ButterKnife's findRequired helpers throw if a view is missing or, for the container, is not a
 * LinearLayout. unbind() nulls both fields and throws when called a second time.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class MapShortcutView_ViewBinding implements Unbinder {
  private MapShortcutView target;

  public MapShortcutView_ViewBinding(MapShortcutView target) {
    this(target, target);
  }

  public MapShortcutView_ViewBinding(MapShortcutView target, View source) {
    this.target = target;

    target.mDim = Utils.findRequiredView(source, R.id.dim_, "field 'mDim'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.find_road_container_, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapShortcutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDim = null;
    target.mContainer = null;
  }
}
