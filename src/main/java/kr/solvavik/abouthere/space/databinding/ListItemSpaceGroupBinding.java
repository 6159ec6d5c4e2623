/*
 * Inflates or binds the list_item_space_group layout and holds its six id views plus a
 * SpaceListViewModel variable. Factory overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call inflateInternal or bind with
 * the group layout id and cast the result. The final view fields are set once, in the constructor,
 * from views the implementing class maps out of the layout. setSpaceViewModel is abstract, and
 * getSpaceViewModel returns the stored mSpaceViewModel field.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class ListItemSpaceGroupBinding extends ViewDataBinding {
    public static ListItemSpaceGroupBinding bind(@NonNull View root) {
        // Uses the default component, so any binding adapters come from whatever component
        // DataBindingUtil holds as default.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (ListItemSpaceGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_group, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSpaceGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ListItemSpaceGroupBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view tree; the cast expects that tree to come from the group
        // layout.
        return (ListItemSpaceGroupBinding)bind(bindingComponent, root, R.layout.list_item_space_group);
    }

    @NonNull
    public final kr.solvavik.abouthere.common.ui.NewableButton btnFilter;
    @NonNull
    public final android.widget.LinearLayout btnSort;
    @NonNull
    public final kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView cbCheck;
    @NonNull
    public final android.widget.LinearLayout clReservation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPriceInfo;
    @NonNull
    public final android.widget.TextView tvDateCheck;
    /**
     * Holds the last model passed to setSpaceViewModel; it is null until that call, and the views
     * read it only when bindings execute.
     */
    public kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel mSpaceViewModel;

    public ListItemSpaceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        kr.solvavik.abouthere.common.ui.NewableButton btnFilter, android.widget.LinearLayout btnSort,
        kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView cbCheck,
        android.widget.LinearLayout clReservation, androidx.appcompat.widget.AppCompatImageView ivPriceInfo,
        android.widget.TextView tvDateCheck) {
        // _localFieldCount sets how many observable slots are reserved; the group implementation
        // passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.btnSort = btnSort;
        this.cbCheck = cbCheck;
        this.clReservation = clReservation;
        this.ivPriceInfo = ivPriceInfo;
        this.tvDateCheck = tvDateCheck;
    }
    /**
     * The implementation stores the model in mSpaceViewModel, which getSpaceViewModel returns, and
     * schedules a rebind.
     */
    public abstract void setSpaceViewModel(@Nullable kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel spaceViewModel);
    @Nullable
    public kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel getSpaceViewModel() {
        return mSpaceViewModel;
    }
}
