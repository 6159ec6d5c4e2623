/*
 * Wires ReservationListActivity's back, title, titleDivider and recyclerView fields to views found
 * by id under a root view, which is the window's decor view unless one is given. unbind() nulls
 * all four fields and forgets the activity.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;

public class ReservationListActivity_ViewBinding implements Unbinder {
    private ReservationListActivity target;

    public ReservationListActivity_ViewBinding(ReservationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReservationListActivity_ViewBinding(ReservationListActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        // The divider is found as a plain View with no type check, since the field is declared as
        // View.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        ReservationListActivity target = this.target;
        // target is nulled right after this check, so calling unbind() twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.titleDivider = null;
        target.recyclerView = null;
    }
}
