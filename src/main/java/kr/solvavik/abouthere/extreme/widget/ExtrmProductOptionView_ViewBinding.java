/*
 * Connects eight fields of the product option view to views found by id in a source view: the
 * title and date texts, option image, expandable list, calendar and single-order layouts, bottom
 * buy layout and buy button. unbind nulls all eight fields and the target reference.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.AnimateExpandableListView;

public class ExtrmProductOptionView_ViewBinding implements Unbinder {
    private ExtrmProductOptionView target;

    /**
     * Uses the target as its own source, so the ids are searched inside the option view's own
     * hierarchy.
     */
    public ExtrmProductOptionView_ViewBinding(ExtrmProductOptionView target) {
        this(target, target);
    }

    public ExtrmProductOptionView_ViewBinding(ExtrmProductOptionView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class, naming the
        // field in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
        target.mOptionImage = Utils.findRequiredViewAsType(source, R.id.option_image_, "field 'mOptionImage'", ImageView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_, "field 'mDateTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.expand_list, "field 'mListView'", AnimateExpandableListView.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout_, "field 'mCalendarLayout'", RelativeLayout.class);
        target.mSingleOrderLayout = Utils.findRequiredViewAsType(source, R.id.single_order_, "field 'mSingleOrderLayout'", LinearLayout.class);
        // Looked up without a class check, unlike the other fields, so this field accepts any kind
        // of view.
        target.mBottomBuyLayout = Utils.findRequiredView(source, R.id.bottom_buy_layout_, "field 'mBottomBuyLayout'");
        target.mBuyButtonView = Utils.findRequiredViewAsType(source, R.id.buy_btn_, "field 'mBuyButtonView'", TextView.class);
    }

    @Override
    public void unbind() {
        ExtrmProductOptionView target = this.target;
        // Unbinding twice throws, because the target reference is already null after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mOptionImage = null;
        target.mDateTv = null;
        target.mListView = null;
        target.mCalendarLayout = null;
        target.mSingleOrderLayout = null;
        target.mBottomBuyLayout = null;
        target.mBuyButtonView = null;
    }
}
