/*
 * Holds typed references to the views of the dialog_review_declaration layout: four numbered
 * choices, each with a LinearLayout, a RadioButtonLottieView and a TextView, plus an
 * AppCompatEditText and the root LinearLayoutCompat. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those either
 * inflate the layout through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding.bind. Either path ends in a subclass constructor, such as
 * DialogReviewDeclarationBindingImpl's, which passes each view to the constructor here. After that
 * the final fields never change.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;

public abstract class DialogReviewDeclarationBinding extends ViewDataBinding {

    @NonNull
    public final RadioButtonLottieView btnChoice01;
    @NonNull
    public final RadioButtonLottieView btnChoice02;
    @NonNull
    public final RadioButtonLottieView btnChoice03;
    @NonNull
    public final RadioButtonLottieView btnChoice04;
    /**
     * Free-text input; no binding expression writes to it, so callers read and write its text
     * directly.
     */
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final LinearLayout llChoice01;
    @NonNull
    public final LinearLayout llChoice02;
    @NonNull
    public final LinearLayout llChoice03;
    @NonNull
    public final LinearLayout llChoice04;
    /**
     * Root container of the layout; the subclass takes it from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final TextView tvChoice01;
    @NonNull
    public final TextView tvChoice02;
    @NonNull
    public final TextView tvChoice03;
    @NonNull
    public final TextView tvChoice04;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. View arguments
     * follow the same order as the field declarations, so a caller must match this parameter list
     * exactly or views land in the wrong fields.
     */
    public DialogReviewDeclarationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButtonLottieView btnChoice01, RadioButtonLottieView btnChoice02,
            RadioButtonLottieView btnChoice03, RadioButtonLottieView btnChoice04,
            AppCompatEditText etContent, LinearLayout llChoice01, LinearLayout llChoice02,
            LinearLayout llChoice03, LinearLayout llChoice04, LinearLayoutCompat llContainer,
            TextView tvChoice01, TextView tvChoice02, TextView tvChoice03, TextView tvChoice04) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoice01 = btnChoice01;
        this.btnChoice02 = btnChoice02;
        this.btnChoice03 = btnChoice03;
        this.btnChoice04 = btnChoice04;
        this.etContent = etContent;
        this.llChoice01 = llChoice01;
        this.llChoice02 = llChoice02;
        this.llChoice03 = llChoice03;
        this.llChoice04 = llChoice04;
        this.llContainer = llContainer;
        this.tvChoice01 = tvChoice01;
        this.tvChoice02 = tvChoice02;
        this.tvChoice03 = tvChoice03;
        this.tvChoice04 = tvChoice04;
    }

    /**
     * When root is given, it supplies layout params, and with attachToRoot true the inflated tree
     * is also added to it.
     */
    @NonNull
    public static DialogReviewDeclarationBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller places getRoot() into a container or
     * dialog itself.
     */
    @NonNull
    public static DialogReviewDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from dialog_review_declaration instead of inflating a new one;
     * the view should be that layout's root.
     */
    public static DialogReviewDeclarationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReviewDeclarationBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.dialog_review_declaration resolves to this binding
        // type.
        return (DialogReviewDeclarationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_review_declaration, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogReviewDeclarationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (DialogReviewDeclarationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_review_declaration, null, false, component);
    }

    @Deprecated
    public static DialogReviewDeclarationBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result.
        return (DialogReviewDeclarationBinding)bind(component, view, R.layout.dialog_review_declaration);
    }
}
