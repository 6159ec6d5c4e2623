/*
 * Declares the view of the cell_dialog_message_image layout, a single ImageView, and the static
 * factories that create a binding for it. The inflate overloads inflate the layout, with or
 * without a parent, and the bind overloads wrap a view already inflated from that layout. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellDialogMessageImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivImage;

    /**
     * Stores the ImageView found by the subclass; the field count goes to ViewDataBinding
     * unchanged.
     */
    public CellDialogMessageImageBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    @NonNull
    public static CellDialogMessageImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellDialogMessageImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_dialog_message_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellDialogMessageImageBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellDialogMessageImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_dialog_message_image, null, false, bindingComponent);
    }
    public static CellDialogMessageImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellDialogMessageImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from cell_dialog_message_image.
        return (CellDialogMessageImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_dialog_message_image);
    }
}
