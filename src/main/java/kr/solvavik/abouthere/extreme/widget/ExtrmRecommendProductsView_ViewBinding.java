/*
 * Fills the recommend view's recycler field by looking up its id in a source view, and nulls it
 * again on unbind. The one-argument constructor searches the view itself.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmRecommendProductsView_ViewBinding implements Unbinder {
    private ExtrmRecommendProductsView target;

    public ExtrmRecommendProductsView_ViewBinding(ExtrmRecommendProductsView target) {
        this(target, target);
    }

    public ExtrmRecommendProductsView_ViewBinding(ExtrmRecommendProductsView target, View source) {
        this.target = target;

        // The lookup checks against the raw recycler class, so the generic product type is not
        // checked here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", ExtrmProductRecyclerView.class);
    }

    @Override
    public void unbind() {
        ExtrmRecommendProductsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
