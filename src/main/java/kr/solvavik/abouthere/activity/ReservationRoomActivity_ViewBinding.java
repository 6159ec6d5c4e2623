/*
 * Binds the back and title fields of ReservationRoomActivity by view id and nulls them on unbind.
 * The one-argument constructor searches the window's decor view, and a second unbind throws
 * IllegalStateException.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ReservationRoomActivity_ViewBinding implements Unbinder {
    private ReservationRoomActivity target;

    public ReservationRoomActivity_ViewBinding(ReservationRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReservationRoomActivity_ViewBinding(ReservationRoomActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ReservationRoomActivity target = this.target;
        // target is cleared below on the first call, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.title = null;
    }
}
