/*
 * Declares the views of the image rotate screen and a slot for its ImageRotateViewModel. A
 * concrete subclass supplies the view references and implements setViewModel. The static inflate
 * and bind methods create an instance for the activity_image_rotate layout, either from a
 * LayoutInflater or from an existing view. They use the default binding component unless one is
 * passed.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.ui.image.ImageRotateViewModel;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.dialog.LoadingProgressBar;

public abstract class ActivityImageRotateBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setViewModel stores a model. getViewModel returns this field
     * as it is.
     */
    public ImageRotateViewModel mViewModel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final CropImageView prev;

    @NonNull
    public final LoadingProgressBar progress;

    @NonNull
    public final FrameLayout rotate;

    @NonNull
    public final BaseToolbar toolbar;

    /**
     * Takes the views the subclass found in the inflated layout and keeps them as final fields.
     * The local field count goes to the base class as the number of observable slots.
     */
    public ActivityImageRotateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, CropImageView prev, LoadingProgressBar progress, FrameLayout rotate, BaseToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.prev = prev;
        this.progress = progress;
        this.rotate = rotate;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ImageRotateViewModel viewModel);

    @Nullable
    public ImageRotateViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static ActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityImageRotateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_rotate, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityImageRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the activity_image_rotate layout producing this binding type.
        return (ActivityImageRotateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_rotate, root, attachToRoot, component);
    }

    public static ActivityImageRotateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageRotateBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the activity_image_rotate layout id to pick the binding for a view that is already
        // inflated.
        return (ActivityImageRotateBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_rotate);
    }
}
