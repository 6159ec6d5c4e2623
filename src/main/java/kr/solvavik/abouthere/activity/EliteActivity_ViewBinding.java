/*
 * Binds EliteActivity's code field, image, submit text and back button from a root view, failing
 * if any required id is missing or has the wrong type, and nulls them on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class EliteActivity_ViewBinding implements Unbinder {

    private EliteActivity target;

    public EliteActivity_ViewBinding(EliteActivity target) {
        // The decor view becomes the search root when no view is given.
        this(target, target.getWindow().getDecorView());
    }

    public EliteActivity_ViewBinding(EliteActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the error text, so a missing or mistyped view reports
        // which field failed.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.ed_elite_, "field 'mEditText'", EditText.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image_, "field 'mImage'", ImageView.class);
        target.RightText = Utils.findRequiredViewAsType(source, R.id.tv_right_, "field 'RightText'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        EliteActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mEditText = null;
        target.mImage = null;
        target.RightText = null;
        target.back = null;
    }
}
