/*
 * Gives typed access to the single banner image of the cell_review_banner layout and offers static
 * bind and inflate entry points for it. Overloads without a component argument pass
 * DataBindingUtil's default component to the component-taking overloads. Those hand
 * R.layout.cell_review_banner to ViewDataBinding and cast the result to this type.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class CellReviewBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView banner;

    /**
     * Holds just the banner image; the root view and component go to ViewDataBinding, and the
     * final field is set once here.
     */
    public CellReviewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public static CellReviewBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellReviewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    public static CellReviewBannerBinding bind(@NonNull View view
        , @Nullable Object component) {
        // Wraps an already inflated view rather than creating a new one.
        return (CellReviewBannerBinding)bind(component, view, R.layout.cell_review_banner);
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellReviewBannerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return (CellReviewBannerBinding)inflateInternal(inflater, R.layout.cell_review_banner, root, attachToRoot, component);
    }

    @NonNull
    public static CellReviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellReviewBannerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view itself.
        return (CellReviewBannerBinding)inflateInternal(inflater, R.layout.cell_review_banner, null, false, component);
    }

}
