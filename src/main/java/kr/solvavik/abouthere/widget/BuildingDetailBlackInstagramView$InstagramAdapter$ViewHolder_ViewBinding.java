/*
 * Binds the Instagram row holder to its views. The constructor finds the image and name views by
 * id under the source view and stores them in the holder. unbind clears both fields and drops the
 * holder, so a second unbind throws.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class BuildingDetailBlackInstagramView$InstagramAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuildingDetailBlackInstagramView.InstagramAdapter.ViewHolder target;

  public BuildingDetailBlackInstagramView$InstagramAdapter$ViewHolder_ViewBinding(BuildingDetailBlackInstagramView.InstagramAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image_, "field 'image'", SelectableRoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    BuildingDetailBlackInstagramView.InstagramAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
