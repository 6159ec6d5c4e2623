/*
 * Declares the title text view, the checkbox view and the Terms variable of the checkable terms
 * cell, plus static factories that inflate or bind R.layout.cell_checkable_terms. setTerms is left
 * to a subclass, and getTerms only returns the mTerms field, which this class never assigns. Each
 * inflate or bind overload without a component hands DataBindingUtil's default component to the
 * deprecated overload that does the work.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.model.internal.Terms;

public abstract class CellCheckableTermsBinding extends ViewDataBinding {

    @NonNull
    public final CheckBoxLottieView cbAgreement;
    @NonNull
    public final TextView tvTerms;

    /**
     * Stays null until a subclass's setTerms stores a value, so getTerms can return null before
     * the first assignment.
     */
    public Terms mTerms;

    public CellCheckableTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBoxLottieView cbAgreement, TextView tvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.tvTerms = tvTerms;
    }
    /**
     * The implementation in this package stores the value in mTerms and sets a dirty bit, so the
     * views change only on the next binding pass.
     */
    public abstract void setTerms(@Nullable Terms terms);
    @Nullable
    public Terms getTerms() {
        return mTerms;
    }
    @NonNull
    public static CellCheckableTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellCheckableTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCheckableTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_checkable_terms, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CellCheckableTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_checkable_terms, null, false, component);
    }
    public static CellCheckableTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellCheckableTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated cell_checkable_terms layout; its existing
        // views fill the fields instead of new ones being inflated.
        return (CellCheckableTermsBinding)bind(component, view, R.layout.cell_checkable_terms);
    }
}
