/*
 * Declares the views of the cell_dot_text_line layout, a TextView held as content and an
 * AppCompatImageView ivDot, and the static factories for it. inflate builds the view tree from the
 * layout, with or without a parent, while bind wraps a view already inflated from it. Each short
 * overload passes DataBindingUtil's default component to its deprecated long form.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellDotTextLineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDot;

    /**
     * Only stores the two views; finding them is left to the subclass that calls this.
     */
    public CellDotTextLineBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , android.widget.TextView content
        , androidx.appcompat.widget.AppCompatImageView ivDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivDot = ivDot;
    }
    @NonNull
    public static CellDotTextLineBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellDotTextLineBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Creates the view tree and the binding together through ViewDataBinding.inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_dot_text_line, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellDotTextLineBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellDotTextLineBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and no attach, the returned root is not in any hierarchy yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_dot_text_line, null, false, bindingComponent);
    }
    public static CellDotTextLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellDotTextLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from cell_dot_text_line.
        return (CellDotTextLineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_dot_text_line);
    }
}
