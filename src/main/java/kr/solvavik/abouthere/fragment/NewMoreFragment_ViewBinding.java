/*
 * Wires NewMoreFragment's six view fields to views found by id in the inflated layout, and nulls
 * them again on unbind. Each required lookup throws if the view is missing or of the wrong type,
 * naming the field in its message.
 */
package kr.solvavik.abouthere.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewMoreFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings cleared.
     */
    private NewMoreFragment fragment;

    public NewMoreFragment_ViewBinding(NewMoreFragment target, View source) {
        this.fragment = target;

        target.serviceCallNumber = Utils.findRequiredViewAsType(source, R.id.service_call_number_, "field 'serviceCallNumber'", TextView.class);
        target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time_, "field 'serviceTime'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.item_container_, "field 'container'", ViewGroup.class);
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", ScrollView.class);
        target.callUs = Utils.findRequiredView(source, R.id.call_us_, "field 'callUs'");
    }

    @Override
    public void unbind() {
        NewMoreFragment target = this.fragment;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.serviceCallNumber = null;
        target.serviceTime = null;
        target.container = null;
        target.titleDivider = null;
        target.scrollView = null;
        target.callUs = null;
    }
}
