package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;

/**
 * Gives typed access to the views of cell_float_button_map: a ConstraintLayout container, an
 * AppCompatImageView icon, a title TextView and four Space views. All static bind and inflate
 * overloads end in ViewDataBinding.bind or inflateInternal with that layout id, and the shorter
 * ones fill in DataBindingUtil's default component. The subclass constructor locates the views and
 * hands them to the constructor here in a fixed order.
 */
public abstract class CellFloatButtonMapBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFloatingViewLayout;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final Space spBgl;
    @NonNull
    public final Space spLgl;
    @NonNull
    public final Space spRgl;
    @NonNull
    public final Space spTgl;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order must match what the subclass passes. The four Space arguments share one
     * type, so swapping two of them compiles and silently binds the wrong view to a field.
     */
    public CellFloatButtonMapBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, Space spBgl, Space spLgl, Space spRgl, Space spTgl, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.clFloatingViewLayout = constraintLayout;
        this.ivIcon = appCompatImageView;
        this.spBgl = spBgl;
        this.spLgl = spLgl;
        this.spRgl = spRgl;
        this.spTgl = spTgl;
        this.tvTitle = textView;
    }

    public static CellFloatButtonMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellFloatButtonMapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the root is added to viewGroup immediately. With false,
        // viewGroup only provides layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellFloatButtonMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from cell_float_button_map, since the binding class
        // is picked by that layout id.
        return (CellFloatButtonMapBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cell_float_button_map);
    }

    @NonNull
    public static CellFloatButtonMapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFloatButtonMapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CellFloatButtonMapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cell_float_button_map, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellFloatButtonMapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so adding the returned root to a hierarchy is up to the
        // caller.
        return (CellFloatButtonMapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cell_float_button_map, null, false, bindingComponent);
    }
}
