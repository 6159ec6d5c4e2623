/*
 * Binds the views of BuildingDetailBlackHeaderInfoView to its annotated fields and clears them
 * again. The constructor finds each view by id under the source view, checks its type and stores
 * it in the matching field. unbind nulls the same fields and drops its target.
 */
package kr.solvavik.abouthere.widget;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmRatingView;

public class BuildingDetailBlackHeaderInfoView_ViewBinding implements Unbinder {
  private BuildingDetailBlackHeaderInfoView target;

  public BuildingDetailBlackHeaderInfoView_ViewBinding(BuildingDetailBlackHeaderInfoView target) {
    // The one-argument form searches the header view itself for its child views.
    this(target, target);
  }

  public BuildingDetailBlackHeaderInfoView_ViewBinding(BuildingDetailBlackHeaderInfoView target,
      View source) {
    this.target = target;

    target.mCaption = Utils.findRequiredViewAsType(source, R.id.black_caption_, "field 'mCaption'", AppCompatImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_, "field 'mAddress'", TextView.class);
    target.mRatingView = Utils.findRequiredViewAsType(source, R.id.rating_view_, "field 'mRatingView'", ExtrmRatingView.class);
    target.mKeywords = Utils.findRequiredViewAsType(source, R.id.keywords_, "field 'mKeywords'", TextView.class);
    target.mMapIcon = Utils.findRequiredViewAsType(source, R.id.map_icon_, "field 'mMapIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuildingDetailBlackHeaderInfoView target = this.target;
    // A second unbind finds no target and throws, so the bindings are released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaption = null;
    target.mName = null;
    target.mAddress = null;
    target.mRatingView = null;
    target.mKeywords = null;
    target.mMapIcon = null;
  }
}
