/*
 * Finds the sign-up complete screen's close and send views by id and stores them on the activity,
 * and clears both fields on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewSignUpCompleteActivity_ViewBinding implements Unbinder {
    private NewSignUpCompleteActivity target;

    public NewSignUpCompleteActivity_ViewBinding(NewSignUpCompleteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewSignUpCompleteActivity_ViewBinding(NewSignUpCompleteActivity target, View source) {
        this.target = target;

        // Throws at once if either id is missing or the view has the wrong type.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.send_, "field 'send'", TextView.class);
    }

    @Override
    public void unbind() {
        NewSignUpCompleteActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.send = null;
    }
}
