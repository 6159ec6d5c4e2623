/*
 * Binds the title, content and date text views of a notice row holder from its row view and
 * releases them on unbind, which throws if called a second time.
 */
package kr.solvavik.abouthere.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewNoticeAdapter.ViewHolder target;

    public NewNoticeAdapter$ViewHolder_ViewBinding(NewNoticeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a row layout missing title_, content_ or date_, or holding a
        // non-TextView under one of them, fails here with the quoted field name in the error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content_, "field 'content'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date_, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
        NewNoticeAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.content = null;
        target.date = null;
    }
}
