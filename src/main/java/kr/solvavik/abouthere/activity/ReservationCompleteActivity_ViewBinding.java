/*
 * Assigns ReservationCompleteActivity's three @BindView fields from views found by id under a root
 * view (the window's decor view by default), and unbind sets them back to null.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field in
 * the message.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ReservationCompleteActivity_ViewBinding implements Unbinder {
    private ReservationCompleteActivity target;

    public ReservationCompleteActivity_ViewBinding(ReservationCompleteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReservationCompleteActivity_ViewBinding(ReservationCompleteActivity target, View source) {
        this.target = target;

        target.mStateImg = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mStateImg'", TextView.class);
        target.mStandbyLay = Utils.findRequiredViewAsType(source, R.id.standby_, "field 'mStandbyLay'", LinearLayout.class);
        target.mReservationImg = Utils.findRequiredViewAsType(source, R.id.img_reservation_, "field 'mReservationImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReservationCompleteActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateImg = null;
        target.mStandbyLay = null;
        target.mReservationImg = null;
    }
}
