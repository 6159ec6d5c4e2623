/*
 * Copies a RoomPriceItem's name, formatted price and detail list into the layout, hiding the
 * nested list when the details are null or empty. Pending work is tracked as bits in mDirtyFlags:
 * 0x1 marks a new item and 0x2 marks a full refresh. setItem and invalidateAll set these bits
 * under the object's lock and request a rebind. executeBindings later takes and clears the bits
 * under the same lock and then writes the views. No observable fields are watched, so
 * onFieldChange always reports no change.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.foreign.BR;

public class ListItemTotalPayDetailBindingImpl extends ListItemTotalPayDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds views only through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ListItemTotalPayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sets the size of the bindings array: the root at index 0 and the three child views
        // at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemTotalPayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which has nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views, now that the references are
        // stored.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.rvItem.setTag(null);
        // Ties the root view to this binding so a later bind lookup on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, so the views are written even if setItem is never called; with
        // no item the texts get null and the list is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing any pending bits with the full-refresh bit,
                // which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; other ids change nothing and return false.
        if (BR.item == variableId) {
            // A non-null value that is not a RoomPriceItem throws ClassCastException here.
            setItem((kr.solvavik.abouthere.foreign.model.internal.RoomPriceItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.internal.RoomPriceItem Item) {
        // The field is written before the flag, so the rebind that the flag triggers reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it now, so several setItem calls before the
        // pass collapse into one update.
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
            // Taking and clearing the bits under the lock means a setItem arriving during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every view in this pass uses the same item.
        kr.solvavik.abouthere.foreign.model.internal.RoomPriceItem item = mItem;
        java.lang.String itemPrice = null;
        int itemDetailsEmptyViewVisibleGone = 0;
        java.lang.String itemName = null;
        List itemDetails = null;
        boolean itemDetailsNull = false;
        boolean itemDetailsEmpty = false;

        // The 0x3 mask is true for either a new item (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves name, price and details null, so the details count as empty
                // and the list ends up hidden.
                if (item != null) {
                    // read item.details
                    itemDetails = item.getDetails();
                    // read item.name
                    itemName = item.getName();
                    // read item.priceFormat
                    itemPrice = item.getPriceFormat();
                }


                // read item.details == null
                itemDetailsNull = itemDetails == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDetailsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.details == null || item.details.empty
                itemDetailsEmpty = itemDetailsNull || itemDetails.isEmpty();
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDetailsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // hide the list when there are no details
                itemDetailsEmptyViewVisibleGone = ((itemDetailsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written only when the same mask matched, so the values computed above are
        // never skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
            // Passes the detail list, which may be null, to the shared RecyclerView binding
            // helper.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvItem, itemDetails);
            // Example: details with one entry give VISIBLE; an empty list, null details or a null
            // item give GONE.
            this.rvItem.setVisibility(itemDetailsEmptyViewVisibleGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
