/*
 * Binds a SellerCardRoomTitleView.UiData item and a PaletteSection onto the room-title cell's
 * views, setting their texts, visibilities and exhibit styles. Each setter stores its variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks the item, 0x2
 * the palette section and 0x4 a full refresh from invalidateAll, so a test against 0x5 means
 * item-driven work, 0x6 palette-driven styles and 0x7 any change. The panorama-motel flag picks
 * which of the two row layouts shows, and what the top text and its style id are.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;

public class CellSellerCardRoomTitleBindingImpl extends CellSellerCardRoomTitleBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-slot table and
     * works from the roots alone.
     */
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
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * Maps the inflated roots into nine slots and hands them to the three-argument constructor;
     * the slot indexes used there must match how mapBindings fills them.
     */
    public CellSellerCardRoomTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    public CellSellerCardRoomTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes eight mapped views to the superclass in its parameter order, with a local field
        // count of 0 since no observable fields are tracked; slot 1 is kept here as clRoot.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag on each mapped view, clRoot included, before the root tag is set.
        this.llNonPanorama.setTag(null);
        this.llPanorama.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCheckInout.setTag(null);
        this.tvDot.setTag(null);
        this.tvName.setTag(null);
        this.tvPeople.setTag(null);
        this.tvTopText.setTag(null);
        // invalidateAll sets the full-refresh bit, so the first executeBindings fills every view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x4 alone falls inside 0x5, 0x6 and 0x7, so it selects every
        // branch and covers any pending item or palette bits.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value that holds before the
     * constructor's invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 38 sets the item and 53 the palette section. Any other id returns
     * false, so the caller knows the variable is not part of this layout. A value of the wrong
     * type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView.UiData) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1 under the lock, notifies listeners on id 38 and schedules a
     * rebind; the views change only when executeBindings runs.
     */
    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Same sequence for the palette section, using bit 0x2 and id 53.
     */
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change notification never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a setter called during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null item: false flags, null strings and font style 0.
        boolean itemIsPanoramaMotel = false;
        java.lang.String itemOptionCheckInOut = null;
        boolean itemIsShowTopText = false;
        java.lang.String itemPeople = null;
        java.lang.String itemName = null;
        int itemFontStyle = 0;
        boolean itemIsRent = false;
        boolean peopleTxtBoolean = false;
        boolean nameTxtBoolean = false;
        kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView.UiData item = mItem;
        boolean itemIsPDP = false;
        int itemIsShowTopTextViewVISIBLEViewGONE = 0;
        int peopleTxtBooleanViewGONEViewVISIBLE = 0;
        int nameTxtBooleanViewGONEViewVISIBLE = 0;
        java.lang.String itemCategoryText = null;
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = mPaletteSection;
        java.lang.String itemNameTxt = null;
        java.lang.String getTitleStyleId = null;
        int isPanoramaMotelViewGONEViewVISIBLE = 0;
        int isPanoramaMotelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.optionCheckInOut
                    itemOptionCheckInOut = item.getOptionCheckInOut();
                    // read item.isShowTopText
                    itemIsShowTopText = item.isShowTopText();
                    // read item.people
                    itemPeople = item.getPeople();
                    // read item.fontStyle
                    itemFontStyle = item.getFontStyle();
                    // read item.name
                    itemName = item.getName();
                    // read item.isRent
                    itemIsRent = item.isRent();
                }
                // The bits from 0x8 upward only record which branch each condition took. Of them,
                // only 0x200 (not a panorama motel) is read later, to decide whether isPDP is
                // needed.
                if(itemIsShowTopText) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // isRent picks the category label: true gives motel_rent, and false, which is also
                // the case for a null item, gives motel_stay.
                if(itemIsRent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read itemIsShowTopText ? View.VISIBLE : View.GONE
                itemIsShowTopTextViewVISIBLEViewGONE = ((itemIsShowTopText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(itemPeople)
                peopleTxtBoolean = android.text.TextUtils.isEmpty(itemPeople);
                // read TextUtils.isEmpty(itemName)
                nameTxtBoolean = android.text.TextUtils.isEmpty(itemName);
                // read item.isRent ? @string/motel_rent : @string/motel_stay
                itemCategoryText = tvCategory.getResources().getString((itemIsRent) ? (R.string.motel_rent) : (R.string.motel_stay));
                // An empty or null people string hides tvPeople, and an empty or null name hides
                // tvDot.
                if(peopleTxtBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(nameTxtBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // read peopleTxtBoolean ? View.GONE : View.VISIBLE
                peopleTxtBooleanViewGONEViewVISIBLE = ((peopleTxtBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read nameTxtBoolean ? View.GONE : View.VISIBLE
                nameTxtBooleanViewGONEViewVISIBLE = ((nameTxtBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // isPanoramaMotel is read whenever any bit is set, so a palette-only change still
                // sees the current item's value when it picks the title style.
                if (item != null) {
                    // read item.isPanoramaMotel
                    itemIsPanoramaMotel = item.isPanoramaMotel();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // A panorama motel shows llPanorama and hides llNonPanorama; any other item gets
                // the reverse.
                if(itemIsPanoramaMotel) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsPanoramaMotel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read itemIsPanoramaMotel ? View.GONE : View.VISIBLE
                isPanoramaMotelViewGONEViewVISIBLE = ((itemIsPanoramaMotel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemIsPanoramaMotel ? View.VISIBLE : View.GONE
                isPanoramaMotelViewVISIBLEViewGONE = ((itemIsPanoramaMotel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A panorama motel shows optionCheckInOut in tvTopText and any other item shows its name;
        // e.g. isPanoramaMotel=true with a check-in text set puts that text on top.
        if ((dirtyFlags & 0x5L) != 0) {
            // read itemIsPanoramaMotel ? itemOptionCheckInOut : itemName
            itemNameTxt = ((itemIsPanoramaMotel) ? (itemOptionCheckInOut) : (itemName));
        }
        // Bit 0x200 is set only for a non-panorama item, so isPDP is read just then: true picks
        // the style id item_option and false picks item_title_non_motel.
        if ((dirtyFlags & 0x200L) != 0) {

                if (item != null) {
                    // read item.isPDP()
                    itemIsPDP = item.isPDP();
                }

            if(itemIsPDP) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

            // read itemIsPDP ? "item_option" : "item_title_non_motel"
            getTitleStyleId = ((itemIsPDP) ? ("item_option") : ("item_title_non_motel"));
        }
        // A panorama motel overrides the id with item_usetime, and with no bits set the id becomes
        // null. Worked case: an item that is neither panorama nor PDP gives item_title_non_motel,
        // and a null item gives the same because both flags default to false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (itemIsPanoramaMotel) {
                getTitleStyleId = "item_usetime";
            }
        }
        else {
            getTitleStyleId = null;
        }

        // Item-driven updates: texts, visibilities, and the tvTopText style taken from fontStyle,
        // which is 0 for a null item.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llNonPanorama.setVisibility(isPanoramaMotelViewGONEViewVISIBLE);
            this.llPanorama.setVisibility(isPanoramaMotelViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvCategory, itemCategoryText);
            TextViewBindingAdapter.setText(this.tvCheckInout, itemOptionCheckInOut);
            this.tvDot.setVisibility(nameTxtBooleanViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvPeople, itemPeople);
            this.tvPeople.setVisibility(peopleTxtBooleanViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTopText, itemNameTxt);
            this.tvTopText.setVisibility(itemIsShowTopTextViewVISIBLEViewGONE);
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextStyleRes(this.tvTopText, itemFontStyle);
        }
        // Palette changes restyle four views with fixed style ids; tvTopText is handled below
        // because its id also depends on the item.
        if ((dirtyFlags & 0x6L) != 0) {
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvCategory, paletteSection, "item_bhtype_title");
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvCheckInout, paletteSection, "item_usetime");
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvName, paletteSection, "item_title");
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvPeople, paletteSection, "item_guest_number");
        }
        // tvTopText is restyled on any change, because its style id combines the item flags with
        // the palette section.
        if ((dirtyFlags & 0x7L) != 0) {
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvTopText, paletteSection, getTitleStyleId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): paletteSection
        flag 2 (0x4L): null
    flag mapping end*/
}
