/*
 * Binds the reservation tab screen's error bar on top of the views bound by the parallax tab
 * parent binding, and clears it again on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.ErrorBar;

public class NewReservationTabActivity_ViewBinding extends ParallaxTabActivity_ViewBinding {
    private NewReservationTabActivity target;

    public NewReservationTabActivity_ViewBinding(NewReservationTabActivity target) {
        // With no root view given, the search starts from the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewReservationTabActivity_ViewBinding(NewReservationTabActivity target, View source) {
        // The parent binds its own fields first, so the subclass only adds the error bar.
        super(target, source);

        this.target = target;

        target.errorBar = Utils.findRequiredViewAsType(source, R.id.error_bar_, "field 'errorBar'", ErrorBar.class);
    }

    @Override
    public void unbind() {
        NewReservationTabActivity target = this.target;
        // A second unbind fails fast instead of silently clearing again; the error bar is cleared
        // before the parent's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorBar = null;

        super.unbind();
    }
}
