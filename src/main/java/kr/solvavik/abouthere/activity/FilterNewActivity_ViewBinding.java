/*
 * Binds FilterNewActivity's back, title, option text, title divider and scroll view fields to
 * views found by id under a root view, and clears them on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class FilterNewActivity_ViewBinding implements Unbinder {
    private FilterNewActivity target;

    /**
     * Without a root view, the activity window's decor view is searched.
     */
    public FilterNewActivity_ViewBinding(FilterNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FilterNewActivity_ViewBinding(FilterNewActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with the field named in
        // the message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        FilterNewActivity target = this.target;
        // A second unbind throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.optionText = null;
        target.titleDivider = null;
        target.scrollView = null;
    }
}
