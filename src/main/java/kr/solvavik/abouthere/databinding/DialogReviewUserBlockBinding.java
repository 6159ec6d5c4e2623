/*
 * Holds typed references to the views of the dialog_review_user_block layout: two options, review
 * and user, each with a LinearLayout, a RadioButtonLottieView and a TextView, under a root
 * LinearLayoutCompat. The short inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. A
 * subclass constructor then passes each view into the final fields, which never change afterward.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;

public abstract class DialogReviewUserBlockBinding extends ViewDataBinding {

    @NonNull
    public final RadioButtonLottieView btnReview;
    @NonNull
    public final RadioButtonLottieView btnUser;
    /**
     * Root of the layout; the subclass fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final LinearLayout llReview;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final TextView tvReview;
    @NonNull
    public final TextView tvUser;

    /**
     * Arguments follow field declaration order, so a subclass must pass the views in exactly this
     * sequence.
     */
    public DialogReviewUserBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButtonLottieView btnReview, RadioButtonLottieView btnUser,
            LinearLayoutCompat llContainer, LinearLayout llReview, LinearLayout llUser,
            TextView tvReview, TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReview = btnReview;
        this.btnUser = btnUser;
        this.llContainer = llContainer;
        this.llReview = llReview;
        this.llUser = llUser;
        this.tvReview = tvReview;
        this.tvUser = tvUser;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot true also adds the new tree to it.
     */
    @NonNull
    public static DialogReviewUserBlockBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static DialogReviewUserBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from dialog_review_user_block, which should be that layout's
     * root.
     */
    public static DialogReviewUserBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReviewUserBlockBinding inflate(@NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.dialog_review_user_block resolves to this binding
        // type.
        return (DialogReviewUserBlockBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_review_user_block, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogReviewUserBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogReviewUserBlockBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_review_user_block, null, false, component);
    }

    @Deprecated
    public static DialogReviewUserBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout id to ViewDataBinding's static bind and narrows what it returns.
        return (DialogReviewUserBlockBinding)bind(component, view, R.layout.dialog_review_user_block);
    }
}
