/*
 * Abstract binding for the taste cell layout. It holds the FlowLayout of taste badges and the
 * bound item, and offers static inflate and bind helpers that all resolve to
 * cell_black_place_taste. A concrete subclass supplies setItem and the binding pass.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceTasteView;
import kr.solvavik.abouthere.common.ui.FlowLayout;

public abstract class CellBlackPlaceTasteBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout rvInfoBadge;

    /**
     * Read back by getItem; null until a subclass stores an item here.
     */
    public BlackPlaceTasteView.UiData mItem;

    /**
     * _localFieldCount is the number of observable fields the binding tracks and is passed
     * straight to ViewDataBinding.
     */
    public CellBlackPlaceTasteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout rvInfoBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInfoBadge = rvInfoBadge;
    }

    public abstract void setItem(@Nullable BlackPlaceTasteView.UiData Item);
    @Nullable
    public BlackPlaceTasteView.UiData getItem() {
        return mItem;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
     * added to root.
     */
    @NonNull
    public static CellBlackPlaceTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends in inflateInternal with this layout id; the overloads that take a
     * component are deprecated.
     */
    @Deprecated
    @NonNull
    public static CellBlackPlaceTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBlackPlaceTasteBinding>inflateInternal(
            inflater, R.layout.cell_black_place_taste, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout parameters apply and the view is not
     * attached.
     */
    @NonNull
    public static CellBlackPlaceTasteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellBlackPlaceTasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellBlackPlaceTasteBinding>inflateInternal(
            inflater, R.layout.cell_black_place_taste, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout, casting the result to this type.
     */
    public static CellBlackPlaceTasteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellBlackPlaceTasteBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellBlackPlaceTasteBinding)bind(component, view, R.layout.cell_black_place_taste);
    }
}
