/*
 * Binds a room title cell: from the item and the palette section it sets the texts, visibility and
 * styles of the cell's views. Each setter stores its value, sets its bit in dirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock on this and reads
 * only the item properties that the set bits need. It writes the views in three groups:
 * item-driven text and visibility, palette-driven styles of four fixed views, and the top text
 * style, which depends on both.
 */
package kr.solvavik.abouthere.black.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.widget.extension.BindingExKt;
import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceRoomTitleView;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;

public class CellBlackPlaceRoomTitleBindingImpl extends CellBlackPlaceRoomTitleBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only view table, so
     * mapBindings gets no extra lookup data.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: item, bit 1: paletteSection, bit 2: invalidate all
    public long dirtyFlags = -1;

    /**
     * Maps the layout's views into an array of nine slots (indices 0 through 8) and passes it to
     * the second constructor.
     */
    public CellBlackPlaceRoomTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    public CellBlackPlaceRoomTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts assign array slots to the base class's view parameters in its constructor
        // order; a slot holding a different view type would throw ClassCastException here. A local
        // field count of 0 means no observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, roots[0], 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[0]
        );
        // Clears each bound view's tag now that the view is held in a field; setRootTag then tags
        // the roots so the binding can be found from them.
        this.llNonPanorama.setTag(null);
        this.llPanorama.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCheckInout.setTag(null);
        this.tvDot.setTag(null);
        this.tvName.setTag(null);
        this.tvPeople.setTag(null);
        this.tvTopText.setTag(null);
        setRootTag(roots);
        // Replaces the initial -1 in dirtyFlags with only the invalidate-all bit and requests the
        // first pass, so every view is written once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 2 alone covers every variable: each mask tested in
        // executeBindings (0x5, 0x6, 0x7) includes it.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 before the constructor's
        // invalidateAll runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false so the caller knows the value was
        // ignored; a value of the wrong type for a known id throws from the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BlackPlaceRoomTitleView.UiData) variable);
        }
        else if (BR.paletteSection == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BlackPlaceRoomTitleView.UiData Item) {
        // The item is stored before its bit is set, so a binding pass that takes bit 0 reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        // Same pattern with bit 1; only the palette-driven styles and the top text style react to
        // this bit.
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paletteSection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind and every
        // id returns false.
        switch (localFieldId) {
        default :
            return false;
        }
    }
    @Override
    public void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.optionCheckInOut
        java.lang.String itemOptionCheckInOut = null;
        // item.name
        java.lang.String itemName = null;
        // item.fontStyle
        int itemFontStyle = 0;
        // item.isPanoramaMotel()
        boolean itemIsPanoramaMotel = false;
        // item.isShowTopText()
        boolean itemIsShowTopText = false;
        // paletteSection
        PaletteSection paletteSection = mPaletteSection;
        // item.people
        java.lang.String itemPeople = null;
        // item.isPDP()
        boolean itemIsPDP = false;
        // item.isRent()
        boolean itemIsRent = false;
        // isTopText
        java.lang.String isTopText = null;
        // rentString
        java.lang.String rentString = null;
        // item
        BlackPlaceRoomTitleView.UiData item = mItem;
        // stylePath
        java.lang.String stylePath = null;
        // visibleOrGone
        int visibleOrGone = 0;
        // visibleOrGone1
        int visibleOrGone1 = 0;
        // visibleOrGone2
        int visibleOrGone2 = 0;
        // visibleOrGone3
        int visibleOrGone3 = 0;
        // visibleOrGone4
        int visibleOrGone4 = 0;

        // Example: a palette-only change gives dirtyFlagsLocal 0x2. Item texts and visibility
        // (mask 0x5) are skipped, but isPanoramaMotel, and isPDP for non-panorama items, are still
        // read so that the top text style can be recomputed.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            if ((dirtyFlagsLocal & 0x5L) != 0) {
                // With a null item every string stays null, every boolean false and the font style
                // 0. That hides the top text, people and dot, shows the non-panorama layout and
                // sets the stay label.
                if (item != null) {
                    // read item.optionCheckInOut
                    itemOptionCheckInOut = item.getOptionCheckInOut();
                    // read item.isShowTopText()
                    itemIsShowTopText = item.isShowTopText();
                    // read item.people
                    itemPeople = item.getPeople();
                    // read item.fontStyle
                    itemFontStyle = item.getFontStyle();
                    // read item.name
                    itemName = item.getName();
                    // read item.isRent()
                    itemIsRent = item.isRent();
                }
                if(itemIsShowTopText) {
                        dirtyFlagsLocal |= 0x4000L;
                }
                else {
                        dirtyFlagsLocal |= 0x2000L;
                }
                if(itemIsRent) {
                        dirtyFlagsLocal |= 0x10L;
                }
                else {
                        dirtyFlagsLocal |= 0x8L;
                }
                // tvTopText is shown only when the item asks for top text.
                if (itemIsShowTopText) {
                    visibleOrGone = View.VISIBLE;
                }
                else {
                    visibleOrGone = View.GONE;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing or empty people value
                // hides tvPeople and a missing or empty name hides tvDot.
                boolean itemPeopleIsEmpty = TextUtils.isEmpty(itemPeople);
                boolean itemNameIsEmpty = TextUtils.isEmpty(itemName);
                // The category label is loaded through tvCategory's resources: the rent string for
                // rent items, the stay string otherwise.
                if(itemIsRent) {
                        rentString = this.tvCategory.getResources().getString(R.string.motel_rent);
                }
                else {
                        rentString = this.tvCategory.getResources().getString(R.string.motel_stay);
                }
                if(itemPeopleIsEmpty) {
                        dirtyFlagsLocal |= 0x10000L;
                }
                else {
                        dirtyFlagsLocal |= 0x8000L;
                }
                if(itemNameIsEmpty) {
                        dirtyFlagsLocal |= 0x40000L;
                }
                else {
                        dirtyFlagsLocal |= 0x20000L;
                }
                if (itemPeopleIsEmpty) {
                    visibleOrGone4 = View.GONE;
                }
                else {
                    visibleOrGone4 = View.VISIBLE;
                }
                if (itemNameIsEmpty) {
                    visibleOrGone3 = View.GONE;
                }
                else {
                    visibleOrGone3 = View.VISIBLE;
                }
            }
            // Read on any dirty bit, not only item bits, because stylePath for the top text
            // depends on it even when only the palette changed.
            if (item != null) {
                // read item.isPanoramaMotel()
                itemIsPanoramaMotel = item.isPanoramaMotel();
            }
            if ((dirtyFlagsLocal & 0x5L) != 0) {
                if(itemIsPanoramaMotel) {
                        dirtyFlagsLocal |= 0x100140L;
                }
                else {
                        dirtyFlagsLocal |= 0x800A0L;
                }
            }
            // 0x200 marks that the top text style depends on item.isPDP()
            if(itemIsPanoramaMotel) {
                    dirtyFlagsLocal |= 0x400L;
            }
            else {
                    dirtyFlagsLocal |= 0x200L;
            }
            if ((dirtyFlagsLocal & 0x5L) != 0) {
                // The two layouts are exclusive: panorama items show llPanorama and hide
                // llNonPanorama, and other items do the reverse.
                if (itemIsPanoramaMotel) {
                    visibleOrGone1 = View.GONE;
                }
                else {
                    visibleOrGone1 = View.VISIBLE;
                }
                if (itemIsPanoramaMotel) {
                    visibleOrGone2 = View.VISIBLE;
                }
                else {
                    visibleOrGone2 = View.GONE;
                }
            }
        }
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            // panorama motels show the check-in/out option on top, others the name
            if (itemIsPanoramaMotel) {
                    isTopText = itemOptionCheckInOut;
            }
            else {
                    isTopText = itemName;
            }
        }
        // isPDP is read only for non-panorama items, because for panorama items stylePath is
        // overridden with item_usetime below.
        if ((dirtyFlagsLocal & 0x200L) != 0) {
            if (item != null) {
                // read item.isPDP()
                itemIsPDP = item.isPDP();
            }
            if(itemIsPDP) {
                    dirtyFlagsLocal |= 0x1000L;
            }
            else {
                    dirtyFlagsLocal |= 0x800L;
            }
            if (itemIsPDP) {
                    stylePath = "item_option";
            }
            else {
                    stylePath = "item_title_non_motel";
            }
        }
        // The resulting top text key is item_usetime for panorama items, otherwise item_option for
        // PDP items and item_title_non_motel for the rest. For example, a non-PDP, non-panorama
        // item sets 0x200, reads isPDP false and keeps item_title_non_motel.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            if(itemIsPanoramaMotel) {
                    stylePath = "item_usetime";
            }
        }
        else {
            stylePath = null;
        }

        // Item-driven text and visibility are written only when the item or everything is dirty;
        // the top text's style resource comes from item.fontStyle.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            this.llNonPanorama.setVisibility(visibleOrGone1);
            this.llPanorama.setVisibility(visibleOrGone2);
            TextViewBindingAdapter.setText(this.tvCategory, rentString);
            TextViewBindingAdapter.setText(this.tvCheckInout, itemOptionCheckInOut);
            this.tvDot.setVisibility(visibleOrGone3);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvPeople, itemPeople);
            this.tvPeople.setVisibility(visibleOrGone4);
            TextViewBindingAdapter.setText(this.tvTopText, isTopText);
            this.tvTopText.setVisibility(visibleOrGone);
            TextViewBaKt.setTextStyleRes(this.tvTopText, itemFontStyle);
        }
        // A palette change or a full invalidation restyles these four views with fixed keys,
        // passing the palette section as is, which is null if it was never set.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            BindingExKt.bindExhibitStyle(this.tvCategory, paletteSection, "item_bhtype_title");
            BindingExKt.bindExhibitStyle(this.tvCheckInout, paletteSection, "item_usetime");
            BindingExKt.bindExhibitStyle(this.tvName, paletteSection, "item_title");
            BindingExKt.bindExhibitStyle(this.tvPeople, paletteSection, "item_guest_number");
        }
        // The top text is restyled on any change, because its key depends on the item and its
        // palette on paletteSection.
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            BindingExKt.bindExhibitStyle(this.tvTopText, paletteSection, stylePath);
        }
    }

}
