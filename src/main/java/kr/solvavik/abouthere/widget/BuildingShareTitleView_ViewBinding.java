/*
 * Binds the six view fields of BuildingShareTitleView by resource id when that view calls
 * ButterKnife.bind, and clears them again on unbind.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class BuildingShareTitleView_ViewBinding implements Unbinder {
    private BuildingShareTitleView target;

    /**
     * Using the target as its own source means the ids are searched among the view's own inflated
     * children.
     */
    public BuildingShareTitleView_ViewBinding(BuildingShareTitleView target) {
        this(target, target);
    }

    public BuildingShareTitleView_ViewBinding(BuildingShareTitleView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent, and the typed lookups also check the class,
        // naming the quoted field in the error.
        target.titleContainer = Utils.findRequiredView(source, R.id.title_container_, "field 'titleContainer'");
        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share_, "field 'share'", ImageView.class);
        target.like = Utils.findRequiredViewAsType(source, R.id.like_, "field 'like'", ImageView.class);
    }

    @Override
    public void unbind() {
        BuildingShareTitleView target = this.target;
        // A second unbind throws because target is cleared first; the fields are then set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContainer = null;
        target.back = null;
        target.titleDivider = null;
        target.title = null;
        target.share = null;
        target.like = null;
    }
}
