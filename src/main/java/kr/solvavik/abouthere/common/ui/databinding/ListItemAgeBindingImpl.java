/*
 * Binds one list item that shows a child's age in a single TextView, picking the text, text colour
 * and background from a ChildAge item. setItem or invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits and adds derived bits to a
 * local copy for the selected state, whether an age is present and whether the age is 2. It uses
 * the derived bits to choose between the plain age string, the youngest-age string and empty text.
 * The views are written only when the item bit (0x1) or the invalidate bit (0x2) was set.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.model.internal.ChildAge;

public class ListItemAgeBindingImpl extends ListItemAgeBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views looked up by
     * id, so the single TextView is found through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose index 0 holds the age TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvAge.setTag(null);
        setRootTag(root);
        // Field initialisers run before this call, so invalidateAll replaces the all-ones initial
        // value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to rebind everything, because executeBindings tests the 0x3
                // mask.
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
        // Any other variable id leaves the binding unchanged and reports false.
        if (BR.item == variableId) {
            setItem((ChildAge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChildAge Item) {
        // The item is stored before the dirty bit is set, so the rebind that follows reads the new
        // item.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItem that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildAge item = mItem;
        boolean itemAgeNotTwo = false;
        int itemAge;
        boolean itemHasAge;
        int textColor;
        Drawable background;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemIsSelected;
            // A null item binds as age 0 and not selected, which gives the plain age text
            // formatted with 0 on the unselected background.
            if (item != null) {
                itemAge = item.getAge();
                itemIsSelected = item.isSelected();
            } else {
                itemAge = 0;
                itemIsSelected = false;
            }
            dirtyFlags |= itemIsSelected ? 0x88L : 0x44L;
            // An age of -1 means no age, and later steps turn that into empty text.
            itemHasAge = itemAge != -1;
            textColor = getColorFromResource(tvAge, itemIsSelected ? R.color.nd80 : R.color.nds60);
            background = AppCompatResources.getDrawable(tvAge.getContext(),
                    itemIsSelected ? R.drawable.shp_rect_nds96_r8 : R.drawable.shp_rect_nl100);
            // 0x200: an age is set, 0x100: no age (-1)
            if (itemHasAge) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            itemHasAge = false;
            textColor = 0;
            itemAge = 0;
            background = null;
        }
        // 0x200 is set only in the block above, so this runs only when the item changed and has an
        // age.
        if ((dirtyFlags & 0x200L) != 0) {
            if (item != null) {
                itemAge = item.getAge();
            }
            // For example, age 5 sets 0x20 and the text becomes foreign_calendar_child_age
            // formatted with 5, while age 2 sets 0x10.
            itemAgeNotTwo = itemAge != 2;
            // 0x20: plain age text, 0x10: youngest age text
            if (itemAgeNotTwo) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        String ageText = (dirtyFlags & 0x20L) != 0
                ? tvAge.getResources().getString(R.string.foreign_calendar_child_age, itemAge) : null;
        if ((dirtyFlags & 0x200L) != 0) {
            if (!itemAgeNotTwo) {
                // For age 2 the youngest-age string is formatted with the fixed number 3, not with
                // itemAge.
                ageText = tvAge.getResources().getString(R.string.foreign_calendar_child_youngest_age, 3);
            }
        } else {
            ageText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!itemHasAge) {
                // For age -1 the text is the empty string, so the view is cleared instead of
                // keeping earlier text.
                ageText = "";
            }
        } else {
            ageText = null;
        }
        // The view is touched only when the item or invalidate bit was set; on those passes the
        // background, text and colour are all written together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.tvAge, background);
            TextViewBindingAdapter.setText(this.tvAge, ageText);
            this.tvAge.setTextColor(textColor);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
