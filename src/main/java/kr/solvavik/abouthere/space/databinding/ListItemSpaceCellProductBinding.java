/*
 * Declares the binding type for the list_item_space_cell_product layout. It holds a nullable
 * SpaceDetailCellView.ProductUiData item with an abstract setter, and eleven view references. The
 * constructor takes those views, in field order, from a subclass that resolves them from the
 * inflated tree. The static factories inflate the layout or wrap a view already inflated from it,
 * forwarding DataBindingUtil.getDefaultComponent() when no component is given. Which views the
 * item drives, and which are only exposed by reference, is decided in the subclass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView;

public abstract class ListItemSpaceCellProductBinding extends ViewDataBinding {

    /**
     * Container for the normal price, shown only while the item is not sold out; llSoldout takes
     * its place otherwise.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBadge;

    /**
     * Shown only for a sold-out item, in place of clPrice; the root is made non-clickable at the
     * same time.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSoldout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTitle;

    /**
     * tvBadgePackage and tvBadgeTime show the same badge text, and exactly one of them is visible,
     * chosen by whether the item is a package.
     */
    @NonNull
    public final TextView tvBadgePackage;

    @NonNull
    public final TextView tvBadgeTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSoldoutPrice;

    /**
     * Shows the item's status label; tvSoldoutPrice beside it shows the same formatted price as
     * tvPrice.
     */
    @NonNull
    public final TextView tvSouldout;

    @NonNull
    public final TextView tvTitle;

    @Nullable
    public SpaceDetailCellView.ProductUiData getItem() {
        return item;
    }

    public abstract void setItem(@Nullable SpaceDetailCellView.ProductUiData item);

    @androidx.annotation.Nullable
    public kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.ProductUiData item;

    public ListItemSpaceCellProductBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clPrice,
            androidx.appcompat.widget.AppCompatImageView ivArrow,
            androidx.appcompat.widget.LinearLayoutCompat llBadge,
            androidx.appcompat.widget.LinearLayoutCompat llSoldout,
            androidx.appcompat.widget.LinearLayoutCompat llTitle,
            TextView tvBadgePackage,
            TextView tvBadgeTime,
            TextView tvPrice,
            TextView tvSoldoutPrice,
            TextView tvSouldout,
            TextView tvTitle) {
        // Assignments follow the parameter order, which must match the order in which the subclass
        // passes its bindings array entries.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPrice = clPrice;
        this.ivArrow = ivArrow;
        this.llBadge = llBadge;
        this.llSoldout = llSoldout;
        this.llTitle = llTitle;
        this.tvBadgePackage = tvBadgePackage;
        this.tvBadgeTime = tvBadgeTime;
        this.tvPrice = tvPrice;
        this.tvSoldoutPrice = tvSoldoutPrice;
        this.tvSouldout = tvSouldout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ListItemSpaceCellProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceCellProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public
    static ListItemSpaceCellProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container.
        return ViewDataBinding.<ListItemSpaceCellProductBinding>inflateInternal(inflater, R.layout.list_item_space_cell_product, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceCellProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSpaceCellProductBinding>inflateInternal(inflater, R.layout.list_item_space_cell_product, root, attachToRoot, component);
    }

    public static ListItemSpaceCellProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSpaceCellProductBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for a view inflated from this layout via the runtime's layout
        // mapping, and casts it.
        return (ListItemSpaceCellProductBinding) bind(component, view, R.layout.list_item_space_cell_product);
    }

}
