/*
 * Binds the expanded image cell layout: it holds one final field for each view with an ID and a
 * mutable SpaceDetailViewModel variable named item. Callers get an instance through the static
 * inflate or bind methods, and these all resolve to the layout cell_expand_space_detail_img. A
 * concrete subclass receives the views from its constructor and implements setItem, which decides
 * when the views refresh.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class CellExpandSpaceDetailImgBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgError;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpImage;
    @NonNull
    public final android.widget.LinearLayout layHeaderPage;
    @NonNull
    public final android.view.View topGradient;
    /**
     * Holds the view model last passed to setItem. It stays null until something sets it, and
     * getItem returns it unchanged.
     */
    public kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel mItem;
    @NonNull
    public final android.widget.TextView tvImagePosition;
    @NonNull
    public final android.widget.TextView tvMax;
    /**
     * The view parameters come in alphabetical order, not layout order, so a subclass must pass
     * its views in exactly this sequence. The local field count tells the base class how many
     * observable fields the subclass will track.
     */
    public CellExpandSpaceDetailImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgError
        , android.widget.LinearLayout layHeaderPage
        , android.view.View topGradient
        , android.widget.TextView tvImagePosition
        , android.widget.TextView tvMax
        , androidx.viewpager2.widget.ViewPager2 vpImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgError = imgError;
        this.vpImage = vpImage;
        this.layHeaderPage = layHeaderPage;
        this.topGradient = topGradient;
        this.tvImagePosition = tvImagePosition;
        this.tvMax = tvMax;
    }
    /**
     * Left abstract because storing the item also has to mark the binding dirty and request a
     * rebind.
     */
    public abstract void setItem(@Nullable kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel item);
    @Nullable
    public kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static CellExpandSpaceDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so these overloads act the same as the
        // deprecated ones when that component is null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellExpandSpaceDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already-inflated view instead of inflating a new one. The view must come from
     * cell_expand_space_detail_img.
     */
    public static CellExpandSpaceDetailImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellExpandSpaceDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellExpandSpaceDetailImgBinding>inflateInternal(inflater, R.layout.cell_expand_space_detail_img, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellExpandSpaceDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the new view is neither attached nor
        // given parent layout params.
        return ViewDataBinding.<CellExpandSpaceDetailImgBinding>inflateInternal(inflater, R.layout.cell_expand_space_detail_img, null, false, component);
    }
    @Deprecated
    public static CellExpandSpaceDetailImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is looked up by layout ID, so the cast holds only when that layout maps to
        // this binding type.
        return (CellExpandSpaceDetailImgBinding)bind(component, view, R.layout.cell_expand_space_detail_img);
    }
}
