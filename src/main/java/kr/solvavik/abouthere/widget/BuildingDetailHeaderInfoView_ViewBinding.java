/*
 * Connects the six view fields of BuildingDetailHeaderInfoView to the views with matching ids:
 * caption row, name, address, rating, tag row and icon. It searches the view itself when no other
 * source is given. findRequiredViewAsType fails on a missing id or a view of the wrong type.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmRatingView;

public class BuildingDetailHeaderInfoView_ViewBinding implements Unbinder {
  private BuildingDetailHeaderInfoView target;

  public BuildingDetailHeaderInfoView_ViewBinding(BuildingDetailHeaderInfoView target) {
    this(target, target);
  }

  public BuildingDetailHeaderInfoView_ViewBinding(BuildingDetailHeaderInfoView target,
      View source) {
    this.target = target;

    target.mCaption = Utils.findRequiredViewAsType(source, R.id.caption_layout_, "field 'mCaption'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_, "field 'mAddress'", TextView.class);
    target.mRatingView = Utils.findRequiredViewAsType(source, R.id.rating_view_, "field 'mRatingView'", ExtrmRatingView.class);
    target.mAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.additional_info_, "field 'mAdditionalInfo'", FlowLayout.class);
    target.mMapIcon = Utils.findRequiredViewAsType(source, R.id.map_icon_, "field 'mMapIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuildingDetailHeaderInfoView target = this.target;
    // unbind nulls the six fields to release the view references. A second call throws because
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaption = null;
    target.mName = null;
    target.mAddress = null;
    target.mRatingView = null;
    target.mAdditionalInfo = null;
    target.mMapIcon = null;
  }
}
