/*
 * Connects the area-recommend cell holder to its views: the constructor looks up the icon and name
 * views in the given item view by id and stores them in the holder's fields, and unbind clears
 * those fields again.
 */
package kr.solvavik.abouthere.extreme.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.SelectableRoundImageView;

public class ExtrmHomeAreaRecommendViewHolder$AreaRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExtrmHomeAreaRecommendViewHolder.AreaRecommendAdapter.ViewHolder target;

  public ExtrmHomeAreaRecommendViewHolder$AreaRecommendAdapter$ViewHolder_ViewBinding(ExtrmHomeAreaRecommendViewHolder.AreaRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the stated
    // type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon_, "field 'icon'", SelectableRoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtrmHomeAreaRecommendViewHolder.AreaRecommendAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binder can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
