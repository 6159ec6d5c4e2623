package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView;

/**
 * This is the Data Binding class for the layout file
 * {@see R.layout.cell_home_module_more_component}.
 */
public abstract class CellHomeModuleMoreComponentBinding extends ViewDataBinding {

    /**
     * Generated from the layout's view id. It is non-null after inflation.
     */
    @NonNull
    public final MoreButtonView cvMore;
    /**
     * Bound variable. Change it via setItem so the dirty flags and rebind are updated.
     */
    public ComponentUiData.ProductButton mItem;

    public CellHomeModuleMoreComponentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MoreButtonView cvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMore = cvMore;
    }

    @Nullable
    public ComponentUiData.ProductButton getItem() {
        return mItem;
    }

    /**
     * The implementation marks the item dirty, notifies id 44 and requests a rebind. Null hides
     * the button, because visibility unboxes to false.
     */
    public abstract void setItem(@Nullable ComponentUiData.ProductButton item);

    /**
     * Bind an inflated view to the binding object.
     *
     * @param view The view that was inflated (or otherwise found) for this binding object.
     * @return The associated binding.
     */
    public static CellHomeModuleMoreComponentBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater            A LayoutInflater for inflating the view.
     * @param viewGroup           The parent view group, or null.
     * @param attachToRoot        Whether the view should be attached to the parent.
     * @return The associated binding.
     */
    @NonNull
    public static CellHomeModuleMoreComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater            A LayoutInflater for inflating the view.
     * @return The associated binding.
     */
    @NonNull
    public static CellHomeModuleMoreComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleMoreComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout tag selecting this binding's implementation.
        return (CellHomeModuleMoreComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_more_component, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellHomeModuleMoreComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved.
        return (CellHomeModuleMoreComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_more_component, null, false, component);
    }

    @Deprecated
    public static CellHomeModuleMoreComponentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be this layout's root.
        return (CellHomeModuleMoreComponentBinding) ViewDataBinding.bind(component, view, R.layout.cell_home_module_more_component);
    }
}
