/*
 * Fills the location cell from a Map item: it loads the map image and sets the address text.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * for a full bind. executeBindings reads the item's location under the 0x3 mask and rounds the map
 * image outline only on a full bind. A missing item or location leaves both the image source and
 * the text null.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public class CellTicketProductLocationBindingImpl extends CellTicketProductLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the map container is found by id; slot 3 matches the cast to bindings[3] in the
        // constructor.
        sViewsWithIds.put(R.id.ll_map, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivMap;

    public CellTicketProductLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array whose indices match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellTicketProductLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (RoundTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivMap = (AppCompatImageView) bindings[1];
        this.ivMap.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings runs as a full bind, so the outline is set even
        // before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so a full bind also reloads
            // the image and text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, a pending bind means only that a dirty bit is still set.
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
            setItem((TicketProductUiData.Map) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketProductUiData.Map Item) {
        // ORing bit 0x1 keeps a pending full bind; the views change only when the scheduled
        // executeBindings runs.
        this.mItem = Item;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TicketProductUiData.Map item = mItem;
        // Non-zero when the item changed or a full bind is pending.
        long itemDirty = dirtyFlags & 0x3L;
        String locationAddress;
        String locationMap;

        if (itemDirty != 0L) {
            ProductDetailResponse.Location location;
            // Each level of the item to location to address and map chain may be null; any null
            // yields null for both values.
            if (item != null) {
                location = item.getLocation();
            } else {
                location = null;
            }
            if (location != null) {
                locationAddress = location.getAddress();
                locationMap = location.getMap();
            } else {
                locationAddress = null;
                locationMap = null;
            }
        } else {
            locationAddress = null;
            locationMap = null;
        }
        if (itemDirty != 0L) {
            // The map value is passed as the image source; a null source is handed to loadImage
            // unchanged.
            ImageViewBaKt.loadImage(this.ivMap, locationMap, null, false, false, null, null);
            TextViewBindingAdapter.setText(this.tvLocation, locationAddress);
        }
        // The outline uses the padding_16 dimension and depends on no variable, so it runs only on
        // a full bind.
        if ((dirtyFlags & 0x2L) != 0L) {
            View view = this.ivMap;
            ViewBaKt.setViewOutlineProvider(view, null,
                    view.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_16));
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
