/*
 * Fills the activity's five view fields by looking up ids in a source view, and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the source, so
 * setContentView must already have run. Each required lookup fails if its view is missing or has
 * the wrong type.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;

public class NewHistoryManagerActivity_ViewBinding implements Unbinder {
    private NewHistoryManagerActivity target;

    public NewHistoryManagerActivity_ViewBinding(NewHistoryManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewHistoryManagerActivity_ViewBinding(NewHistoryManagerActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        NewHistoryManagerActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws here instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.optionText = null;
        target.titleDivider = null;
        target.recyclerView = null;
    }
}
