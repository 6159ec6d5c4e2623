/*
 * Connects each of NewPasswordChangeActivity's view fields to its view by id under a root view,
 * and unbind sets them all back to null. The one-argument constructor uses the activity window's
 * decor view as the root, so the layout must already be set. A missing id or a wrong view type
 * fails while binding instead of leaving a null field.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewPasswordChangeActivity_ViewBinding implements Unbinder {
    private NewPasswordChangeActivity target;

    public NewPasswordChangeActivity_ViewBinding(NewPasswordChangeActivity target) {
        // Uses the decor view as the root, so the search covers the whole content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public NewPasswordChangeActivity_ViewBinding(NewPasswordChangeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field name appears in that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        // titleDivider is used only as a plain View, so no type check is needed.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout_, "field 'passwordLayout'", InputLayout.class);
        target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.new_password_layout_, "field 'newPasswordLayout'", InputLayout.class);
        target.newPasswordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.new_password_confirm_layout_, "field 'newPasswordConfirmLayout'", InputLayout.class);
        target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar_, "field 'sendBar'", SendBar.class);
    }

    @Override
    public void unbind() {
        NewPasswordChangeActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding.
        target.back = null;
        target.title = null;
        target.titleDivider = null;
        target.scrollView = null;
        target.passwordLayout = null;
        target.newPasswordLayout = null;
        target.newPasswordConfirmLayout = null;
        target.sendBar = null;
    }
}
