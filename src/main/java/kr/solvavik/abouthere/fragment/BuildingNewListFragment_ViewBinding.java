/*
 * Binds the four @BindView fields of BuildingNewListFragment to their views and clears them again
 * on unbind.
 */
package kr.solvavik.abouthere.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class BuildingNewListFragment_ViewBinding implements Unbinder {

    private BuildingNewListFragment target;

    /**
     * Each lookup throws an exception naming the field if the view is missing or of another type.
     */
    public BuildingNewListFragment_ViewBinding(BuildingNewListFragment target, View view) {
        this.target = target;
        target.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view_, "field 'mEmptyView'", LinearLayout.class);
        target.mNoNetworkView = Utils.findRequiredViewAsType(view, R.id.no_network_, "field 'mNoNetworkView'", LinearLayout.class);
        target.mEliteEmptyView = Utils.findRequiredViewAsType(view, R.id.elite_empty_view_, "field 'mEliteEmptyView'", LinearLayout.class);
        target.mRetryButton = Utils.findRequiredViewAsType(view, R.id.retry_, "field 'mRetryButton'", TextView.class);
    }

    /**
     * Nulls the stored target first, so a second call throws IllegalStateException instead of
     * clearing the fields again.
     */
    @Override
    public void unbind() {
        BuildingNewListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mNoNetworkView = null;
        target.mEliteEmptyView = null;
        target.mRetryButton = null;
    }
}
