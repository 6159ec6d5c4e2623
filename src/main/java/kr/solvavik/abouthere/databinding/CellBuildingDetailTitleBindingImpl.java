/*
 * Fills a place-detail title cell from one PlaceTitle item, using data binding's dirty-flag cycle.
 * setItem or invalidateAll marks mDirtyFlags and requests a rebind, and executeBindings later
 * copies and clears those flags under the object's lock. It then reads name, address, grade,
 * keywords, extra info, review data and palette section from the item, with a null check at every
 * level. From these it sets texts, visibilities and palette styles on the cell's views. The "show
 * address" view gets a click callback that, when clicked, reads whatever item is current and
 * forwards to its map handler.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

/**
 * Implementing the callback Listener lets the OnClickListener wrapper held in mCallback1 route
 * clicks back to _internalCallbackOnClick with source id 1.
 */
public class CellBuildingDetailTitleBindingImpl extends CellBuildingDetailTitleBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 11 to 15, so mapBindings can find those views by id; they
        // are handed to the base class but never receive bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_caption, 11);
        sViewsWithIds.put(R.id.iv_address_, 12);
        sViewsWithIds.put(R.id.iv_arrow, 13);
        sViewsWithIds.put(R.id.iv_star, 14);
        sViewsWithIds.put(R.id.cv_erc_badge, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvCategory;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CellBuildingDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array; the constructor below casts indices 0 through 15
        // out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CellBuildingDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the tag removes the marker mapBindings used to locate the view, so the view's
        // tag is free for other uses.
        this.address.setTag(null);
        this.blackCaption.setTag(null);
        this.cvRateReviewCountView.setTag(null);
        this.name.setTag(null);
        this.keywords.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAdditionalInfo.setTag(null);
        this.tvAddressShow.setTag(null);
        this.tvCategory = (android.widget.TextView) bindings[2];
        this.tvCategory.setTag(null);
        this.tvRate.setTag(null);
        this.tvReviewCount.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first bind pass, which carries flag
        // 0x2, has a non-null listener to attach.
        mCallback1 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending 0x1, which is harmless because
                // the 0x3 mask tests in executeBindings treat either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 or a branch bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 38 is the only id this binding accepts; it is cast to PlaceTitle, so a
        // different type makes this throw ClassCastException, and any other id returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.PlaceTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.PlaceTitle Item) {
        // The field is written before the flag is raised, so a bind pass that sees 0x1 also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying with id 38 tells listeners registered on this binding that the item changed;
        // requestRebind then schedules executeBindings instead of running it inline.
        notifyPropertyChanged(38);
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
            // Flags are copied and cleared together under the lock, so a setItem call during this
            // pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemMetaReviewCount = null;
        java.lang.String itemMetaReviewRateString = null;
        java.lang.String itemMetaReviewReviewCount = null;
        boolean itemMetaReviewCountInt0 = false;
        int metaAdditionalIsEmptyViewVISIBLEViewGONE = 0;
        int tvReviewCountAndroidXDatabindingViewGoneConstants = 0;
        boolean metaGradeIsEmpty = false;
        java.lang.String metaAddress = null;
        java.lang.String metaName = null;
        java.lang.Boolean metaIsBlack = null;
        kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
        int metaKeywordsIsEmptyViewVISIBLEViewGONE = 0;
        int metaIsBlack0IsEmptyGradeViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> metaKeywords = null;
        kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Meta.Review metaReview = null;
        java.lang.String metaGrade = null;
        java.util.List<java.lang.String> metaAdditional = null;
        kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Meta itemMeta = null;
        boolean metaAdditionalIsEmpty = false;
        int blackCaptionViewVISIBLEViewGONE = 0;
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.PlaceTitle item = mItem;
        boolean metaKeywordsIsEmpty = false;
        boolean metaIsBlack0 = false;

        // Mask 0x3 covers both a new item (0x1) and a full invalidation (0x2); either way all
        // item-derived values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                    // read item.meta
                    itemMeta = item.getMeta();
                }


                // If the item or its meta is null, every local stays null or false, so the views
                // below are bound to empty text and to the visibilities those defaults produce.
                if (itemMeta != null) {
                    // read item.meta.review
                    metaReview = itemMeta.getReview();
                    // read item.meta.grade
                    metaGrade = itemMeta.getGrade();
                    // read item.meta.isBlack
                    metaIsBlack = itemMeta.isBlack();
                    // read item.meta.additional
                    metaAdditional = itemMeta.getAdditional();
                    // read item.meta.keywords
                    metaKeywords = itemMeta.getKeywords();
                    // read item.meta.address
                    metaAddress = itemMeta.getAddress();
                    // read item.meta.name
                    metaName = itemMeta.getName();
                }

                if (metaReview != null) {
                    // read item.meta.review.reviewCount
                    itemMetaReviewReviewCount = metaReview.getReviewCount();
                    // read item.meta.review.rateString
                    itemMetaReviewRateString = metaReview.getRateString();
                    // read item.meta.review.count
                    itemMetaReviewCount = metaReview.getCount();
                }

            // A null isBlack unboxes to false, so a missing flag binds like a place that is not
            // black.
            metaIsBlack0 = androidx.databinding.ViewDataBinding.safeUnbox(metaIsBlack);
            if ((dirtyFlags & 0x3L) != 0) {
                if (metaIsBlack0) {
                    // These branch bits only mark which side was taken; the later code reads only
                    // 0x400, the not-black side, to decide whether the grade text needs checking.
                    dirtyFlags |= 0x8L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x400L;
                }
            }

                // read metaAdditional.isEmpty()
                if (metaAdditional != null) {
                    // When the list is null, the flag stays false, so a null list binds as
                    // non-empty and leaves tvAdditionalInfo visible; only an actual empty list
                    // hides it.
                    metaAdditionalIsEmpty = metaAdditional.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (metaAdditionalIsEmpty) ? 0x20L : 0x10L;
            }

                // read metaKeywords.isEmpty()
                if (metaKeywords != null) {
                    metaKeywordsIsEmpty = metaKeywords.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (metaKeywordsIsEmpty) ? 0x80L : 0x40L;
            }

            // A null count unboxes to 0, so for example count 3 shows the rate and review-count
            // view, while 0 or null hides it with GONE.
            itemMetaReviewCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemMetaReviewCount) > 0;

            blackCaptionViewVISIBLEViewGONE = (metaIsBlack0) ? View.VISIBLE : View.GONE;

            // read (!metaAdditionalIsEmpty) ? View.VISIBLE : View.GONE
            metaAdditionalIsEmptyViewVISIBLEViewGONE = (metaAdditionalIsEmpty) ? View.GONE : View.VISIBLE;
            // Same rule as the additional list: null keywords leave the view VISIBLE, and an empty
            // list makes it GONE.
            metaKeywordsIsEmptyViewVISIBLEViewGONE = (metaKeywordsIsEmpty) ? View.GONE : View.VISIBLE;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (itemMetaReviewCountInt0) ? 0x2000L : 0x1000L;
            }
            tvReviewCountAndroidXDatabindingViewGoneConstants = (itemMetaReviewCountInt0) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // read metaGrade.isEmpty()
            metaGradeIsEmpty = android.text.TextUtils.isEmpty(metaGrade);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a black-listed place hides the grade as well
            if (metaIsBlack0) {
                metaGradeIsEmpty = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (metaGradeIsEmpty) ? 0x200L : 0x100L;
            }

            // Example: not black with grade "A" gives VISIBLE; not black with "" gives GONE; black
            // gives GONE whatever the grade.
            metaIsBlack0IsEmptyGradeViewGONEViewVISIBLE = (metaGradeIsEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.cUnitText(this.address, metaAddress);
            // Each bindExhibitStyle call pairs a view with a style key inside the item's palette
            // section; tvAddressShow and tvReviewCount share the "view_more" key.
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.address, itemPaletteSection, "address");
            this.blackCaption.setVisibility(blackCaptionViewVISIBLEViewGONE);
            this.cvRateReviewCountView.setVisibility(tvReviewCountAndroidXDatabindingViewGoneConstants);
            this.keywords.setVisibility(metaKeywordsIsEmptyViewVISIBLEViewGONE);
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.joinToString(this.keywords, metaKeywords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, metaGrade);
            this.tvCategory.setVisibility(metaIsBlack0IsEmptyGradeViewGONEViewVISIBLE);
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvCategory, itemPaletteSection, "property_category");
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.cUnitText(this.name, metaName);
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.name, itemPaletteSection, "property_title");
            this.tvAdditionalInfo.setVisibility(metaAdditionalIsEmptyViewVISIBLEViewGONE);
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.joinToString(this.tvAdditionalInfo, metaAdditional);
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvAdditionalInfo, itemPaletteSection, "property_additional");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvAddressShow, itemPaletteSection, "view_more");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, itemMetaReviewRateString);
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvRate, itemPaletteSection, "review_avg");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, itemMetaReviewReviewCount);
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvReviewCount, itemPaletteSection, "view_more");
        }
        // The listener is attached only on a full invalidation (0x2), not on item changes, because
        // mCallback1 never changes after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAddressShow.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at click time rather than captured at bind time, so a click always acts on
        // the latest item set.
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.PlaceTitle item = mItem;
        if (item != null) {
            kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.OnClick itemResponse = item.getResponse();
            if (itemResponse != null) {
                kotlin.jvm.functions.Function3<android.view.View, kr.solvavik.abouthere.model.external.data.MapData, java.lang.Boolean, kotlin.Unit> onMapItemResponseOnMap = itemResponse.getOnMap();
                if (onMapItemResponseOnMap != null) {
                    // The clicked view and the item's map data are passed along with Boolean.TRUE;
                    // if the item, its response or the onMap function is null, the click does
                    // nothing.
                    onMapItemResponseOnMap.invoke(callbackArg_0, item.getMapData(), java.lang.Boolean.TRUE);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
