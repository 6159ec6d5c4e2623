/*
 * Binds SearchFragment's scroll view and its two ExtrmSearchView panels from the inflated layout,
 * and clears them again in unbind, which can succeed only once per instance.
 */
package kr.solvavik.abouthere.fragment;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmSearchView;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // keep all three ids with these types.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mBuildingView = Utils.findRequiredViewAsType(source, R.id.container_, "field 'mBuildingView'", ExtrmSearchView.class);
        target.mActivityView = Utils.findRequiredViewAsType(source, R.id.act_container_, "field 'mActivityView'", ExtrmSearchView.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mBuildingView = null;
        target.mActivityView = null;
    }
}
