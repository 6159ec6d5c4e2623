/*
 * Finds the views of a NewNickNameChangeActivity layout by id and stores them in the activity's
 * fields, then nulls them again on unbind. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. Each id is required, so a missing view or one of
 * the wrong class makes ButterKnife throw during construction. unbind works once; a second call
 * throws.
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

public class NewNickNameChangeActivity_ViewBinding implements Unbinder {
    private NewNickNameChangeActivity target;

    public NewNickNameChangeActivity_ViewBinding(NewNickNameChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewNickNameChangeActivity_ViewBinding(NewNickNameChangeActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        // Taken as a plain View with no class check.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
        // Must be an InputLayout, because the activity relies on its text, selection, message and
        // edit-listener methods.
        target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nick_layout_, "field 'nickLayout'", InputLayout.class);
        target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar_, "field 'sendBar'", SendBar.class);
    }

    @Override
    public void unbind() {
        NewNickNameChangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the target dropped first, a repeated unbind hits the null check above.
        this.target = null;

        // After this, any use of these fields in the activity sees null.
        target.back = null;
        target.title = null;
        target.titleDivider = null;
        target.scrollView = null;
        target.nickLayout = null;
        target.sendBar = null;
    }
}
