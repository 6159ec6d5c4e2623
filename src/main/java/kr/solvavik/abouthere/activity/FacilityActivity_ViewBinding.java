/*
 * Wires FacilityActivity's back button, title, title divider, scroll view and ParagraphsView
 * fields to views found by id under a root view, and nulls them all on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.ParagraphsView;

public class FacilityActivity_ViewBinding implements Unbinder {
    private FacilityActivity target;

    /**
     * The one-argument form searches the activity window's decor view.
     */
    public FacilityActivity_ViewBinding(FacilityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FacilityActivity_ViewBinding(FacilityActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        // titleDivider is bound as a plain View without a type check. The other fields are checked
        // against their own types, and a missing id throws.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
        target.paragraphsView = Utils.findRequiredViewAsType(source, R.id.facility_paragraphs_, "field 'paragraphsView'", ParagraphsView.class);
    }

    @Override
    public void unbind() {
        FacilityActivity target = this.target;
        // Unbinding a second time throws, because the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.titleDivider = null;
        target.scrollView = null;
        target.paragraphsView = null;
    }
}
