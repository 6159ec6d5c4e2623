/*
 * Assigns EventCouponActivity's recycler view and app bar fields from views looked up by id, and
 * nulls them on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class EventCouponActivity_ViewBinding implements Unbinder {
    private EventCouponActivity target;

    /**
     * The one-argument form looks up views under the activity window's decor view.
     */
    public EventCouponActivity_ViewBinding(EventCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EventCouponActivity_ViewBinding(EventCouponActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", RecyclerView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        EventCouponActivity target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mAppBarLayout = null;
    }
}
