/*
 * Connects HeroMessageInputActivity's four bound view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when a view is missing or has another type, so the layout must
 * contain back_, title_, edit_text_ and send_bar_.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class HeroMessageInputActivity_ViewBinding implements Unbinder {
    private HeroMessageInputActivity target;

    public HeroMessageInputActivity_ViewBinding(HeroMessageInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeroMessageInputActivity_ViewBinding(HeroMessageInputActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_, "field 'mEditTextView'", InputLayout.class);
        target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar_, "field 'sendBar'", SendBar.class);
    }

    @Override
    public void unbind() {
        HeroMessageInputActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.mEditTextView = null;
        target.sendBar = null;
    }
}
