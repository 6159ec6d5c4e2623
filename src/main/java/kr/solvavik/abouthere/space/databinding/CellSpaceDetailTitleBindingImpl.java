/*
 * Binds a SpacePDPUiData.Title to the title cell: name, address, description, reservation label
 * and rating view, plus the show-address button and address row. setItem sets bit 0x1 of
 * mDirtyFlags and invalidateAll sets bit 0x2. executeBindings takes and clears the flags, reads
 * every value from the item with null checks, then applies them to the views when either bit is
 * set. Item-independent setup (button text, click listeners, rating view type) runs only under bit
 * 0x2, so a plain setItem does not repeat it. Clicks on the address row and the button both reach
 * the current item's onTitleMap.
 */
package kr.solvavik.abouthere.space.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlin.Unit;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView;
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor;
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize;
import kr.solvavik.abouthere.common.yds.components.button.GCTextButton;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.generated.callback.Function0;
import kr.solvavik.abouthere.space.generated.callback.OnClickListener;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public class CellSpaceDetailTitleBindingImpl extends CellSpaceDetailTitleBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The address icon is found by its view id and placed in slot 8 of the bindings array; the
        // other views are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_address_, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final GCReviewRatingView ratingView;
    @NonNull
    public final TextView reservationText;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * mCallback2 (source 1) goes on the address row and mCallback3 (source 2) on the show-address
     * button; both call back into this binding's callback methods.
     */
    public final kotlin.jvm.functions.Function0 mCallback3;

    // runtime flag
    public long mDirtyFlags = -1L;

    public CellSpaceDetailTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: root layout 0, name 1, description 2, address layout 3,
        // address 4, button 5, rating view 6, reservation text 7, address icon 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CellSpaceDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (GCTextButton) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers that were used to locate these views during
        // mapping.
        this.address.setTag(null);
        this.cvShowAddressButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressLayout = (LinearLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.ratingView = (GCReviewRatingView) bindings[6];
        this.ratingView.setTag(null);
        this.reservationText = (TextView) bindings[7];
        this.reservationText.setTag(null);
        this.name.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new Function0(this, 2);
        // Sets only bit 0x2, so the first executeBindings applies both the item-driven values and
        // the item-independent setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.item == variableId) {
            setItem((SpacePDPUiData.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the setup guarded by bit 0x2 is not rerun.
     */
    public void setItem(@Nullable SpacePDPUiData.Title Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing values inside a Title does not rebind; a
        // new Title must be passed to setItem.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        SpacePDPUiData.Title item = mItem;
        // item.UiData.Address
        String itemUiDataAddress = null;
        // item.UiData.Description
        String itemUiDataDescription = null;
        // item.OnClick.OnMoreReview
        kotlin.jvm.functions.Function0<Unit> onClickOnMoreReview = null;
        // item.UiData.AddressTextButtonColor
        ButtonColor.Text itemUiDataAddressTextButtonColor = null;
        // item.UiData.AddressTextButtonSize
        ButtonSize.Text itemUiDataAddressTextButtonSize = null;
        // item.UiData.ReservationLabel
        String itemUiDataReservationLabel = null;
        // item.IsMarginBottom ? @dimen/padding_10 : @dimen/padding_0
        float marginBottomDimension = 0.0F;
        // item.UiData.AutoReservation ? @color/c850 : @color/ntm32
        int reservationTextColor = 0;
        // item.UiData.Name
        String itemUiDataName = null;
        // item.UiData.AutoReservation ? @drawable/shp_rect_c850_8_r3 : @drawable/shp_rect_ntm88_r3
        Drawable reservationBackground = null;
        // item.UiData.Description is empty ? GONE : VISIBLE
        int descriptionVisibility = 0;
        // item.UiData.ReviewCount
        int itemUiDataReviewCount = 0;
        // item.UiData.ReviewGrade
        double itemUiDataReviewGrade = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {
                SpacePDPUiData.OnClick itemGetOnClick = null;
                SpacePDPUiData.Title.UiData itemUiData = null;
                boolean itemIsMarginBottom = false;

                // When item is null every local keeps its default: texts null, count 0, grade 0.0,
                // no margin flag and no auto reservation, so the views are cleared and get the
                // non-auto styling and the padding_0 margin.
                if (item != null) {
                    // read item.OnClick
                    itemGetOnClick = item.getOnClick();
                    // read item.UiData
                    itemUiData = item.getUiData();
                    // read item.IsMarginBottom
                    itemIsMarginBottom = item.isMarginBottom();
                }
                dirtyFlags |= itemIsMarginBottom ? 0x20L : 0x10L;

                if (itemGetOnClick != null) {
                    // read item.OnClick.OnMoreReview
                    onClickOnMoreReview = itemGetOnClick.getOnMoreReview();
                }

                boolean itemUiDataAutoReservation = false;
                if (itemUiData != null) {
                    itemUiDataAddress = itemUiData.getAddress();
                    itemUiDataReservationLabel = itemUiData.getReservationLabel();
                    itemUiDataAutoReservation = itemUiData.getAutoReservation();
                    itemUiDataAddressTextButtonColor = itemUiData.getAddressTextButtonColor();
                    itemUiDataReviewCount = itemUiData.getReviewCount();
                    itemUiDataReviewGrade = itemUiData.getReviewGrade();
                    itemUiDataDescription = itemUiData.getDescription();
                    itemUiDataName = itemUiData.getName();
                    itemUiDataAddressTextButtonSize = itemUiData.getAddressTextButtonSize();
                }
                dirtyFlags |= itemUiDataAutoReservation ? 0x280L : 0x140L;

                // Margin resolved in pixels from resources: padding_10 when isMarginBottom is
                // true, otherwise padding_0.
                marginBottomDimension = rootLayout.getResources().getDimension(itemIsMarginBottom ? kr.solvavik.abouthere.common.ui.R.dimen.padding_10 : kr.solvavik.abouthere.common.ui.R.dimen.padding_0);
                // Example: autoReservation true gives the shp_rect_c850_8_r3 background and c850
                // text colour; false, which includes a null UiData, gives shp_rect_ntm88_r3 and
                // ntm32.
                reservationBackground = itemUiDataAutoReservation
                        ? AppCompatResources.getDrawable(reservationText.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_c850_8_r3)
                        : AppCompatResources.getDrawable(reservationText.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_ntm88_r3);
                // getColorFromResource resolves the colour id through reservationText's context.
                reservationTextColor = getColorFromResource(reservationText, itemUiDataAutoReservation ? kr.solvavik.abouthere.common.ui.R.color.c850 : kr.solvavik.abouthere.common.ui.R.color.ntm32);

                // TextUtils.isEmpty treats both null and "" as empty, so a missing description
                // hides the view with GONE and frees its space, while a text such as "Hall" keeps
                // it VISIBLE.
                boolean itemUiDataDescriptionEmpty = TextUtils.isEmpty(itemUiDataDescription);
                dirtyFlags |= itemUiDataDescriptionEmpty ? 0x8L : 0x4L;
                descriptionVisibility = itemUiDataDescriptionEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Address and name go through the cUnitText extension, while the reservation label and
            // description use the standard setText adapter.
            TextViewBaKt.cUnitText(this.address, itemUiDataAddress);
            this.cvShowAddressButton.setSize(itemUiDataAddressTextButtonSize);
            this.cvShowAddressButton.setColor(itemUiDataAddressTextButtonColor);
            ViewBaKt.setMarginBottom(this.rootLayout, marginBottomDimension);
            this.ratingView.setRating(itemUiDataReviewGrade);
            this.ratingView.setRatingCount(itemUiDataReviewCount);
            // The same review count is passed to both setRatingCount and setReviewCount.
            this.ratingView.setReviewCount(itemUiDataReviewCount);
            // When the item or its OnClick is missing, null is passed on as the handler.
            this.ratingView.setOnClick(onClickOnMoreReview);
            ViewBindingAdapter.setBackground(this.reservationText, reservationBackground);
            TextViewBindingAdapter.setText(this.reservationText, itemUiDataReservationLabel);
            this.reservationText.setTextColor(reservationTextColor);
            TextViewBaKt.cUnitText(this.name, itemUiDataName);
            TextViewBindingAdapter.setText(this.tvDescription, itemUiDataDescription);
            this.tvDescription.setVisibility(descriptionVisibility);
        }
        // Runs only on full invalidation, because none of these values depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            // The button label comes from the space_look_map string resource in the button's
            // resources.
            this.cvShowAddressButton.setText(this.cvShowAddressButton.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.space_look_map));
            this.cvShowAddressButton.setOnClick(mCallback3);
            this.addressLayout.setOnClickListener(mCallback2);
            this.ratingView.setType(GCReviewRatingView.GCReviewRatingViewType.PdpAtf);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mItem is read at click time, so the handler follows the item set most recently; nothing
        // happens if the item, its OnClick or onTitleMap is null. sourceId is not consulted.
        final SpacePDPUiData handlerItem = mItem;
        if (handlerItem != null) {
                    final SpacePDPUiData.OnClick handlerOnClickJavaLangNullable = handlerItem.getOnClick();
            if (handlerOnClickJavaLangNullable != null) {

                    kotlin.jvm.functions.Function0<Unit> handlerOnClickJavaLangNullableOnTitleMap = handlerOnClickJavaLangNullable.getOnTitleMap();
                    if (handlerOnClickJavaLangNullableOnTitleMap != null) {

                            Unit handlerOnClickJavaLangNullableOnTitleMapInvokeUnit = handlerOnClickJavaLangNullableOnTitleMap.invoke();
                    }
            }
        }
        return ;
    }
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // Reached from mCallback3 on the show-address button; it runs the same onTitleMap chain as
        // the click callback and returns null as the Unit result on every path.
        final SpacePDPUiData handlerItem = mItem;
        if (handlerItem != null) {
                    final SpacePDPUiData.OnClick handlerOnClickJavaLangNullable = handlerItem.getOnClick();
            if (handlerOnClickJavaLangNullable != null) {

                    kotlin.jvm.functions.Function0<Unit> handlerOnClickJavaLangNullableOnTitleMap = handlerOnClickJavaLangNullable.getOnTitleMap();
                    if (handlerOnClickJavaLangNullableOnTitleMap != null) {

                            Unit handlerOnClickJavaLangNullableOnTitleMapInvokeUnit = handlerOnClickJavaLangNullableOnTitleMap.invoke();
                    }
                return (Unit) null;
            }
        }

        return (Unit) null;
    }
}
