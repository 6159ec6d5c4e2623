/*
 * Declares the typed handle for the black Instagram cell. It holds a container layout, an image
 * RecyclerView and a "more" TextView, plus a BlackInstagram item slot. Static factories inflate
 * cell_building_black_instagram or bind a view already inflated from it. The subclass owns the
 * title view and fills all these views from the item.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingBlackInstagramBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout blackInstagramLayout;

    @NonNull
    public final RecyclerView rvBlackInstagram;

    @NonNull
    public final TextView tvBlackInstagramMore;

    /**
     * Holds the last BlackInstagram given to setItem; it is null until set, and getItem returns it
     * directly.
     */
    @Bindable
    public PlaceDetailUiData.BlackInstagram mItem;

    /**
     * The three views arrive in declaration order after _localFieldCount; the subclass takes them
     * from slots 1, 4 and 3 of its mapped array.
     */
    public CellBuildingBlackInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout blackInstagramLayout, RecyclerView rvBlackInstagram,
            TextView tvBlackInstagramMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackInstagramLayout = blackInstagramLayout;
        this.rvBlackInstagram = rvBlackInstagram;
        this.tvBlackInstagramMore = tvBlackInstagramMore;
    }

    public abstract void setItem(@Nullable PlaceDetailUiData.BlackInstagram item);

    @Nullable
    public PlaceDetailUiData.BlackInstagram getItem() {
        return mItem;
    }

    @NonNull
    public static CellBuildingBlackInstagramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; LayoutInflater ignores attachToRoot when root
        // is null, since there is no parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBuildingBlackInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBuildingBlackInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_black_instagram, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellBuildingBlackInstagramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless inflation; the caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_black_instagram, null, false, component);
    }

    public static CellBuildingBlackInstagramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBuildingBlackInstagramBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from another layout is rejected by the cast failing.
        return (CellBuildingBlackInstagramBinding)ViewDataBinding.bind(component, view, R.layout.cell_building_black_instagram);
    }
}
