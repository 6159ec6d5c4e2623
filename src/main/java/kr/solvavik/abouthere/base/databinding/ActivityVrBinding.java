/*
 * Declares the views of the VR viewer screen and a slot for its VrViewModel: a VR360GLSurfaceView,
 * previous and next arrows, a name row with its text, a counter and a toolbar. A concrete subclass
 * supplies the views and implements setViewModel. The static inflate and bind methods create an
 * instance for the activity_vr layout, from a LayoutInflater or from an existing view, using the
 * default component unless one is passed.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.ui.image.VrViewModel;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.lib.md360player.VR360GLSurfaceView;

public abstract class ActivityVrBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setViewModel stores a model. getViewModel returns this field
     * unchanged.
     */
    public VrViewModel mViewModel;

    @NonNull
    public final VR360GLSurfaceView cvVr;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivPrev;

    @NonNull
    public final LinearLayoutCompat llName;

    @NonNull
    public final BaseToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Keeps the views found by the subclass as final fields, and passes the local field count on
     * as the number of observable slots.
     */
    public ActivityVrBinding(Object _bindingComponent, View _root, int _localFieldCount, VR360GLSurfaceView cvVr, AppCompatImageView ivNext, AppCompatImageView ivPrev, LinearLayoutCompat llName, BaseToolbar toolbar, AppCompatTextView tvCount, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvVr = cvVr;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.llName = llName;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable VrViewModel viewModel);

    @Nullable
    public VrViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vr, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the activity_vr layout producing this binding type.
        return (ActivityVrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vr, root, attachToRoot, component);
    }

    public static ActivityVrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVrBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the activity_vr layout id to pick the binding for a view that is already inflated.
        return (ActivityVrBinding)ViewDataBinding.bind(component, view, R.layout.activity_vr);
    }
}
