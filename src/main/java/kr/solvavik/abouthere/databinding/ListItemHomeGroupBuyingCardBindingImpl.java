/*
 * Binds one HomeBuildingUiData card onto the group-buying list item views. setItem stores the item
 * and sets a dirty bit, and executeBindings later reads the item's nested data and pushes the
 * name, image, rate, prices and status texts into the views. setItem, invalidateAll and
 * executeBindings share mDirtyFlags and all three touch it under the instance lock.
 * executeBindings copies and clears the flags before it reads mItem. The sold-out flag decides
 * most visual choices: the container shape and height, the price colour, style and text, and the
 * status text.
 */
package kr.solvavik.abouthere.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.util.StringUtil;
import kr.solvavik.abouthere.common.ui.RoundViewOutline;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData;

/**
 * Extends the declared card binding with the views that have no public field (the root, the
 * container, and the status and label texts) and with the logic that turns dirty bits into view
 * updates.
 */
public class ListItemHomeGroupBuyingCardBindingImpl extends ListItemHomeGroupBuyingCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_image has an id but no bound expression, so it is registered here to land in slot 9
        // of the bindings array, which the constructor passes on as the first view.
        sViewsWithIds.put(R.id.cl_image, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView8;

    public ListItemHomeGroupBuyingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slots 0 to 8 come from the bound views and slot 9
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListItemHomeGroupBuyingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes nothing inside the item, and
        // the view arguments must follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Each mapped view's tag is reset to null; only the root keeps a tag, which setRootTag
        // assigns.
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        // Requests a full first bind so the one-time setup and the item-driven views both run
        // before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. Bit 0x2 both triggers the one-time setup and
                // lies inside the 0x3 item mask, so every item-driven view is rebound too.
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
        // 44 is the only variable id accepted; any other id leaves the state alone and returns
        // false.
        if (44 == variableId) {
            setItem((HomeBuildingUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeBuildingUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change, and requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so edits to an already-set item appear only after
        // another setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags inside the lock, so a setItem that arrives
            // during binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBuildingUiData item = mItem;
        // 0x3 covers an item change (0x1) or a full invalidate (0x2).
        long itemDirtyFlags = dirtyFlags & 0x3L;
        HomeBuildingUiData.UiData itemUi;
        boolean itemUiDataIsStaySoldOut;
        String stayOriginPrice;
        Drawable mboundView2Background;
        float mboundView2Height;
        int mboundView8Visibility;
        int tvPriceTextColor;
        int tvOriginPriceVisibility;
        String itemUiDataThumbnailImage;
        String itemUiDataName;
        String itemUiDataStayRate;
        if (itemDirtyFlags != 0) {
            // A null item or null data falls through to null strings and false flags, so the views
            // are cleared rather than kept.
            if (item != null) {
                // read item.getData()
                itemUi = item.getData();
            } else {
                itemUi = null;
            }
            boolean itemUiDataIsShowStayOriginPrice;
            if (itemUi != null) {
                itemUiDataStayRate = itemUi.getStayRate();
                itemUiDataThumbnailImage = itemUi.getThumbnailImage();
                itemUiDataIsStaySoldOut = itemUi.isStaySoldOut();
                stayOriginPrice = itemUi.getStayOriginPrice();
                itemUiDataIsShowStayOriginPrice = itemUi.isShowStayOriginPrice();
                itemUiDataName = itemUi.getName();
            } else {
                itemUiDataStayRate = null;
                itemUiDataThumbnailImage = null;
                itemUiDataIsStaySoldOut = false;
                stayOriginPrice = null;
                itemUiDataIsShowStayOriginPrice = false;
                itemUiDataName = null;
            }
            if (itemDirtyFlags != 0) {
                // mark the sold-out or available branch of every expression depending on it
                dirtyFlags |= itemUiDataIsStaySoldOut ? 698504L : 349252L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemUiDataIsShowStayOriginPrice ? 0x20L : 0x10L;
            }
            // Picks between two shape drawables based on the sold-out state.
            mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(),
                    itemUiDataIsStaySoldOut ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nd64_r5_r5_r5_r5
                    : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nd64_r0_r0_r5_r5);
            // The sold-out state passes the value -1f to setLayoutHeight; otherwise the padding_28
            // dimension is used, in pixels.
            mboundView2Height = itemUiDataIsStaySoldOut ? -1.0f
                    : mboundView2.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_28);
            // read item.getData().isStaySoldOut() ? View.GONE : View.VISIBLE
            mboundView8Visibility = itemUiDataIsStaySoldOut ? View.GONE : View.VISIBLE;
            tvPriceTextColor = getColorFromResource(tvPrice,
                    itemUiDataIsStaySoldOut ? kr.solvavik.abouthere.common.ui.R.color.nds52
                    : kr.solvavik.abouthere.common.ui.R.color.nd100);
            // read item.getData().isShowStayOriginPrice() ? View.VISIBLE : View.INVISIBLE
            tvOriginPriceVisibility = itemUiDataIsShowStayOriginPrice ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These defaults are never applied, because every item-driven view write below is
            // gated by the same 0x3 mask.
            mboundView2Height = 0.0f;
            tvPriceTextColor = 0;
            tvOriginPriceVisibility = 0;
            mboundView2Background = null;
            mboundView8Visibility = 0;
            itemUi = null;
            itemUiDataStayRate = null;
            itemUiDataName = null;
            itemUiDataIsStaySoldOut = false;
            stayOriginPrice = null;
            itemUiDataThumbnailImage = null;
        }

        long itemUiDataStaySoldCount;
        boolean hasSoldCount;
        String tvPriceText;
        // Sold count and price are read only when the branch bits set above select them.
        if ((dirtyFlags & 0x44000L) != 0) {
            if (item != null) {
                // read item.getData()
                itemUi = item.getData();
            }
            long soldCountDirtyFlags = dirtyFlags & 0x40000L;
            if (soldCountDirtyFlags != 0) {
                if (itemUi != null) {
                    // read item.getData().getStaySoldCount()
                    itemUiDataStaySoldCount = itemUi.getStaySoldCount();
                } else {
                    itemUiDataStaySoldCount = 0;
                }
                // The threshold is at least one. For example, a count of 0 gives false and later
                // the not-yet-sold text, while a count of 3 gives true and the formatted count.
                hasSoldCount = itemUiDataStaySoldCount >= 1;
                if (soldCountDirtyFlags != 0) {
                    dirtyFlags |= hasSoldCount ? 0x200L : 0x100L;
                }
            } else {
                hasSoldCount = false;
                itemUiDataStaySoldCount = 0;
            }
            // read item.getData().getStayPrice()
            tvPriceText = (dirtyFlags & 0x4000L) != 0 && itemUi != null ? itemUi.getStayPrice() : null;
        } else {
            itemUiDataStaySoldCount = 0;
            tvPriceText = null;
            hasSoldCount = false;
        }

        int tvPriceAvailableStyle = (dirtyFlags & 0x4L) != 0 ? kr.solvavik.abouthere.common.ui.R.style.font_20_xb : 0;
        int tvPriceTextStyle = (dirtyFlags & 0x8L) != 0 ? kr.solvavik.abouthere.common.ui.R.style.font_20_sb : 0;
        itemDirtyFlags = dirtyFlags & 0x3L;
        if (itemDirtyFlags != 0) {
            if (!itemUiDataIsStaySoldOut) {
                // The available style replaces the sold-out style unless the item is sold out.
                tvPriceTextStyle = tvPriceAvailableStyle;
            }
            if (itemUiDataIsStaySoldOut) {
                // When the item is sold out, the sold-out string replaces the price text.
                tvPriceText = tvPrice.getResources()
                        .getString(kr.solvavik.abouthere.common.ui.R.string.home_group_buying_product_soldout);
            }
        } else {
            tvPriceText = null;
            tvPriceTextStyle = 0;
        }

        // The status text builds up in precedence order: the formatted count first, then the
        // not-yet-sold text when the count is below one, then the sold-out text when sold out. The
        // last matching step wins.
        String mboundView3Text;
        if ((dirtyFlags & 0x200L) != 0) {
            // read StringUtil.toDecimalFormat(item.getData().getStaySoldCount()) + buying suffix
            mboundView3Text = StringUtil.toDecimalFormat(Long.valueOf(itemUiDataStaySoldCount)) + "\uba85 \uad6c\ub9e4\uc911";
        } else {
            mboundView3Text = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (!hasSoldCount) {
                mboundView3Text = mboundView3.getResources()
                        .getString(kr.solvavik.abouthere.common.ui.R.string.home_group_buying_product_not_yet_sold);
            }
        } else {
            mboundView3Text = null;
        }
        if (itemDirtyFlags != 0) {
            if (itemUiDataIsStaySoldOut) {
                mboundView3Text = mboundView3.getResources()
                        .getString(kr.solvavik.abouthere.common.ui.R.string.home_group_buying_product_soldout);
            }
        } else {
            mboundView3Text = null;
        }

        // Runs only on a full invalidate, because the rounded image outline and the original-price
        // paint flag do not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {
            View ivImage = this.ivImage;
            ViewBaKt.setViewOutlineProvider(ivImage, RoundViewOutline.All.INSTANCE,
                    ivImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_6));
            TextViewBaKt.setPaintFlag(this.tvOriginPrice, true);
        }
        if (itemDirtyFlags != 0) {
            // Every item-driven view is written in one block, so a partial item change still
            // refreshes all of them together.
            ImageViewBaKt.loadImage(this.ivImage, itemUiDataThumbnailImage, null, false, false, null, null);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            ViewBaKt.setLayoutHeight(this.mboundView2, mboundView2Height);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.mboundView8.setVisibility(mboundView8Visibility);
            // cUnitText receives the name, which may be null.
            TextViewBaKt.cUnitText(this.tvName, itemUiDataName);
            TextViewBindingAdapter.setText(this.tvOriginPrice, stayOriginPrice);
            this.tvOriginPrice.setVisibility(tvOriginPriceVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            this.tvPrice.setTextColor(tvPriceTextColor);
            TextViewBaKt.setTextStyleRes(this.tvPrice, tvPriceTextStyle);
            TextViewBindingAdapter.setText(this.tvRate, itemUiDataStayRate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
