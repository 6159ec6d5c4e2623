/*
 * Turns one SpaceDetailCellView.ProductUiData into the product cell's visibilities, texts, click
 * state, bottom margin and background. setItem records bit 0x1 and invalidateAll bit 0x2 in
 * mDirtyFlags, and both request a rebind. executeBindings takes and clears the flags under the
 * object's lock and reads each needed field of the item once, using defaults for null. It then
 * derives the view values and applies them only when bit 0x1 or 0x2 was set. Within the pass,
 * extra bits OR'd into the local copy steer the background choice: 0x40000 marks a non-Single
 * state, and 0x100 a non-Start state within that.
 */
package kr.solvavik.abouthere.space.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView;

public class ListItemSpaceCellProductBindingImpl extends ListItemSpaceCellProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are located by id rather than by a binding tag. Their indices, 10 to
        // 12, place them after the ten tagged views in the bindings array.
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.ll_badge, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView5;

    public ListItemSpaceCellProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 9 are the tagged views passed to the base
        // constructor or kept here, and 10 to 12 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceCellProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views in its own field order, so the indices here are
        // not sequential; for example, tvBadgeTime is bindings[1] and clPrice is bindings[8].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags on every bound view; llTitle, llBadge and ivArrow were found by
        // id and are not touched.
        this.clPrice.setTag(null);
        this.llSoldout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBadgePackage.setTag(null);
        this.tvBadgeTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSoldoutPrice.setTag(null);
        this.tvSouldout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the null-item defaults even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // Only BR.item is handled; other ids return false, and a value of another type fails
            // this cast with ClassCastException.
            setItem((SpaceDetailCellView.ProductUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpaceDetailCellView.ProductUiData Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock; a setItem during the pass sets bit 0x1 again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceDetailCellView.ProductUiData item = this.item;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        SpaceDetailCellView.ProductUiData.State itemUiState;
        String itemBeautifyPrice;
        int itemBadgePackageVisibilityInt;
        int itemIsPriceShowVisibilityInt;
        boolean isUiStateSingle;
        float marginBottom;
        String statusLabel;
        boolean clickable;
        String itemName;
        int itemBadgeTimeVisibilityInt;
        int visibilityLlSoldoutItemIsSoldOutInt;
        int visibilityClPriceItemIsSoldOutInt;
        String itemBadge;
        if (itemDirtyFlags != 0) {
            boolean isPackage;
            boolean itemIsPriceShow;
            boolean itemIsSoldOut;
            // A null item yields all-false flags and null texts. Traced below, that shows
            // tvBadgeTime and clPrice, hides tvBadgePackage, mboundView5 and llSoldout, leaves the
            // root clickable, and uses the padding_0 margin and the end background.
            if (item != null) {
                isPackage = item.isPackage();
                itemIsPriceShow = item.isPriceShow();
                itemUiState = item.getUiState();
                itemBeautifyPrice = item.getBeautifyPrice();
                statusLabel = item.getStatusLabel();
                itemIsSoldOut = item.isSoldOut();
                itemName = item.getName();
                itemBadge = item.getBadge();
            }
            else {
                isPackage = false;
                itemIsPriceShow = false;
                itemUiState = null;
                itemBeautifyPrice = null;
                statusLabel = null;
                itemIsSoldOut = false;
                itemName = null;
                itemBadge = null;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= isPackage ? 0x2008L : 0x1004L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemIsPriceShow ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemIsSoldOut ? 0x20080L : 0x10040L;
            }
            // Each boolean drives a pair of opposite visibilities. isPackage picks between the two
            // badge views, and itemIsSoldOut swaps clPrice for llSoldout while also disabling
            // clicks on the root.
            itemBadgeTimeVisibilityInt = isPackage ? View.GONE : View.VISIBLE;
            itemBadgePackageVisibilityInt = isPackage ? View.VISIBLE : View.GONE;
            itemIsPriceShowVisibilityInt = itemIsPriceShow ? View.VISIBLE : View.GONE;
            isUiStateSingle = itemUiState == SpaceDetailCellView.ProductUiData.State.Single;
            visibilityClPriceItemIsSoldOutInt = itemIsSoldOut ? View.GONE : View.VISIBLE;
            visibilityLlSoldoutItemIsSoldOutInt = itemIsSoldOut ? View.VISIBLE : View.GONE;
            clickable = !itemIsSoldOut;
            if ((dirtyFlags & 0x3L) != 0) {
                // A non-Single state sets 0x40000 (inside 0x44000), the bit that later enables the
                // position-based background; Single sets 0x88000, which leaves it clear.
                dirtyFlags |= isUiStateSingle ? 0x88000L : 0x44000L;
            }
            // getDimension returns pixels, so a Single cell gets the padding_8 size as its bottom
            // margin, and every other state, null included, gets padding_0.
            marginBottom = mboundView0.getResources()
                    .getDimension(isUiStateSingle ? kr.solvavik.abouthere.common.ui.R.dimen.padding_8
                    : kr.solvavik.abouthere.common.ui.R.dimen.padding_0);
        }
        else {
            // These defaults only satisfy Java's definite-assignment rule. Every use below is
            // guarded by the same 0x3 test, or by bits that are set only in the branch above.
            marginBottom = 0.0f;
            isUiStateSingle = false;
            statusLabel = null;
            clickable = false;
            itemBadgePackageVisibilityInt = 0;
            itemIsPriceShowVisibilityInt = 0;
            itemUiState = null;
            itemBeautifyPrice = null;
            itemName = null;
            itemBadge = null;
            itemBadgeTimeVisibilityInt = 0;
            visibilityLlSoldoutItemIsSoldOutInt = 0;
            visibilityClPriceItemIsSoldOutInt = 0;
        }
        // background of a cell that is not the single one depends on its position in the group
        long notSingleDirtyFlags = dirtyFlags & 0x40000L;
        boolean isUiStateStart;
        if (notSingleDirtyFlags != 0) {
            if (item != null) {
                // Re-reads the state from the item; for a null item, itemUiState keeps the null
                // set above, which is not Start.
                itemUiState = item.getUiState();
            }
            isUiStateStart = itemUiState == SpaceDetailCellView.ProductUiData.State.Start;
            if (notSingleDirtyFlags != 0) {
                // Start sets 0x200 and any other non-Single state sets 0x100, the bit tested next.
                dirtyFlags |= isUiStateStart ? 0x200L : 0x100L;
            }
        }
        else {
            isUiStateStart = false;
        }
        long notStartDirtyFlags = dirtyFlags & 0x100L;
        Drawable positionBackground;
        if (notStartDirtyFlags != 0) {
            boolean isUiStateCenter = itemUiState == SpaceDetailCellView.ProductUiData.State.Center;
            if (notStartDirtyFlags != 0) {
                dirtyFlags |= isUiStateCenter ? 0x800L : 0x400L;
            }
            // Center gets the center layer; any other state, null included, gets the end layer.
            positionBackground = AppCompatResources.getDrawable(mboundView0.getContext(),
                    isUiStateCenter ? kr.solvavik.abouthere.common.ui.R.drawable.layer_space_cell_center
                    : kr.solvavik.abouthere.common.ui.R.drawable.layer_space_cell_end);
        }
        else {
            positionBackground = null;
        }
        // Start reaches here with positionBackground null, since 0x100 was not set, and receives
        // the start layer; Center and End keep the drawable chosen above. Without 0x40000, meaning
        // Single or no 0x1 or 0x2 bit, the position drawable is null.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (isUiStateStart) {
                positionBackground = AppCompatResources.getDrawable(mboundView0.getContext(),
                        kr.solvavik.abouthere.common.ui.R.drawable.layer_space_cell_start);
            }
        }
        else {
            positionBackground = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        // Worked cases: Single uses the stroked rectangle shape and ignores positionBackground,
        // while Start, Center and End use their layer drawables. With neither 0x1 nor 0x2 set, the
        // value is null and never applied.
        Drawable background = bindDirtyFlags != 0
                ? isUiStateSingle
                ? AppCompatResources.getDrawable(mboundView0.getContext(),
                kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nl100_r12_strk_nd8) : positionBackground : null;
        // All view updates happen together, so a pass with neither bit 0x1 nor 0x2 set changes no
        // view at all.
        if (bindDirtyFlags != 0) {
            this.clPrice.setVisibility(visibilityClPriceItemIsSoldOutInt);
            this.llSoldout.setVisibility(visibilityLlSoldoutItemIsSoldOutInt);
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView0.setClickable(clickable);
            ViewBaKt.setMarginBottom(this.mboundView0, marginBottom);
            this.mboundView5.setVisibility(itemIsPriceShowVisibilityInt);
            // Both badge views get the same text; the visibility set next decides which one is
            // seen.
            TextViewBindingAdapter.setText(this.tvBadgePackage, itemBadge);
            this.tvBadgePackage.setVisibility(itemBadgePackageVisibilityInt);
            TextViewBindingAdapter.setText(this.tvBadgeTime, itemBadge);
            this.tvBadgeTime.setVisibility(itemBadgeTimeVisibilityInt);
            TextViewBindingAdapter.setText(this.tvPrice, itemBeautifyPrice);
            // tvSoldoutPrice repeats the formatted price given to tvPrice, while tvSouldout
            // receives the status label.
            TextViewBindingAdapter.setText(this.tvSoldoutPrice, itemBeautifyPrice);
            TextViewBindingAdapter.setText(this.tvSouldout, statusLabel);
            // The title goes through TextViewBaKt.cUnitText instead of a plain setText, and a null
            // name is passed through as is.
            TextViewBaKt.cUnitText(this.tvTitle, itemName);
        }
    }
    // dirty flag: 0x1L item changed, 0x2L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
