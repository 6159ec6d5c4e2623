/*
 * Finds seven views of ReservationDetailActivity by id under a root view and stores them in the
 * activity's fields; unbind clears those fields and drops the reference to the activity.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.BuildingShareTitleView;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.SwitchView;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
    private ReservationDetailActivity target;

    public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target) {
        // Searches the window's decor view, so the activity's content must already be set;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", ObservableScrollView.class);
        // calltop_divider is taken as a plain View with no type check, unlike the other six
        // fields.
        target.calltop_divider = Utils.findRequiredView(source, R.id.call_top_divider_, "field 'calltop_divider'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'titleView'", BuildingShareTitleView.class);
        target.LayCondition = Utils.findRequiredViewAsType(source, R.id.lay_timeline_, "field 'LayCondition'", LinearLayout.class);
        target.revationstate = Utils.findRequiredViewAsType(source, R.id.lay_revation_state, "field 'revationstate'", LinearLayout.class);
        target.businessLay = Utils.findRequiredViewAsType(source, R.id.lay_business, "field 'businessLay'", FrameLayout.class);
        target.businessSave = Utils.findRequiredViewAsType(source, R.id.business_save_, "field 'businessSave'", SwitchView.class);
    }

    @Override
    public void unbind() {
        ReservationDetailActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.calltop_divider = null;
        target.titleView = null;
        target.LayCondition = null;
        target.revationstate = null;
        target.businessLay = null;
        target.businessSave = null;
    }
}
