/*
 * Binds the title view and header info view of BuildingActivity by id, and clears both on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.BuildingHeaderInfoView;
import kr.solvavik.abouthere.widget.BuildingTitleView;

public class BuildingActivity_ViewBinding implements Unbinder {
  private BuildingActivity target;

  public BuildingActivity_ViewBinding(BuildingActivity target) {
    // Searches from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public BuildingActivity_ViewBinding(BuildingActivity target, View source) {
    this.target = target;

    // Both views are required and type-checked, so a missing or mismatched view fails the bind.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'titleView'", BuildingTitleView.class);
    target.headerInfoView = Utils.findRequiredViewAsType(source, R.id.building_detail_header_info_view_, "field 'headerInfoView'", BuildingHeaderInfoView.class);
  }

  @Override
  public void unbind() {
    BuildingActivity target = this.target;
    // Throws on a second unbind, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.titleView = null;
    target.headerInfoView = null;
  }
}
