/*
 * Holds the three text views of the passenger info cell and offers ways to build the binding:
 * inflate a new view tree from the cell_passenger_info layout, or bind an existing view. The short
 * overloads fetch the default binding component and pass it to the longer ones. The longer ones
 * cast the result of the library inflate or bind call to this type.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellPassengerInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvLeft;
    @NonNull
    public final AppCompatTextView tvRight;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * The views are assigned once here and are final, so callers reach them directly through the
     * binding fields.
     */
    public CellPassengerInfoBinding(Object  _dBindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvLeft, AppCompatTextView tvRight, AppCompatTextView tvTitle
    ) {
        super(_dBindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CellPassengerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }


    public static CellPassengerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellPassengerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _dBindingComponent) {
        return (CellPassengerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_passenger_info, root, attachToRoot, _dBindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellPassengerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _dBindingComponent) {
        return (CellPassengerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_passenger_info, null, false, _dBindingComponent);
    }

    @Deprecated
    public static CellPassengerInfoBinding bind(@NonNull View view, @Nullable Object _dBindingComponent) {
        // The layout id tells the library which binding to create for the given view.
        return (CellPassengerInfoBinding)bind(_dBindingComponent, view, R.layout.cell_passenger_info);
    }
}
