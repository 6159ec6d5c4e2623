/*
 * Binds one timeline bar slot: time and day labels, a price text, a block icon, start and end
 * markers, and a content background. Changes come in two ways. setItem and invalidateAll set the
 * item bit (0x4) or the invalidate bit (0x8), and the item's type and state LiveData fire
 * onFieldChange, which sets 0x1 or 0x2. executeBindings re-registers both LiveData on each pass
 * that has any of these bits set, so later changes on the current item come back as field changes.
 * It then derives further local bits for million, start, block, end, center and am/pm visibility,
 * and applies each group of views only when its mask matches.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar;
import kr.solvavik.abouthere.common.ui.timeline.TimeLineBarKt;

public class ListItemTimelinebarBindingImpl extends ListItemTimelinebarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_ is looked up by view id, at slot 9, so it needs no binding tag and is not
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_, 9);
    }

    public ListItemTimelinebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped, matching the ten view fields; slots 0 to 8 come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListItemTimelinebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 is the type LiveData and slot 1 the state LiveData.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        this.cl.setTag(null);
        this.flContent.setTag(null);
        this.ivBlock.setTag(null);
        this.llAmpm.setTag(null);
        this.tvAmpm.setTag(null);
        this.tvDay.setTag(null);
        this.tvTime.setTag(null);
        this.vEnd.setTag(null);
        this.vStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every mask in executeBindings match, since 0xf, 0xe and 0xc all
                // include it.
                mDirtyFlags = 0x8L;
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
            setItem((TimeLineBar.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TimeLineBar.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses which dirty bit to set: 0 marks the type and 1 marks the state.
        switch (localFieldId) {
            case 0 :
                return onChangeType((MutableLiveData<TimeLineBar.ItemType>) object, fieldId);
            case 1 :
                return onChangeState((MutableLiveData<TimeLineBar.ItemState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeType(MutableLiveData<TimeLineBar.ItemType> Type, int fieldId) {
        // Only a whole-object change marks the bit; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeState(MutableLiveData<TimeLineBar.ItemState> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeLineBar.Item item = mItem;
        boolean itemEnd;
        int tvDayVisibility;
        TimeLineBar.ItemType typeGetValue;
        int ivBlockVisibility;
        String itemTimeLabel;
        String itemDayLabel;
        String itemDisplayPrice;
        boolean itemStart;
        boolean itemMillion;
        TimeLineBar.ItemState stateGetValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // Item fields are re-read only when the item itself changed or everything was
            // invalidated, not on a type or state change alone.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean itemIsBlock;
                if (item != null) {
                    itemMillion = item.isMillion();
                    itemStart = item.isStart();
                    itemIsBlock = item.isBlock();
                    itemTimeLabel = item.getTimeLabel();
                    itemEnd = item.isEnd();
                    itemDayLabel = item.getDayLabel();
                    itemDisplayPrice = item.getDisplayPrice();
                } else {
                    // A null item reads as not million, not start, not block and not end, with
                    // null labels.
                    itemMillion = false;
                    itemStart = false;
                    itemIsBlock = false;
                    itemEnd = false;
                    itemTimeLabel = null;
                    itemDayLabel = null;
                    itemDisplayPrice = null;
                }
                // 0x20: million font, 0x10: default font
                if (itemMillion) {
                    // These bits choose the font style later: 0x10 selects font_14_m and 0x20
                    // selects font_12_m.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // 0x1000: not start, 0x400: not end; either one needs item.isCenter()
                dirtyFlags |= itemStart ? 0x2000L : 0x1000L;
                dirtyFlags |= itemIsBlock ? 0x28000L : 0x14000L;
                dirtyFlags |= itemEnd ? 0x800L : 0x400L;
                // A block item hides tvDay (GONE, 8) and shows ivBlock (VISIBLE, 0); a non-block
                // item does the reverse.
                tvDayVisibility = itemIsBlock ? 8 : 0;
                ivBlockVisibility = itemIsBlock ? 0 : 8;
            } else {
                tvDayVisibility = 0;
                itemMillion = false;
                itemStart = false;
                ivBlockVisibility = 0;
                itemEnd = false;
                itemTimeLabel = null;
                itemDayLabel = null;
                itemDisplayPrice = null;
            }
            LiveData<TimeLineBar.ItemType> itemGetType;
            LiveData<TimeLineBar.ItemState> itemGetState;
            // The LiveData are fetched on every pass so that a newly set item's LiveData replace
            // the old registrations in slots 0 and 1.
            if (item != null) {
                itemGetType = item.getType();
                itemGetState = item.getState();
            } else {
                itemGetType = null;
                itemGetState = null;
            }
            updateLiveDataRegistration(0, itemGetType);
            updateLiveDataRegistration(1, itemGetState);
            typeGetValue = itemGetType != null ? itemGetType.getValue() : null;
            stateGetValue = itemGetState != null ? itemGetState.getValue() : null;
        } else {
            tvDayVisibility = 0;
            itemMillion = false;
            itemStart = false;
            itemEnd = false;
            ivBlockVisibility = 0;
            itemTimeLabel = null;
            typeGetValue = null;
            itemDayLabel = null;
            itemDisplayPrice = null;
            stateGetValue = null;
        }
        int itemFontStyle = (dirtyFlags & 0x10L) != 0 ? R.style.font_14_m : 0;
        boolean itemCenter;
        // isCenter is read only when the item is not the start or not the end; an item that is
        // both skips it and stays false.
        if ((dirtyFlags & 0x1400L) != 0 && item != null) {
            itemCenter = item.isCenter();
        } else {
            itemCenter = false;
        }
        int millionFontStyle = (dirtyFlags & 0x20L) != 0 ? R.style.font_12_m : 0;
        int ampmVisibility;
        int vEndVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
            if (itemMillion) {
                itemFontStyle = millionFontStyle;
            }
            // am/pm shows for an end item, or for a center item, using isCenter before the start
            // override below.
            boolean showAmpm = itemEnd ? true : itemCenter;
            if (itemStart) {
                // A start item always shows vEnd; for example, start and not end with isCenter
                // false hides am/pm but keeps vEnd visible.
                itemCenter = true;
            }
            dirtyFlags |= showAmpm ? 0x200L : 0x100L;
            dirtyFlags |= itemCenter ? 0x80L : 0x40L;
            ampmVisibility = showAmpm ? 0 : 8;
            vEndVisibility = itemCenter ? 0 : 8;
        } else {
            vEndVisibility = 0;
            itemFontStyle = 0;
            ampmVisibility = 0;
        }
        // The content background follows type and state, so it is redrawn on any of the four
        // primary bits.
        if ((dirtyFlags & 0xfL) != 0) {
            TimeLineBarKt.setContentBackground(this.flContent, typeGetValue, stateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBlock.setVisibility(ivBlockVisibility);
            this.llAmpm.setVisibility(ampmVisibility);
            // tvAmpm receives the day label and tvDay the display price.
            TextViewBindingAdapter.setText(this.tvAmpm, itemDayLabel);
            TextViewBindingAdapter.setText(this.tvDay, itemDisplayPrice);
            this.tvDay.setVisibility(tvDayVisibility);
            TextViewBaKt.setTextStyleRes(this.tvDay, itemFontStyle);
            TextViewBindingAdapter.setText(this.tvTime, itemTimeLabel);
            this.vEnd.setVisibility(vEndVisibility);
            // vStart shares the am/pm visibility, so it shows and hides together with llAmpm.
            this.vStart.setVisibility(ampmVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The state font is applied on state, item or invalidate changes but not on a type
            // change alone, and it runs after setTextStyleRes on passes where both run.
            TimeLineBarKt.setFont(this.tvDay, stateGetValue);
        }
    }
    // dirty flags: 0x1 item type, 0x2 item state, 0x4 item, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
