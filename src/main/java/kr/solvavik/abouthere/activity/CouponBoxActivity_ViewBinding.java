/*
 * Binds the back, title and option text toolbar views of CouponBoxActivity from a root view, and
 * clears them again on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class CouponBoxActivity_ViewBinding implements Unbinder {

    private CouponBoxActivity target;

    public CouponBoxActivity_ViewBinding(CouponBoxActivity target) {
        // Uses the window's decor view as the search root, so the ids can sit anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public CouponBoxActivity_ViewBinding(CouponBoxActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing or has the wrong type, and the error text names
        // the field.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponBoxActivity target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.title = null;
        target.optionText = null;
    }
}
