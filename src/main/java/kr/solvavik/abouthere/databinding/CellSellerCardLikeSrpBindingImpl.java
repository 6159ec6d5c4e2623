/*
 * Tints the like icon by the item's observable like flag. executeBindings reads item.getLike(),
 * registers a listener on that ObservableBoolean in slot 0, and picks the support_favorite colour
 * when the flag is true and support_favorite_alt otherwise. A later change of the flag comes back
 * through onFieldChange, which sets bit 0 and returns true so the binding is scheduled again.
 * setItem sets bit 1 and invalidateAll sets bit 2, and all flag reads and writes happen under the
 * instance lock.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView;

public class CellSellerCardLikeSrpBindingImpl extends CellSellerCardLikeSrpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0: item.like changed; bit 1: item changed; bit 2: full rebind requested.
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView mboundView1;

    public CellSellerCardLikeSrpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
    }

    public CellSellerCardLikeSrpBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for item.like.
        super(bindingComponent, views[0], 1);
        this.mboundView1 = (AppCompatImageView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone forces a full recompute, so pending bits are replaced.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((YDSSellerCardLikeView.UiData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable YDSSellerCardLikeView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    private boolean onChangeItemLikeObservable(ObservableBoolean ItemLikeObservable, int fieldId) {
        // Only field id 0 marks the like bit; returning true tells ViewDataBinding a rebind is
        // needed, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLikeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableBoolean itemLikeObservable = null;
        YDSSellerCardLikeView.UiData item = mItem;
        int tintSupportFavoriteSupportFavoriteAlt0 = 0;
        boolean itemLikeObservableGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemLikeObservable = item.getLike();
            }
            // updateRegistration moves the slot-0 listener to the current observable, so a swapped
            // item stops updates from the previous item's flag; with a null item the slot is
            // cleared.
            updateRegistration(0, itemLikeObservable);

            if (itemLikeObservable != null) {
                // A null item or null observable counts as not liked: like set to true gives
                // support_favorite, and a null item gives support_favorite_alt.
                itemLikeObservableGet = itemLikeObservable.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemLikeObservableGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            tintSupportFavoriteSupportFavoriteAlt0 = ViewDataBinding.getColorFromResource(mboundView1,
                    itemLikeObservableGet ? R.color.support_favorite : R.color.support_favorite_alt);
        }
        // setImageTintList exists only from API 21, so on older devices the icon's tint is not
        // set.
        if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(tintSupportFavoriteSupportFavoriteAlt0));
        }
    }
}
