/*
 * Binds the four views of a history-manager row holder from its row view and clears them again on
 * unbind. The holder's fields stay set from construction until unbind, and unbind may run only
 * once.
 */
package kr.solvavik.abouthere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewHistoryManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewHistoryManagerAdapter.ViewHolder target;

    public NewHistoryManagerAdapter$ViewHolder_ViewBinding(NewHistoryManagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if source lacks the id or holds another view type under it,
        // naming the quoted field in the error, so every row layout used with this holder needs
        // all four ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count_, "field 'count'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description_, "field 'description'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete_, "field 'delete'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewHistoryManagerAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than clearing nothing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.count = null;
        target.description = null;
        target.delete = null;
    }
}
