/*
 * Gives typed access to the two views of the cell_paging layout, an error image and a ViewPager2,
 * and offers static bind and inflate entry points for that layout. Overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those hand
 * R.layout.cell_paging to ViewDataBinding and cast the result to this type. A concrete subclass
 * fills the final view fields through the constructor.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.base.R;

public abstract class CellPagingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView tvError;

    @NonNull
    public final ViewPager2 vpPaging;

    /**
     * Stores each view once; the base constructor keeps the binding component, the root view and
     * the count of observed local fields.
     */
    public CellPagingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView tvError
        , ViewPager2 vpPaging
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvError = tvError;
        this.vpPaging = vpPaging;
    }

    public static CellPagingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellPagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    public static CellPagingBinding bind(@NonNull View view
        , @Nullable Object component) {
        // Wraps views that are already inflated instead of inflating new ones.
        return (CellPagingBinding)bind(component, view, R.layout.cell_paging);
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellPagingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // views are added to it.
        return (CellPagingBinding)inflateInternal(inflater, R.layout.cell_paging, root, attachToRoot, component);
    }

    @NonNull
    public static CellPagingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellPagingBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (CellPagingBinding)inflateInternal(inflater, R.layout.cell_paging, null, false, component);
    }

}
