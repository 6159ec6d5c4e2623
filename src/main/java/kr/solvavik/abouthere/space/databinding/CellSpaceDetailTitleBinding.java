/*
 * Abstract binding for the cell_space_detail_title layout, holding the views it exposes (address
 * text, show-address button, address icon, name and description) plus the bound Title item. A
 * concrete subclass supplies the remaining views and the binding logic; this class only stores the
 * references passed to its constructor. inflate builds the hierarchy from the layout resource,
 * bind wraps an existing view of that layout, and overloads without a component use
 * DataBindingUtil's default.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.yds.components.button.GCTextButton;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceDetailTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final GCTextButton cvShowAddressButton;

    @NonNull
    public final AppCompatImageView ivAddress;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvDescription;

    /**
     * Title last passed to setItem; read by getItem and by the subclass's bindings and click
     * callbacks.
     */
    public SpacePDPUiData.Title mItem;

    /**
     * The view arguments come from the subclass's mapped bindings array and are kept in final
     * fields, so they stay fixed for the life of the binding.
     */
    public CellSpaceDetailTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView address, GCTextButton cvShowAddressButton,
        AppCompatImageView ivAddress, TextView name, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.cvShowAddressButton = cvShowAddressButton;
        this.ivAddress = ivAddress;
        this.name = name;
        this.tvDescription = tvDescription;
    }

    public abstract void setItem(@Nullable SpacePDPUiData.Title item);

    @Nullable
    public SpacePDPUiData.Title getItem() {
        return mItem;
    }

    @NonNull
    public static CellSpaceDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSpaceDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellSpaceDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellSpaceDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so no layout parameters are applied to the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_title, null, false, component);
    }

    public static CellSpaceDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSpaceDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view was inflated from cell_space_detail_title.
        return (CellSpaceDetailTitleBinding)bind(component, view, R.layout.cell_space_detail_title);
    }
}
