/*
 * Maps a GroupBuyingTitleTimer item onto a title, a sub title and a countdown view, each shown or
 * hidden by its own flag. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings clears those bits under the lock, reads every field of
 * the item, and derives a visibility for each view plus one for the root. It then writes all four
 * views in one pass. Nothing observable is tracked, so the views change only through setItem or
 * invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.CountDownTimerView;
import kr.solvavik.abouthere.common.ui.CountDownTimerViewKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeModuleTitleTimerBindingImpl extends CellHomeModuleTitleTimerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at construction, so hasPendingBindings is true from the start.
     * invalidateAll in the constructor resets the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CellHomeModuleTitleTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped and read by index in the next constructor: 0 is the root
        // ConstraintLayout, 1 tvSubTitle, 2 tvTitle and 3 the timer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleTitleTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields fit onFieldChange returning false, since no observable object is
        // watched.
        super(bindingComponent, root, 0
            , (CountDownTimerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cvTimer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // The matched views' tags are cleared above; setRootTag ties the root view to this
        // binding.
        setRootTag(root);
        // Queues a first bind. With no item yet, every view and the root become GONE, and the
        // timer gets end time 0 and null end text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; bit 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // setItem notifies with the same id. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (44 == variableId) {
            setItem((ComponentUiData.GroupBuyingTitleTimer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.GroupBuyingTitleTimer Item) {
        // Stored before the flag, so the scheduled bind reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setItem during a bind leaves new bits and
        // triggers another rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemEndTime = 0;
        int itemShowSubTitleViewVISIBLEViewGONE = 0;
        ComponentUiData.Text itemTitle = null;
        String itemSubTitleText = null;
        boolean itemSubTitleIsHtml = false;
        boolean itemShowTitle = false;
        int itemShowTitleViewVISIBLEViewGONE = 0;
        String itemTitleText = null;
        boolean itemTitleIsHtml = false;
        boolean itemShowSubTitle = false;
        int itemShowTimerViewVISIBLEViewGONE = 0;
        boolean itemShowTimer = false;
        String itemEndText = null;
        ComponentUiData.Text itemSubTitle = null;
        boolean itemShowTitleItemShowSubTitle = false;
        boolean itemShowTitleItemShowSubTitleItemShowTimer = false;
        int itemShowTitleItemShowSubTitleItemShowTimerViewVISIBLEViewGONE = 0;
        ComponentUiData.GroupBuyingTitleTimer item = mItem;

        // Either dirty bit triggers a full recompute; there is no finer update for a single field.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves endTime at 0, both texts null and every show flag false.
                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.showSubTitle
                    itemShowSubTitle = item.isShowSubTitle();
                    // read item.showTitle
                    itemShowTitle = item.isShowTitle();
                    // read item.showTimer
                    itemShowTimer = item.isShowTimer();
                    // read item.endText
                    itemEndText = item.getEndText();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowSubTitle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTitle) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTimer) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A null title Text gives null text and an html flag of false.
                if (itemTitle != null) {
                    // read item.title.isHtml
                    itemTitleIsHtml = itemTitle.isHtml();
                    // read item.title.text
                    itemTitleText = itemTitle.getText();
                }
                // read item.showSubTitle ? View.VISIBLE : View.GONE
                itemShowSubTitleViewVISIBLEViewGONE = ((itemShowSubTitle) ? (View.VISIBLE) : (View.GONE));
                // read item.showTitle ? View.VISIBLE : View.GONE
                itemShowTitleViewVISIBLEViewGONE = ((itemShowTitle) ? (View.VISIBLE) : (View.GONE));
                // read item.showTimer ? View.VISIBLE : View.GONE
                itemShowTimerViewVISIBLEViewGONE = ((itemShowTimer) ? (View.VISIBLE) : (View.GONE));


                // The same rule applies to the sub title: a null Text means a null string and html
                // false.
                if (itemSubTitle != null) {
                    // read item.subTitle.isHtml
                    itemSubTitleIsHtml = itemSubTitle.isHtml();
                    // read item.subTitle.text
                    itemSubTitleText = itemSubTitle.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Combines the title and sub title flags first; the next block adds the timer flag
                // to get the root's visibility.
                itemShowTitleItemShowSubTitle = ((itemShowTitle) ? (true) : (itemShowSubTitle));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTitleItemShowSubTitle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the root stays visible while the title, the sub title or the timer is shown
                itemShowTitleItemShowSubTitleItemShowTimer = ((itemShowTitleItemShowSubTitle) ? (true) : (itemShowTimer));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTitleItemShowSubTitleItemShowTimer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                itemShowTitleItemShowSubTitleItemShowTimerViewVISIBLEViewGONE = ((itemShowTitleItemShowSubTitleItemShowTimer) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setEndTimeMillis below still runs when the timer is GONE, because both calls sit in
            // the same dirty block.
            this.cvTimer.setVisibility(itemShowTimerViewVISIBLEViewGONE);
            // Passes the item's end time and end text; the three trailing arguments are left null.
            CountDownTimerViewKt.setEndTimeMillis(this.cvTimer, itemEndTime, itemEndText, null, null, null);
            // The cell collapses only when all three flags are false; any one flag set keeps the
            // root VISIBLE.
            this.mboundView0.setVisibility(itemShowTitleItemShowSubTitleItemShowTimerViewVISIBLEViewGONE);
            this.tvSubTitle.setVisibility(itemShowSubTitleViewVISIBLEViewGONE);
            // tvSubTitle takes the sub title and tvTitle takes the title, each with its own html
            // flag.
            TextViewBaKt.htmlFormat(this.tvSubTitle, itemSubTitleText, itemSubTitleIsHtml);
            this.tvTitle.setVisibility(itemShowTitleViewVISIBLEViewGONE);
            TextViewBaKt.htmlFormat(this.tvTitle, itemTitleText, itemTitleIsHtml);
        }
        // batch finished
    }
}
