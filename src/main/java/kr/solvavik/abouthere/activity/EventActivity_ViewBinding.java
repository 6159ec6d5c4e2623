/*
 * Fills EventActivity's back, title, titleDivider and optionText fields from views found by id
 * under a root view, and clears them again on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class EventActivity_ViewBinding implements Unbinder {
    private EventActivity target;

    /**
     * Without an explicit root, the lookups search the activity window's decor view.
     */
    public EventActivity_ViewBinding(EventActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EventActivity_ViewBinding(EventActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        // titleDivider is bound as a plain View, so no type is checked for it.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    }

    @Override
    public void unbind() {
        EventActivity target = this.target;
        // A second unbind throws, because the target was already released by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.titleDivider = null;
        target.optionText = null;
    }
}
