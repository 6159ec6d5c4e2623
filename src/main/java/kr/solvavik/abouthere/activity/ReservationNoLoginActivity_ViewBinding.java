/*
 * Binds the five @BindView fields of ReservationNoLoginActivity by view id and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view; each lookup
 * is required, so a missing id or wrong view type fails at binding time.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ReservationNoLoginActivity_ViewBinding implements Unbinder {
    private ReservationNoLoginActivity target;

    public ReservationNoLoginActivity_ViewBinding(ReservationNoLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReservationNoLoginActivity_ViewBinding(ReservationNoLoginActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title_, "field 'contentTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReservationNoLoginActivity target = this.target;
        // A second unbind throws here, because the first call nulls target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.title = null;
        target.titleDivider = null;
        target.scrollView = null;
        target.contentTitle = null;
    }
}
