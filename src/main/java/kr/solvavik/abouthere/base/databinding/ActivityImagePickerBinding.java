/*
 * Declares the abstract binding for the activity_image_picker layout. It holds three views (the
 * complete text view, the rvImages ImagePickerRecyclerView and the toolbar) and two layout
 * variables, an ImagePickerViewModel and a LifecycleOwner stored as owner. Subclasses implement
 * setViewModel and setOwner. The static inflate and bind methods create the binding for the layout
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.ui.image.ImagePickerViewModel;
import kr.solvavik.abouthere.base.widget.recyclerview.ImagePickerRecyclerView;
import kr.solvavik.abouthere.common.ui.BaseToolbar;

public abstract class ActivityImagePickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView complete;
    @NonNull
    public final ImagePickerRecyclerView rvImages;
    @NonNull
    public final BaseToolbar toolbar;
    public ImagePickerViewModel mViewModel;
    /**
     * The lifecycle owner.
     */
    public LifecycleOwner mOwner;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * may register. The three views are the ones mapped from the layout.
     */
    public ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView complete, ImagePickerRecyclerView rvImages, BaseToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complete = complete;
        this.rvImages = rvImages;
        this.toolbar = toolbar;
    }

    @Nullable
    public ImagePickerViewModel getViewModel() {
        // Returns the last model stored in mViewModel, or null before one has been assigned.
        return mViewModel;
    }

    /**
     * 
     * @param viewModel The new value of {@code viewModel}
     */
    public abstract void setViewModel(@Nullable ImagePickerViewModel viewModel);
  
    /**
     * Gets the lifecycle owner.
     * 
     * @return The lifecycle owner.
     */
    @Nullable
    public LifecycleOwner getOwner() {
      // owner is a layout variable kept in this class, apart from the lifecycle owner that
      // ViewDataBinding.setLifecycleOwner takes.
      return mOwner;
    }
  
    /**
     * 
     * @param owner The new value of {@code owner}
     */
    public abstract void setOwner(@Nullable LifecycleOwner owner);

    @NonNull
    public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityImagePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places getRoot() in a view
        // hierarchy itself.
        return (ActivityImagePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_picker, null, false, bindingComponent);
    }

    public static ActivityImagePickerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_image_picker layout. The binding found
        // for that layout id is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePickerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityImagePickerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_image_picker);
    }
}
