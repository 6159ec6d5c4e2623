/*
 * Gives typed access to the cell_person_count layout's container, stepper view and two text views,
 * plus static bind and inflate entry points for that layout. Overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the overloads that take one.
 * Those pass R.layout.cell_person_count to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. Each view field is final and is set once in the constructor by a concrete
 * subclass.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView;

public abstract class CellPersonCountBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPersonCount;

    @NonNull
    public final GCStepperView cvPerson;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in the order container, stepper, description, title. The compiler cannot catch
     * a swap of the two TextView arguments, so callers must keep that order.
     */
    public CellPersonCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clPersonCount
        , GCStepperView cvPerson
        , TextView tvDescription
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPersonCount = clPersonCount;
        this.cvPerson = cvPerson;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static CellPersonCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellPersonCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    public static CellPersonCountBinding bind(@NonNull View view
        , @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one, using the given
        // component.
        return (CellPersonCountBinding)bind(component, view, R.layout.cell_person_count);
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellPersonCountBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return (CellPersonCountBinding)inflateInternal(inflater, R.layout.cell_person_count, root, attachToRoot, component);
    }

    @NonNull
    public static CellPersonCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellPersonCountBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // and the caller must attach it.
        return (CellPersonCountBinding)inflateInternal(inflater, R.layout.cell_person_count, null, false, component);
    }

}
