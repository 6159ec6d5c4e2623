/*
 * Looks up the four bound views of NewReservationListActivity by id, checks each one's type and
 * stores it in the activity's fields; unbind clears those fields again.
 */
package kr.solvavik.abouthere.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewReservationListActivity_ViewBinding implements Unbinder {
  private NewReservationListActivity target;

  public NewReservationListActivity_ViewBinding(NewReservationListActivity target) {
    // The activity window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NewReservationListActivity_ViewBinding(NewReservationListActivity target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    NewReservationListActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.mAppBarLayout = null;
  }
}
