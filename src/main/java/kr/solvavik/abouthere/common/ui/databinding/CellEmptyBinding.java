/*
 * Declares the six views of the cell_empty layout, a Button, an AppCompatImageView, the
 * LinearLayout ll and three TextViews, and the static factories for the binding. inflate creates
 * the view tree from the layout, optionally inside a parent, while bind wraps an already inflated
 * view. Each short overload fills in DataBindingUtil's default component and delegates to its
 * deprecated form.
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

public abstract class CellEmptyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.TextView tvEmptyAddInfo;
    @NonNull
    public final android.widget.TextView tvEmptyTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;

    /**
     * Assigns each view once; the subclass decides which mapped slot feeds each parameter.
     */
    public CellEmptyBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , android.widget.Button btnAction
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , android.widget.LinearLayout ll
        , android.widget.TextView tvEmptyAddInfo
        , android.widget.TextView tvEmptyTitle
        , android.widget.TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivEmpty = ivEmpty;
        this.ll = ll;
        this.tvEmptyAddInfo = tvEmptyAddInfo;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvSubtitle = tvSubtitle;
    }
    @NonNull
    public static CellEmptyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellEmptyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Passes attachToRoot through; when it is false the parent only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellEmptyBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellEmptyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent, so the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_empty, null, false, bindingComponent);
    }
    public static CellEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding ViewDataBinding.bind makes for the view under cell_empty; the cast
        // assumes the view came from that layout.
        return (CellEmptyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_empty);
    }
}
