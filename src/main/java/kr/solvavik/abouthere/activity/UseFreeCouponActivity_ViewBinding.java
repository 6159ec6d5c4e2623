/*
 * Fills the five view fields of UseFreeCouponActivity from a root view and clears them again on
 * unbind. The one-argument constructor takes the window's decor view as that root. Unbinding works
 * once: the target reference is cleared first, so a second call throws.
 */
package kr.solvavik.abouthere.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class UseFreeCouponActivity_ViewBinding implements Unbinder {
    private UseFreeCouponActivity target;

    @UiThread
    public UseFreeCouponActivity_ViewBinding(UseFreeCouponActivity target) {
        // The window's decor view is the root, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UseFreeCouponActivity_ViewBinding(UseFreeCouponActivity target, View source) {
        this.target = target;

        // Each lookup needs the view to exist with the given type; the text names the field in the
        // error raised when it does not.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.optionImage = Utils.findRequiredViewAsType(source, R.id.option_image_, "field 'optionImage'", ImageView.class);
        // Bound as a plain View, so no type check is made.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        UseFreeCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.back = null;
        target.title = null;
        target.optionImage = null;
        target.titleDivider = null;
        target.scrollView = null;
    }
}
