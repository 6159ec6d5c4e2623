/*
 * Binds a SpaceDetailCellView.UiData item onto a space detail cell: a thumbnail pager with a page
 * indicator, title, description, people, floor and square meter, comment, amenities, precautions,
 * a product list and additional option and price rows. setItem sets dirty bit 0x2 and schedules a
 * rebind. executeBindings then takes and clears the dirty bits under the object's lock, derives
 * visibilities from emptiness checks and pushes the values into the views. The item's
 * ObservableInt current is registered as local field 0, so a change to it sets only bit 0x1 and
 * refreshes just the indicator's current page. The included page indicator binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package kr.solvavik.abouthere.space.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.RoundViewOutline;
import kr.solvavik.abouthere.common.ui.databinding.CellPageNumberingIndicatorBinding;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.extension.SpaceAmenityViewExKt;
import kr.solvavik.abouthere.space.extension.SpaceDetailParagraphViewExKt;
import kr.solvavik.abouthere.space.model.response.Amenity;
import kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView;

public class CellSpaceCellViewBindingImpl extends CellSpaceCellViewBinding {

    /**
     * Describes a 32-slot views array in which slot 1, the thumbnail container, includes the page
     * numbering indicator layout, and that included binding is placed in slot 26.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        includedLayouts.setIncludes(1,
                new String[] {"cell_page_numbering_indicator"},
                new int[] {26},
                new int[] {kr.solvavik.abouthere.common.ui.R.layout.cell_page_numbering_indicator});
        // Maps views located by id to slots 27 to 31 of the views array; the constructor's slot
        // indices must agree with these and with the include slot above.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(kr.solvavik.abouthere.space.R.id.tv_additional_price, 27);
        viewIndexMap.put(kr.solvavik.abouthere.space.R.id.ll_detail_info, 28);
        viewIndexMap.put(kr.solvavik.abouthere.space.R.id.tv_detail_btn, 29);
        viewIndexMap.put(kr.solvavik.abouthere.space.R.id.iv_arrow, 30);
        viewIndexMap.put(kr.solvavik.abouthere.space.R.id.tv_cell_item, 31);
    }

    // dirty flags: 0x1 item.current, 0x2 item, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CellPageNumberingIndicatorBinding pageIndicator;
    @NonNull
    public final TextView tvCommentLabel;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final ConstraintLayout clSquareFeet;
    @NonNull
    public final TextView tvFloor;
    @NonNull
    public final TextView tvSquareFeet;
    @NonNull
    public final TextView tvAmenitiesTitle;
    @NonNull
    public final SpaceAmenityView amenityView;
    @NonNull
    public final SpaceDetailParagraphView precautionsView;

    /**
     * mapBindings walks the root hierarchy and fills a 32-entry array using includedLayouts and
     * viewIndexMap; the other constructor then casts each slot to its view type.
     */
    public CellSpaceCellViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 32, includedLayouts, viewIndexMap));
    }

    /**
     * The third argument, 1, is the local field count and covers the single observable,
     * item.current, registered as field 0 in executeBindings; a slot index that doesn't match the
     * layout would throw ClassCastException in these casts.
     */
    public CellSpaceCellViewBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(
                component,
                root,
                1,
                     (ConstraintLayout) views[1],
                     (AppCompatImageView) views[2],
                     (AppCompatImageView) views[30],
                     (AppCompatImageView) views[17],
                     (AppCompatImageView) views[19],
                     (LinearLayout) views[28],
                     (LinearLayout) views[24],
                     (RecyclerView) views[25],
                     (TextView) views[10],
                     (TextView) views[11],
                     (TextView) views[12],
                     (TextView) views[13],
                     (TextView) views[27],
                     (TextView) views[8],
                     (TextView) views[9],
                     (TextView) views[31],
                     (TextView) views[5],
                     (TextView) views[29],
                     (TextView) views[6],
                     (TextView) views[7],
                     (TextView) views[4],
                     (ViewPager2) views[3]
                );
        // Once a view has been captured into its field, the tag used to locate it is cleared.
        this.clThumbnail.setTag(null);
        this.imgError.setTag(null);
        this.ivFloor.setTag(null);
        this.ivSqurefeet.setTag(null);
        this.llInfoBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // The indicator is its own binding; setContainedBinding registers it as a child of this
        // binding.
        this.pageIndicator = (CellPageNumberingIndicatorBinding) views[26];
        setContainedBinding(this.pageIndicator);
        this.tvCommentLabel = (TextView) views[14];
        this.tvCommentLabel.setTag(null);
        this.tvComment = (TextView) views[15];
        this.tvComment.setTag(null);
        this.clSquareFeet = (ConstraintLayout) views[16];
        this.clSquareFeet.setTag(null);
        this.tvFloor = (TextView) views[18];
        this.tvFloor.setTag(null);
        this.tvSquareFeet = (TextView) views[20];
        this.tvSquareFeet.setTag(null);
        this.tvAmenitiesTitle = (TextView) views[21];
        this.tvAmenitiesTitle.setTag(null);
        this.amenityView = (SpaceAmenityView) views[22];
        this.amenityView.setTag(null);
        this.precautionsView = (SpaceDetailParagraphView) views[23];
        this.precautionsView.setTag(null);
        this.rvProduct.setTag(null);
        this.tvAdditionalOption.setTag(null);
        this.tvAdditionalOptionDetail.setTag(null);
        this.tvAdditionalOptionDetailCount.setTag(null);
        this.tvAdditionalOptionDetailLink.setTag(null);
        this.tvAdditionalPriceDetail.setTag(null);
        this.tvAdditionalPriceLink.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPeople.setTag(null);
        this.tvPeopleValue.setTag(null);
        this.tvTitle.setTag(null);
        this.vpThumbnail.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        pageIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SpaceDetailCellView.UiData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SpaceDetailCellView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pageIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCurrent((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification, which is how ObservableInt reports a new value, sets bit 0x1;
     * returning true lets the base class schedule a rebind.
     */
    public final boolean onChangeItemCurrent(ObservableInt ItemCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change arriving during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so the whole pass works on a single item even if setItem runs
        // meanwhile.
        SpaceDetailCellView.UiData currentItem = mItem;
        int itemCurrentGet = 0;
        int itemFloorVisibility = 0;
        boolean itemFloorIsEmpty = false;
        boolean itemSquareMeterIsEmpty = false;
        int itemImagesSize = 0;
        int itemCommentVisibility = 0;
        boolean itemImagesSizeGreaterThan = false;
        String itemDescription = null;
        String itemPeople = null;
        List<String> itemImages = null;
        String itemAdditionalOptionTitle = null;
        String itemDisplayPrecautionsTitle = null;
        int itemDisplayPrecautionsVisibility = 0;
        int itemImagesVisibility = 0;
        String itemName = null;
        List<String> itemDisplayPrecautions = null;
        int imagesErrorVisibility = 0;
        float peopleMarginTop = 0f;
        String itemComment = null;
        int itemPriceLinkVisibility = 0;
        String itemFloor = null;
        String itemAdditionalOptionCount = null;
        int itemDescriptionVisibility = 0;
        int itemSquareMeterVisibility = 0;
        List<Amenity> itemAmenities = null;
        String itemAdditionalPriceText = null;
        String itemSquareMeter = null;
        List<SpaceDetailCellView.ProductUiData> itemProducts = null;
        int itemAmenitiesVisibility = 0;
        int itemHasAdditionalOptionVisibility = 0;

        // Any of the three bits refreshes the current registration; for example, with only 0x1 set
        // this block reads the page number, the 0x6 sections are skipped and only setCurrent runs
        // further down.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt itemCurrent = null;
            if (currentItem != null) {
                itemCurrent = currentItem.getCurrent();
            }
            // Moves the listener to the ObservableInt of the current item, or removes it when
            // there is none, so a replaced item's old counter no longer triggers rebinds.
            updateRegistration(0, itemCurrent);
            if (itemCurrent != null) {
                itemCurrentGet = itemCurrent.get();
            }

            // Everything below depends only on the item itself, so it is recomputed for 0x2 or 0x4
            // and not when only the page number changed.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean itemNeedToShowDetailLinkText = false;
                boolean itemHasAdditionalOption = false;
                if (currentItem != null) {
                    itemAdditionalPriceText = currentItem.getAdditionalPriceText();
                    itemNeedToShowDetailLinkText = currentItem.getNeedToShowDetailLinkText();
                    itemDescription = currentItem.getDescription();
                    itemDisplayPrecautions = currentItem.getDisplayPrecautions();
                    itemPeople = currentItem.getPeople();
                    itemAmenities = currentItem.getAmenities();
                    itemAdditionalOptionCount = currentItem.getAdditionalOptionCount();
                    itemComment = currentItem.getComment();
                    itemProducts = currentItem.getProducts();
                    itemFloor = currentItem.getFloor();
                    itemSquareMeter = currentItem.getSquareMeter();
                    itemHasAdditionalOption = currentItem.getHasAdditionalOption();
                    itemImages = currentItem.getImages();
                    itemAdditionalOptionTitle = currentItem.getAdditionalOptionTitle();
                    itemDisplayPrecautionsTitle = currentItem.getDisplayPrecautionsTitle();
                    itemName = currentItem.getName();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemNeedToShowDetailLinkText ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemHasAdditionalOption ? 0x4000L : 0x2000L;
                }
                // The price detail link is shown only when the item asks for the detail link text.
                itemPriceLinkVisibility = (itemNeedToShowDetailLinkText) ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty treats null and "" alike, so a missing description, comment,
                // floor or square meter hides its views just as an empty one does.
                boolean itemDescriptionIsEmpty = TextUtils.isEmpty(itemDescription);
                boolean itemCommentIsEmpty = TextUtils.isEmpty(itemComment);
                itemFloorIsEmpty = TextUtils.isEmpty(itemFloor);
                itemSquareMeterIsEmpty = TextUtils.isEmpty(itemSquareMeter);
                itemHasAdditionalOptionVisibility = (itemHasAdditionalOption) ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemDescriptionIsEmpty ? 0x4000400L : 0x2000200L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemCommentIsEmpty ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemFloorIsEmpty ? 0x100100L : 0x80080L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemSquareMeterIsEmpty ? 0x40L : 0x20L;
                }
                // A null list leaves the flag false, so a null precautions list keeps the view
                // VISIBLE while an empty list sets it to GONE; amenities follow the same rule.
                boolean itemDisplayPrecautionsIsEmpty = false;
                if (itemDisplayPrecautions != null) {
                    itemDisplayPrecautionsIsEmpty = itemDisplayPrecautions.isEmpty();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemDisplayPrecautionsIsEmpty ? 0x40000L : 0x20000L;
                }
                boolean itemAmenitiesIsEmpty = false;
                if (itemAmenities != null) {
                    itemAmenitiesIsEmpty = itemAmenities.isEmpty();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemAmenitiesIsEmpty ? 0x10000000L : 0x8000000L;
                }
                // A null image list gives size 0 and isEmpty false: the pager and indicator root
                // stay VISIBLE, the error image is GONE and the indicator gets show false and
                // total 0.
                boolean itemImagesIsEmpty = false;
                if (itemImages != null) {
                    itemImagesSize = itemImages.size();
                    itemImagesIsEmpty = itemImages.isEmpty();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemImagesIsEmpty ? 0x400010L : 0x200008L;
                }
                // Without a description the people row uses the larger padding_6 top margin,
                // otherwise padding_3, so spacing above it holds when the description view is
                // gone.
                peopleMarginTop = itemDescriptionIsEmpty
                        ? tvPeople.getResources().getDimension(R.dimen.padding_6)
                        : tvPeople.getResources().getDimension(R.dimen.padding_3);
                itemDescriptionVisibility = (itemDescriptionIsEmpty) ? View.GONE : View.VISIBLE;
                itemCommentVisibility = (itemCommentIsEmpty) ? View.GONE : View.VISIBLE;
                itemSquareMeterVisibility = (itemSquareMeterIsEmpty) ? View.GONE : View.VISIBLE;
                itemAmenitiesVisibility = (itemAmenitiesIsEmpty) ? View.GONE : View.VISIBLE;
                // For example three images give show true and total 3, and an empty list shows the
                // error image while hiding the pager and indicator.
                itemImagesSizeGreaterThan = itemImagesSize > 0;
                imagesErrorVisibility = (itemImagesIsEmpty) ? View.VISIBLE : View.GONE;
                itemFloorVisibility = (itemFloorIsEmpty) ? View.GONE : View.VISIBLE;
                itemDisplayPrecautionsVisibility = (itemDisplayPrecautionsIsEmpty) ? View.GONE : View.VISIBLE;
                itemImagesVisibility = (itemImagesIsEmpty) ? View.GONE : View.VISIBLE;
            }
        }

        // the floor / square meter block is hidden only when both values are empty
        int floorAndSquareMeterVisibility = 0;
        // Runs on the same 0x6 condition as the block that set both flags; with a null item both
        // strings are null, both flags true, and the container is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: floor "3F" with an empty square meter keeps the container and floor views
            // VISIBLE while the square meter icon and text are GONE.
            boolean floorAndSquareMeterEmpty = itemFloorIsEmpty && itemSquareMeterIsEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= floorAndSquareMeterEmpty ? 0x1000L : 0x800L;
            }
            floorAndSquareMeterVisibility = (floorAndSquareMeterEmpty) ? View.GONE : View.VISIBLE;
        }
        // All item-driven view updates are applied together, only when the item changed or a full
        // rebind was requested.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgError.setVisibility(imagesErrorVisibility);
            this.ivFloor.setVisibility(itemFloorVisibility);
            this.ivSqurefeet.setVisibility(itemSquareMeterVisibility);
            // The indicator root follows the pager's visibility; show and total are set on the
            // child binding and take effect when executeBindingsOn runs at the end.
            this.pageIndicator.getRoot().setVisibility(itemImagesVisibility);
            this.pageIndicator.setShow(itemImagesSizeGreaterThan);
            this.pageIndicator.setTotal(itemImagesSize);
            this.tvCommentLabel.setVisibility(itemCommentVisibility);
            TextViewBindingAdapter.setText(this.tvComment, itemComment);
            this.tvComment.setVisibility(itemCommentVisibility);
            this.clSquareFeet.setVisibility(floorAndSquareMeterVisibility);
            TextViewBindingAdapter.setText(this.tvFloor, itemFloor);
            this.tvFloor.setVisibility(itemFloorVisibility);
            TextViewBindingAdapter.setText(this.tvSquareFeet, itemSquareMeter);
            this.tvSquareFeet.setVisibility(itemSquareMeterVisibility);
            this.tvAmenitiesTitle.setVisibility(itemAmenitiesVisibility);
            this.amenityView.setVisibility(itemAmenitiesVisibility);
            SpaceAmenityViewExKt.setItems(this.amenityView, itemAmenities);
            this.precautionsView.setVisibility(itemDisplayPrecautionsVisibility);
            SpaceDetailParagraphViewExKt.setDatas(this.precautionsView, itemDisplayPrecautionsTitle, itemDisplayPrecautions, null);
            RecyclerViewBaKt.setItems(this.rvProduct, itemProducts);
            this.tvAdditionalOption.setVisibility(itemHasAdditionalOptionVisibility);
            TextViewBindingAdapter.setText(this.tvAdditionalOptionDetail, itemAdditionalOptionTitle);
            this.tvAdditionalOptionDetail.setVisibility(itemHasAdditionalOptionVisibility);
            TextViewBindingAdapter.setText(this.tvAdditionalOptionDetailCount, itemAdditionalOptionCount);
            this.tvAdditionalOptionDetailCount.setVisibility(itemHasAdditionalOptionVisibility);
            this.tvAdditionalOptionDetailLink.setVisibility(itemHasAdditionalOptionVisibility);
            TextViewBindingAdapter.setText(this.tvAdditionalPriceDetail, itemAdditionalPriceText);
            this.tvAdditionalPriceLink.setVisibility(itemPriceLinkVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            this.tvDescription.setVisibility(itemDescriptionVisibility);
            ViewBaKt.setMarginTop(this.tvPeople, peopleMarginTop);
            TextViewBindingAdapter.setText(this.tvPeopleValue, itemPeople);
            TextViewBaKt.cUnitText(this.tvTitle, itemName);
            this.vpThumbnail.setVisibility(itemImagesVisibility);
            ViewPagerBaKt.setItems(this.vpThumbnail, itemImages, 0);
        }
        // The rounded outlines depend only on resources, so they are set once per full rebind:
        // padding_12 radius for the error image and pager, padding_10 for the info button.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBaKt.setViewOutlineProvider(this.imgError, RoundViewOutline.All.INSTANCE, this.imgError.getResources().getDimension(R.dimen.padding_12));
            ViewBaKt.setViewOutlineProvider(this.llInfoBtn, RoundViewOutline.All.INSTANCE, this.llInfoBtn.getResources().getDimension(R.dimen.padding_10));
            ViewBaKt.setViewOutlineProvider(this.vpThumbnail, RoundViewOutline.All.INSTANCE, this.vpThumbnail.getResources().getDimension(R.dimen.padding_12));
        }
        // Runs for any of the three bits, so a new page number from item.current reaches the
        // indicator without redoing the item-driven updates.
        if ((dirtyFlags & 0x7L) != 0) {
            this.pageIndicator.setCurrent(itemCurrentGet);
        }
        // Executes the indicator's pending bindings after show, total and current were set, so it
        // renders them in this same pass.
        executeBindingsOn(pageIndicator);
    }
}
