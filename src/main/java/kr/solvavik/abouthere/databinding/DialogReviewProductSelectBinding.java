/*
 * Holds typed references to the views of the dialog_review_product_select layout: a root
 * ConstraintLayout, an inner ConstraintLayout, title and bottom LinearLayoutCompat rows, a
 * RecyclerView and three AppCompatTextViews. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * through ViewDataBinding.inflateInternal or attach through ViewDataBinding.bind. A subclass
 * constructor then supplies every view, and the final fields hold them for the binding's lifetime.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;

public abstract class DialogReviewProductSelectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat llBottom;
    /**
     * Root of the layout; the subclass fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout llRoot;
    @NonNull
    public final ConstraintLayout llRootContents;
    @NonNull
    public final LinearLayoutCompat llTitle;
    /**
     * This binding sets no adapter or layout manager here; callers configure the list themselves.
     */
    @NonNull
    public final RecyclerView rvRoom;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvOk;

    /**
     * Arguments follow field declaration order, not layout order, so a subclass must pass the
     * views in exactly this sequence.
     */
    public DialogReviewProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat llBottom, ConstraintLayout llRoot, ConstraintLayout llRootContents,
            LinearLayoutCompat llTitle, RecyclerView rvRoom, AppCompatTextView tvCancel,
            AppCompatTextView tvContent, AppCompatTextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.llRoot = llRoot;
        this.llRootContents = llRootContents;
        this.llTitle = llTitle;
        this.rvRoom = rvRoom;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot true also adds the inflated tree to
     * it.
     */
    @NonNull
    public static DialogReviewProductSelectBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and with no parent; the caller adds getRoot() where it is shown.
     */
    @NonNull
    public static DialogReviewProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a view already inflated from dialog_review_product_select; the view should be that
     * layout's root.
     */
    public static DialogReviewProductSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReviewProductSelectBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.dialog_review_product_select resolving to this binding type.
        return (DialogReviewProductSelectBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_review_product_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogReviewProductSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return (DialogReviewProductSelectBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_review_product_select, null, false, component);
    }

    @Deprecated
    public static DialogReviewProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to ViewDataBinding's static bind and narrows the result.
        return (DialogReviewProductSelectBinding)bind(component, view, R.layout.dialog_review_product_select);
    }
}
