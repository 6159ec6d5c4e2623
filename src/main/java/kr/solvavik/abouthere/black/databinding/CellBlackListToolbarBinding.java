/*
 * Declares the binding for the cell_black_list_toolbar layout, which holds twelve views and no
 * data variables. The views are a NoClickableToolbar inside a CollapsingToolbarLayout, a back
 * icon, title and bottom-title text views, a date text view, three LinearLayout groups, two
 * ConstraintLayouts and a background view. Callers reach these views through the public final
 * fields and set content and listeners themselves, since this class declares nothing to bind. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, and the short overloads
 * use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;

public abstract class CellBlackListToolbarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llDateChange;
    @NonNull
    public final android.widget.LinearLayout llExpand;
    @NonNull
    public final android.widget.LinearLayout llOption;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleBottom;
    @NonNull
    public final android.view.View viewBackground;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout viewCollapse;
    @NonNull
    public final kr.solvavik.abouthere.common.ui.NoClickableToolbar viewToolbar;

    /**
     * Each view arrives already located from the inflated layout and is stored unchanged.
     * _localFieldCount goes to the base, because this class declares no observed fields of its
     * own.
     */
    public CellBlackListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clTitle
            , androidx.constraintlayout.widget.ConstraintLayout clToolbar
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , android.widget.LinearLayout llDateChange
            , android.widget.LinearLayout llExpand
            , android.widget.LinearLayout llOption
            , android.widget.TextView tvDate
            , androidx.appcompat.widget.AppCompatTextView tvTitle
            , androidx.appcompat.widget.AppCompatTextView tvTitleBottom
            , android.view.View viewBackground
            , com.google.android.material.appbar.CollapsingToolbarLayout viewCollapse
            , kr.solvavik.abouthere.common.ui.NoClickableToolbar viewToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.llDateChange = llDateChange;
        this.llExpand = llExpand;
        this.llOption = llOption;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvTitleBottom = tvTitleBottom;
        this.viewBackground = viewBackground;
        this.viewCollapse = viewCollapse;
        this.viewToolbar = viewToolbar;
    }
    @NonNull
    public static CellBlackListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellBlackListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellBlackListToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellBlackListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both short inflate overloads end here or at the component form below, with
        // DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_list_toolbar, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellBlackListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, the same as inflate(inflater) above.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_list_toolbar, null, false, component);
    }
    @Deprecated
    public static CellBlackListToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned for the layout id is cast to this abstract type, so callers see the
        // view fields declared here.
        return (CellBlackListToolbarBinding)ViewDataBinding.bind(component, view, R.layout.cell_black_list_toolbar);
    }
}
