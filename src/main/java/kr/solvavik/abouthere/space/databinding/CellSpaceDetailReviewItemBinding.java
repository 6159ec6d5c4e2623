/*
 * Declares the typed binding for the review item cell layout. It holds only the current
 * ReviewItem, with no child view fields, and leaves setItem to the subclass. The static inflate
 * and bind helpers create or attach the binding for that layout and use the default binding
 * component when none is passed.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellSpaceDetailReviewItemBinding extends ViewDataBinding {

    /**
     * Set by setItem and returned by getItem; null before the first setItem.
     */
    public kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewItem mItem;

    public CellSpaceDetailReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewItem Item);

    @Nullable
    public kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReviewItem getItem() {
        return mItem;
    }

    @NonNull
    public static CellSpaceDetailReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceDetailReviewItemBinding>inflateInternal(inflater, kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_item, root, attachToRoot, component);
    }
    @NonNull
    public static CellSpaceDetailReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view, and layout parameters on the layout's root element are not
        // applied because there is no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceDetailReviewItemBinding>inflateInternal(inflater, kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_item, null, false, component);
    }
    public static CellSpaceDetailReviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceDetailReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from the review item cell layout.
        return (CellSpaceDetailReviewItemBinding)bind(component, view, kr.solvavik.abouthere.space.R.layout.cell_space_detail_review_item);
    }
}
