/*
 * Declares the views of the cell_dialog_message_text layout, two ConstraintLayouts, two
 * AppCompatTextViews and a plain View, plus static factories that build a binding by inflating the
 * layout or by wrapping a view already inflated from it. The overloads without a component
 * argument delegate to the deprecated ones with DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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

public abstract class CellDialogMessageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBullet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFake;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvText;
    @NonNull
    public final android.view.View vBullet;

    /**
     * Fields are final and set once here from views the subclass has already found, in the order
     * the subclass passes them.
     */
    public CellDialogMessageTextBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBullet
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , androidx.appcompat.widget.AppCompatTextView tvFake
        , androidx.appcompat.widget.AppCompatTextView tvText
        , android.view.View vBullet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBullet = clBullet;
        this.clContainer = clContainer;
        this.tvFake = tvFake;
        this.tvText = tvText;
        this.vBullet = vBullet;
    }
    @NonNull
    public static CellDialogMessageTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated root
        // joins the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellDialogMessageTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_dialog_message_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellDialogMessageTextBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellDialogMessageTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Parent is null and attachToRoot false, so no parent layout parameters apply and the
        // caller must add the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_dialog_message_text, null, false, bindingComponent);
    }
    public static CellDialogMessageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellDialogMessageTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for the view under this layout id; the cast
        // assumes the view came from cell_dialog_message_text.
        return (CellDialogMessageTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_dialog_message_text);
    }
}
