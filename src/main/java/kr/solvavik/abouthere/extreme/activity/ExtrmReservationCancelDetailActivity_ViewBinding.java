/*
 * Binds the refund-detail screen's recycler view, app bar, right-hand text button and back image
 * to the activity's @BindView fields, and clears them again. The one-argument constructor searches
 * from the window's decor view. unbind nulls the held activity, so a second call throws
 * IllegalStateException.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;

public class ExtrmReservationCancelDetailActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmReservationCancelDetailActivity activity;

  public ExtrmReservationCancelDetailActivity_ViewBinding(ExtrmReservationCancelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmReservationCancelDetailActivity_ViewBinding(
      ExtrmReservationCancelDetailActivity target, View source) {
    super(target, source);

    this.activity = target;

    // findRequiredViewAsType finds the view by id and casts it; if the view is missing or of the
    // wrong type, its error names the quoted field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
    target.Cancel = Utils.findRequiredViewAsType(source, R.id.right_, "field 'Cancel'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExtrmReservationCancelDetailActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mRecyclerView = null;
    target.mAppBarLayout = null;
    target.Cancel = null;
    target.back = null;

    // The parent releases its bindings only after this class has cleared its own four fields.
    super.unbind();
  }
}
