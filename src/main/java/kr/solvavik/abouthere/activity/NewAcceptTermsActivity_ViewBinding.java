/*
 * Binds the agreement activity's views for ButterKnife. The constructor looks up each field's view
 * by id in a source view and assigns it to the activity field, checking its type where one is
 * given. The one-argument constructor uses the window's decor view as that source. unbind nulls
 * those fields and drops the target, so a second call throws.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.SendBar;

public class NewAcceptTermsActivity_ViewBinding implements Unbinder {
    private NewAcceptTermsActivity target;

    public NewAcceptTermsActivity_ViewBinding(NewAcceptTermsActivity target) {
        // The decor view is the window's root, so ids anywhere in the content layout can be found;
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewAcceptTermsActivity_ViewBinding(NewAcceptTermsActivity target, View source) {
        this.target = target;

        // findRequiredView variants throw when the id is missing from source, and the AsType
        // variants also throw when the view's type doesn't match; the quoted field name appears in
        // that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);

        target.useAgreeText = Utils.findRequiredView(source, R.id.use_agree_text_, "field 'useAgreeText'");
        target.privacyAgreeText = Utils.findRequiredView(source, R.id.privacy_agree_text_, "field 'privacyAgreeText'");
        target.locationAgreeText = Utils.findRequiredView(source, R.id.location_agree_text_, "field 'locationAgreeText'");

        target.allAgreeLayout = Utils.findRequiredViewAsType(source, R.id.all_agree_layout_, "field 'allAgreeLayout'", ViewGroup.class);
        target.useAgreeLayout = Utils.findRequiredViewAsType(source, R.id.use_agree_layout_, "field 'useAgreeLayout'", ViewGroup.class);
        target.privacyAgreeLayout = Utils.findRequiredViewAsType(source, R.id.privacy_agree_layout_, "field 'privacyAgreeLayout'", ViewGroup.class);
        target.up14AgreeLayout = Utils.findRequiredViewAsType(source, R.id.up14_agree_layout_, "field 'up14AgreeLayout'", ViewGroup.class);
        target.locationAgreeLayout = Utils.findRequiredViewAsType(source, R.id.location_agree_layout_, "field 'locationAgreeLayout'", ViewGroup.class);

        target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar_, "field 'sendBar'", SendBar.class);
    }

    @Override
    public void unbind() {
        NewAcceptTermsActivity target = this.target;
        // Clearing target first makes repeat calls fail with this exception instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;

        target.useAgreeText = null;
        target.privacyAgreeText = null;
        target.locationAgreeText = null;

        target.allAgreeLayout = null;
        target.useAgreeLayout = null;
        target.privacyAgreeLayout = null;
        target.up14AgreeLayout = null;
        target.locationAgreeLayout = null;

        target.sendBar = null;
    }
}
