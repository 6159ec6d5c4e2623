/*
 * Exposes the six views of the reserve call-button cell: the call image, the call and comment
 * text, the info layout, and the name and service name text. Instances come from inflating
 * cell_reserve_callbutton or from binding an existing view. The overloads without a component
 * fetch the default one and forward to the deprecated overloads, which call the library and cast
 * the result.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellReserveCallbuttonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView callImg;
    @NonNull
    public final TextView callMe;
    @NonNull
    public final TextView comment;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView serviceName;
    /**
     * Parameters arrive in the same order as the fields, so a subclass must pass the mapped views
     * in this sequence: image, call text, comment, info layout, name, service name.
     */
    public CellReserveCallbuttonBinding(Object  _dBindingComponent, View _root, int _localFieldCount
        , AppCompatImageView callImg, TextView callMe, TextView comment, LinearLayout infoLayout, TextView name, TextView serviceName
    ) {
        super(_dBindingComponent, _root, _localFieldCount);
        this.callImg = callImg;
        this.callMe = callMe;
        this.comment = comment;
        this.infoLayout = infoLayout;
        this.name = name;
        this.serviceName = serviceName;
    }

    @NonNull
    public static CellReserveCallbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellReserveCallbuttonBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent and is not attached anywhere until the caller adds its root
        // view.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }


    public static CellReserveCallbuttonBinding bind(@NonNull View view) {
        // Wraps a view already inflated from cell_reserve_callbutton rather than creating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellReserveCallbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _dBindingComponent) {
        return (CellReserveCallbuttonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_reserve_callbutton, root, attachToRoot, _dBindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellReserveCallbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _dBindingComponent) {
        return (CellReserveCallbuttonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_reserve_callbutton, null, false, _dBindingComponent);
    }

    @Deprecated
    public static CellReserveCallbuttonBinding bind(@NonNull View view, @Nullable Object _dBindingComponent) {
        // The layout id lets the library pick the binding for this cell when wrapping the view.
        return (CellReserveCallbuttonBinding)bind(_dBindingComponent, view, R.layout.cell_reserve_callbutton);
    }
}
