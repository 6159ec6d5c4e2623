/*
 * Declares the binding type for the list_item_space_cell_paragraph layout. It holds a nullable
 * String item with an abstract setter, plus tvBullet, a text view the layout exposes by id but
 * that no binding expression writes. The static factories inflate that layout or wrap a view
 * already inflated from it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class ListItemSpaceCellParagraphBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBullet;

    @Nullable
    public String getItem() {
        return item;
    }

    /**
     * Implementations must store the value and schedule a rebind; writing the public item field
     * alone triggers no redraw.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String item;

    /**
     * tvBullet arrives already resolved from the subclass's bindings array, so it is set once here
     * and never reassigned.
     */
    public ListItemSpaceCellParagraphBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView tvBullet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBullet = tvBullet;
    }

    @NonNull
    public static ListItemSpaceCellParagraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceCellParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public
    static ListItemSpaceCellParagraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, returning a detached root that the
        // caller must attach.
        return ViewDataBinding.<ListItemSpaceCellParagraphBinding>inflateInternal(inflater, R.layout.list_item_space_cell_paragraph, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceCellParagraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSpaceCellParagraphBinding>inflateInternal(inflater, R.layout.list_item_space_cell_paragraph, root, attachToRoot, component);
    }

    public static ListItemSpaceCellParagraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSpaceCellParagraphBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for a view inflated from this layout through the runtime's
        // layout-to-binding mapping, then casts the result.
        return (ListItemSpaceCellParagraphBinding) bind(component, view, R.layout.list_item_space_cell_paragraph);
    }
}
