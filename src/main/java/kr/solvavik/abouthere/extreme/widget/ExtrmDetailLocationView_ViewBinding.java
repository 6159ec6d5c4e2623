/*
 * Binds the four child views of ExtrmDetailLocationView by id, checking each view's class, and
 * nulls them again on unbind, which throws if it is called a second time.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailLocationView_ViewBinding implements Unbinder {
  private ExtrmDetailLocationView target;

  public ExtrmDetailLocationView_ViewBinding(ExtrmDetailLocationView target) {
    this(target, target);
  }

  /**
   * Each lookup is required: a missing id, or a view of the wrong class such as
   * location_paragraphs_ not being an ExtrmParagraphsView, fails while this object is constructed.
   */
  public ExtrmDetailLocationView_ViewBinding(ExtrmDetailLocationView target, View source) {
    this.target = target;

    target.mMapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout_, "field 'mMapLayout'", ViewGroup.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.place_, "field 'mMap'", ImageView.class);
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.address_, "field 'mAddr'", TextView.class);
    target.mParagraphsView = Utils.findRequiredViewAsType(source, R.id.location_paragraphs_, "field 'mParagraphsView'", ExtrmParagraphsView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first marks the binding as used, so only the first unbind reaches the
    // field resets below.
    ExtrmDetailLocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapLayout = null;
    target.mMap = null;
    target.mAddr = null;
    target.mParagraphsView = null;
  }
}
