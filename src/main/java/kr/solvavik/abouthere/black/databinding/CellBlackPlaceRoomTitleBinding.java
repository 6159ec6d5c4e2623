/*
 * Declares the binding for the room-title cell: it holds a BlackPlaceRoomTitleView.UiData item and
 * a palette section as variables, exposes eight named views from the cell_black_place_room_title
 * layout, and offers static inflate and bind helpers. Subclasses implement both setters, and the
 * getters only return the last stored values.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceRoomTitleView;

/**
 * The view fields are final and fixed at construction; only the two variables change afterwards.
 */
public abstract class CellBlackPlaceRoomTitleBinding extends ViewDataBinding {

    /**
     * Returned as-is by the getters and null until assigned.
     */
    public BlackPlaceRoomTitleView.UiData mItem;
    public PaletteSection mPaletteSection;

    @NonNull
    public final LinearLayout llNonPanorama;

    @NonNull
    public final LinearLayout llPanorama;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCheckInout;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeople;

    @NonNull
    public final TextView tvTopText;

    public abstract void setItem(@Nullable BlackPlaceRoomTitleView.UiData Item);
    @Nullable
    public BlackPlaceRoomTitleView.UiData getItem() {
        return mItem;
    }
    public abstract void setPaletteSection(@Nullable PaletteSection PaletteSection);

    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }

    /**
     * The views arrive in the order llNonPanorama, llPanorama, tvCategory, tvCheckInout, tvDot,
     * tvName, tvPeople, tvTopText; a subclass must pass them in exactly this order, because both
     * layouts share one type and all six texts share another, so a swap would not fail to compile.
     */
    public CellBlackPlaceRoomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNonPanorama, LinearLayout llPanorama, TextView tvCategory, TextView tvCheckInout, TextView tvDot, TextView tvName, TextView tvPeople, TextView tvTopText){
        super(_bindingComponent, _root, _localFieldCount);
        this.llNonPanorama = llNonPanorama;
        this.llPanorama = llPanorama;
        this.tvCategory = tvCategory;
        this.tvCheckInout = tvCheckInout;
        this.tvDot = tvDot;
        this.tvName = tvName;
        this.tvPeople = tvPeople;
        this.tvTopText = tvTopText;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated root is added to root.
     */
    @NonNull
    public static CellBlackPlaceRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBlackPlaceRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from the room-title layout, since bind resolves against that layout id.
     */
    public static CellBlackPlaceRoomTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CellBlackPlaceRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through ViewDataBinding returns the binding for the room-title layout rather
        // than a bare view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_place_room_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellBlackPlaceRoomTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root is not attached
        // anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_place_room_title, null, false, component);
    }

    @Deprecated
    public static CellBlackPlaceRoomTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellBlackPlaceRoomTitleBinding) ViewDataBinding.bind(component, view, R.layout.cell_black_place_room_title);
    }
}
