/*
 * Wires ReservationFailActivity's back, title and reason fields to views found by id under a root
 * view, which is the window's decor view unless one is passed in. unbind() then nulls those fields
 * and forgets the activity.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ReservationFailActivity_ViewBinding implements Unbinder {
    private ReservationFailActivity target;

    public ReservationFailActivity_ViewBinding(ReservationFailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReservationFailActivity_ViewBinding(ReservationFailActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason_, "field 'reason'", TextView.class);
    }

    @Override
    public void unbind() {
        ReservationFailActivity target = this.target;
        // Because target is nulled right after this check, a second unbind() throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.reason = null;
    }
}
