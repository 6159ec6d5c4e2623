/*
 * Gives typed access to the LinearLayout of the cell_review_header layout and offers static bind
 * and inflate entry points for it. Overloads without a component argument pass DataBindingUtil's
 * default component to the overloads that take one. Those hand R.layout.cell_review_header to
 * ViewDataBinding and cast the result to this type.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class CellReviewHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout reviwHeaderLayout;

    /**
     * Stores the header layout once; the base constructor keeps the component, the root view and
     * the observed-field count.
     */
    public CellReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout reviwHeaderLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviwHeaderLayout = reviwHeaderLayout;
    }

    public static CellReviewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    public static CellReviewHeaderBinding bind(@NonNull View view
        , @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one.
        return (CellReviewHeaderBinding)bind(component, view, R.layout.cell_review_header);
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellReviewHeaderBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return (CellReviewHeaderBinding)inflateInternal(inflater, R.layout.cell_review_header, root, attachToRoot, component);
    }

    @NonNull
    public static CellReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellReviewHeaderBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return (CellReviewHeaderBinding)inflateInternal(inflater, R.layout.cell_review_header, null, false, component);
    }

}
