/*
 * Binds a MonthUiData to a month title and its list of days. setItem stores the item and marks it
 * dirty without observing it, so only a new setItem or invalidateAll leads to an update.
 * executeBindings then copies the title, margins, gravity and day list to the views in one pass.
 * The MonthUiType chooses whether the image title or the formatted text title is shown.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.calendar.DayUiData;
import kr.solvavik.abouthere.common.ui.calendar.MonthUiData;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.model.type.MonthUiType;

public class ListItemMonthBindingImpl extends ListItemMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are located through binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 item, 0x2 invalidateAll
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ListItemMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, slot 0 being the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListItemMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the month item is never observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.ivMonth.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvDate.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit makes the next pass apply every value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable MonthUiData item) {
        // Unlike a registered item, changes made inside this object are not observed; the item
        // must be set again to show them.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.common.ui.calendar.MonthUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered for field callbacks.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MonthUiData item = mItem;
        // 0x3 means an item change or invalidation; with neither set, all setters are skipped.
        long itemDirty = dirtyFlags & 0x3L;
        float itemMarginEnd = 0.0F;
        List<DayUiData> itemDays = null;
        MonthUiType itemMonthUiType = null;
        int ivMonthVisibility = 0;
        float itemMarginTop;
        int itemTitleGravity;
        float itemMarginStart;
        int imageResource;
        String monthText;
        int tvMonthVisibility;
        if (itemDirty != 0L) {
            int itemMonth;
            Integer itemTitleResId;
            int itemYear;
            // A null item yields zero margins and gravity, no image resource, a null day list, and
            // year and month 0. Both titles end up hidden because the type stays null.
            if (item != null) {
                itemMarginEnd = item.getMarginEnd();
                itemMonthUiType = item.getMonthUiType();
                itemMarginTop = item.getMarginTop();
                itemTitleGravity = item.getTitleGravity();
                itemMonth = item.getMonth();
                itemTitleResId = item.getTitleResId();
                itemYear = item.getYear();
                itemMarginStart = item.getMarginStart();
                itemDays = item.getDays();
            } else {
                itemMarginTop = 0.0F;
                itemMarginStart = 0.0F;
                itemDays = null;
                itemTitleResId = null;
                itemTitleGravity = 0;
                itemMonth = 0;
                itemYear = 0;
            }
            // IMAGE shows only ivMonth, TEXT shows only tvMonth, and any other type, or null,
            // hides both.
            boolean itemMonthUiTypeImage = itemMonthUiType == MonthUiType.IMAGE;
            boolean itemMonthUiTypeText = itemMonthUiType == MonthUiType.TEXT;
            // A null title resource id unboxes to 0.
            imageResource = ViewDataBinding.safeUnbox(itemTitleResId);
            // The year fills the first placeholder and the month the second, each followed by
            // fixed text.
            monthText = String.format("%1$d\ub144 %2$d\uc6d4", Integer.valueOf(itemYear), Integer.valueOf(itemMonth));
            if (itemDirty != 0L) {
                dirtyFlags |= itemMonthUiTypeImage ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= itemMonthUiTypeText ? 0x8L : 0x4L;
            }
            ivMonthVisibility = itemMonthUiTypeImage ? View.VISIBLE : View.GONE;
            tvMonthVisibility = itemMonthUiTypeText ? View.VISIBLE : View.GONE;
        } else {
            itemMarginTop = 0.0F;
            itemMarginStart = 0.0F;
            monthText = null;
            tvMonthVisibility = 0;
            imageResource = 0;
            itemTitleGravity = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.ivMonth.setVisibility(ivMonthVisibility);
            // Margins are applied identically to both titles, so whichever is visible sits in the
            // same place. Gravity is applied to the image only.
            ViewBaKt.setGravity(this.ivMonth, itemTitleGravity);
            this.ivMonth.setImageResource(imageResource);
            ViewBaKt.setMarginEnd(this.ivMonth, itemMarginEnd);
            ViewBaKt.setMarginStart(this.ivMonth, itemMarginStart);
            ViewBaKt.setMarginTop(this.ivMonth, itemMarginTop);
            // Hands the day list to the RecyclerView through a binding adapter; a null list is
            // passed through when the item is null.
            RecyclerViewBaKt.setItems(this.rvDate, itemDays);
            TextViewBindingAdapter.setText(this.tvMonth, monthText);
            this.tvMonth.setVisibility(tvMonthVisibility);
            ViewBaKt.setMarginEnd(this.tvMonth, itemMarginEnd);
            ViewBaKt.setMarginStart(this.tvMonth, itemMarginStart);
            ViewBaKt.setMarginTop(this.tvMonth, itemMarginTop);
        }
    }
}
