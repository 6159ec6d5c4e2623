/*
 * Holds the location icon and location text of the reset-current-location cell and creates the
 * binding by inflating cell_reset_current_location or by binding an existing view. The public
 * overloads without a component use the library default and forward to the deprecated overloads.
 * Those delegate to the library and cast to this type.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellResetCurrentLocationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivLocation;
    @NonNull
    public final AppCompatTextView tvLocation;
    /**
     * Both views are stored once as final fields; the base class receives the binding component,
     * root and local field count unchanged.
     */
    public CellResetCurrentLocationBinding(Object  _dBindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivLocation, AppCompatTextView tvLocation
    ) {
        super(_dBindingComponent, _root, _localFieldCount);
        this.ivLocation = ivLocation;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static CellResetCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false for attachToRoot returns the new tree unattached while still using root
        // for its layout parameters.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellResetCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }


    public static CellResetCurrentLocationBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellResetCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _dBindingComponent) {
        return (CellResetCurrentLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_reset_current_location, root, attachToRoot, _dBindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellResetCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _dBindingComponent) {
        // Passes null as parent and false for attachment, so no parent layout parameters apply to
        // the new root.
        return (CellResetCurrentLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_reset_current_location, null, false, _dBindingComponent);
    }

    @Deprecated
    public static CellResetCurrentLocationBinding bind(@NonNull View view, @Nullable Object _dBindingComponent) {
        return (CellResetCurrentLocationBinding)bind(_dBindingComponent, view, R.layout.cell_reset_current_location);
    }
}
