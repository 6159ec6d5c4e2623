/*
 * Declares the abstract binding for the home sub-title cell, exposing its container and two text
 * views and holding the current TitleGuideText item. The subclass fills the views from the item.
 * The static inflate and bind methods tie this type to the sub-title cell layout, and the
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellHomeModuleSubTitleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ll;
    @NonNull
    public final android.widget.TextView tvSubTitleCategory;
    @NonNull
    public final android.widget.TextView tvSubTitleGuideText;

    /**
     * Stored by the subclass's setItem. A null value clears both text views and collapses the
     * container.
     */
    public kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TitleGuideText mItem;

    /**
     * The views arrive already found by the subclass's view mapping, in the order container,
     * category text, guide text.
     */
    public CellHomeModuleSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat ll, android.widget.TextView tvSubTitleCategory, android.widget.TextView tvSubTitleGuideText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.tvSubTitleCategory = tvSubTitleCategory;
        this.tvSubTitleGuideText = tvSubTitleGuideText;
    }
    public abstract void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TitleGuideText Item);
    @Nullable
    public kr.solvavik.abouthere.model.internal.ui.ComponentUiData.TitleGuideText getItem() {
        return mItem;
    }
    @NonNull
    public static CellHomeModuleSubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleSubTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleSubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the sub-title cell layout through the data binding library, which returns the
        // matching binding subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_sub_title, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleSubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_sub_title, null, false, component);
    }
    @Deprecated
    public static CellHomeModuleSubTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from this layout and casts it to this
        // type.
        return (CellHomeModuleSubTitleBinding)ViewDataBinding.bind(component, view, R.layout.cell_home_module_sub_title);
    }
}
