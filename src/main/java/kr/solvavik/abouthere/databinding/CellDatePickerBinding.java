/*
 * Holds typed references to the fifteen views of the date picker cell, with static factories that
 * inflate or bind R.layout.cell_date_picker. The views form year, month and day rows, each with a
 * text view and a plain view, plus a message row with a reply image and a label. No data variable
 * is declared, so the binding is only a handle for reaching these views. A subclass fills the
 * fields by passing views to the constructor in a fixed argument order.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellDatePickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivReply;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llDay;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llMonth;
    @NonNull
    public final LinearLayout llYear;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final View vDay;
    @NonNull
    public final View vMonth;
    @NonNull
    public final View vYear;

    /**
     * Arguments follow the alphabetical field order, not the layout order; because tvDay, tvMonth
     * and tvYear share a type, passing them in the wrong positions would compile and silently swap
     * the rows.
     */
    public CellDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivReply, TextView label, LinearLayout ll, LinearLayout llDate
        , LinearLayout llDay, LinearLayout llMessage, LinearLayout llMonth, LinearLayout llYear
        , TextView tvDay, TextView tvMessage, TextView tvMonth, TextView tvYear
        , View vDay, View vMonth, View vYear) {
        // _localFieldCount goes straight to ViewDataBinding; each field below is assigned exactly
        // once and is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReply = ivReply;
        this.label = label;
        this.ll = ll;
        this.llDate = llDate;
        this.llDay = llDay;
        this.llMessage = llMessage;
        this.llMonth = llMonth;
        this.llYear = llYear;
        this.tvDay = tvDay;
        this.tvMessage = tvMessage;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
        this.vDay = vDay;
        this.vMonth = vMonth;
        this.vYear = vYear;
    }
    @NonNull
    public static CellDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_date_picker, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CellDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_date_picker, null, false, component);
    }
    public static CellDatePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated cell_date_picker layout; its existing views
        // fill the fields instead of new ones being inflated.
        return (CellDatePickerBinding)bind(component, view, R.layout.cell_date_picker);
    }
}
