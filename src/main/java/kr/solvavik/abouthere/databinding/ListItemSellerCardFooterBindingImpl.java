/*
 * Concrete footer binding that paints the background of the root frame layout from the footer
 * item. setItem ORs bit 0x1 into mDirtyFlags, notifies id 38 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it picks one of two color resources by the item's white-background flag,
 * resolves it against the root view and sets it as a color drawable.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.R;

public class ListItemSellerCardFooterBindingImpl extends ListItemSellerCardFooterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ListItemSellerCardFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root frame layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tag cleared after mapping; the root is then linked to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind paints the background even before any item arrives, using the non-white
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The mask 0x3 in executeBindings() covers it together with
                // the item bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, the initial -1 included, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so field changes never rebind.
        return false;
    }
    // fields
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 sets the footer; other ids return false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Footer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Footer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together, so a setItem that runs during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsWhiteBackgroundWhiteNl100Nds92 = 0;
        boolean itemIsWhiteBackground = false;
        kr.solvavik.abouthere.model.internal.ui.SellerCardUiData.Footer item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the flag false, which selects the non-white color.
                if (item != null) {
                    // read item.whiteBackground
                    itemIsWhiteBackground = item.isWhiteBackground();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsWhiteBackground) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.whiteBackground ? @color/nl100 : @color/nds92
                itemIsWhiteBackgroundWhiteNl100Nds92 = getColorFromResource(mboundView0, itemIsWhiteBackground ? R.color.nl100 : R.color.nds92);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved color int is wrapped as a drawable because the background setter takes
            // a drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemIsWhiteBackgroundWhiteNl100Nds92));
        }
    }
}
