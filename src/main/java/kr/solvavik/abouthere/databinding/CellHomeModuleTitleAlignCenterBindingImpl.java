/*
 * Turns a GroupBuyingTitleAlignCenter item into the text and visibility of a centered title cell.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears those bits under the object's lock, reads the item's
 * flags and texts, and writes all three views in one pass. No observable fields are watched, so
 * the views change only through setItem or invalidateAll.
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

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeModuleTitleAlignCenterBindingImpl extends CellHomeModuleTitleAlignCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CellHomeModuleTitleAlignCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views, read by index in the next
        // constructor: index 0 is the root ConstraintLayout, 1 becomes tvSubTitle and 2 becomes
        // tvDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleTitleAlignCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false, since nothing observable
        // is tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubTitle.setTag(null);
        // The matched views' tags are cleared first. setRootTag then ties the root view to this
        // binding, so a later bind of the same view can find it.
        setRootTag(root);
        // Queues a first bind even before any item is set. With no item, the root and both texts
        // end up GONE and receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them. Bit 0x2 alone is enough because
        // executeBindings tests the 0x3 mask.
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
        // setItem passes the same id to notifyPropertyChanged. Any other id returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (44 == variableId) {
            setItem((ComponentUiData.GroupBuyingTitleAlignCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.GroupBuyingTitleAlignCenter Item) {
        // The field is written before the flag, so the rebind that follows reads the new item.
        this.mItem = Item;
        // This lock pairs with the one in executeBindings, so a flag set while a bind runs
        // survives for the next pass instead of being cleared.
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
        // Reading and zeroing happen together, so a setItem arriving mid-bind leaves fresh bits
        // and leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleText = null;
        String itemSubTitleText = null;
        boolean itemTitleIsHtml = false;
        boolean itemSubTitleIsHtml = false;
        int itemShowSubTitleViewVISIBLEViewGONE = 0;
        int itemShowTitleViewVISIBLEViewGONE = 0;
        boolean itemShowSubTitle = false;
        ComponentUiData.Text itemTitle = null;
        ComponentUiData.Text itemSubTitle = null;
        boolean itemShowTitle = false;
        boolean itemShowTitleItemShowSubTitle = false;
        int itemShowTitleItemShowSubTitleViewVISIBLEViewGONE = 0;
        ComponentUiData.GroupBuyingTitleAlignCenter item = mItem;

        // Either dirty bit means a full recompute. A null item leaves every read at its default,
        // false or null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.showSubTitle
                    itemShowSubTitle = item.isShowSubTitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.showTitle
                    itemShowTitle = item.isShowTitle();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowSubTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTitle) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }


                // read item.showSubTitle ? View.VISIBLE : View.GONE
                itemShowSubTitleViewVISIBLEViewGONE = ((itemShowSubTitle) ? (View.VISIBLE) : (View.GONE));
                // read item.showTitle ? View.VISIBLE : View.GONE
                itemShowTitleViewVISIBLEViewGONE = ((itemShowTitle) ? (View.VISIBLE) : (View.GONE));


                // A null title Text leaves the string null and the html flag false, and htmlFormat
                // receives those values as they are.
                if (itemTitle != null) {
                    // read item.title.isHtml
                    itemTitleIsHtml = itemTitle.isHtml();
                    // read item.title.text
                    itemTitleText = itemTitle.getText();
                }
                // The same rule applies to the sub title: a null Text gives a null string and html
                // false.
                if (itemSubTitle != null) {
                    // read item.subTitle.text
                    itemSubTitleText = itemSubTitle.getText();
                    // read item.subTitle.isHtml
                    itemSubTitleIsHtml = itemSubTitle.isHtml();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the root stays visible while the title or the sub title is shown
                itemShowTitleItemShowSubTitle = ((itemShowTitle) ? (true) : (itemShowSubTitle));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTitleItemShowSubTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: showTitle false and showSubTitle true give a VISIBLE root, because
                // either flag being true is enough.
                itemShowTitleItemShowSubTitleViewVISIBLEViewGONE = ((itemShowTitleItemShowSubTitle) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With both flags false the whole cell is GONE; with only showTitle true, tvSubTitle
            // is VISIBLE and tvDescription is GONE.
            this.mboundView0.setVisibility(itemShowTitleItemShowSubTitleViewVISIBLEViewGONE);
            this.tvDescription.setVisibility(itemShowSubTitleViewVISIBLEViewGONE);
            // tvDescription shows the item's subTitle, while tvSubTitle below shows the item's
            // title.
            TextViewBaKt.htmlFormat(this.tvDescription, itemSubTitleText, itemSubTitleIsHtml);
            this.tvSubTitle.setVisibility(itemShowTitleViewVISIBLEViewGONE);
            // htmlFormat receives the text with its html flag; how the text is rendered is decided
            // there.
            TextViewBaKt.htmlFormat(this.tvSubTitle, itemTitleText, itemTitleIsHtml);
        }
        // batch finished
    }
}
