/*
 * Renders one ticket product option row from a TicketProductItemUiData: option name, price,
 * recommended badge, group title, sold-out and low-stock states, the description list and a count
 * badge. Two kinds of change drive it. setItem sets bit 0x2 and invalidateAll sets bit 0x4, and
 * either one recomputes everything derived from the item. A change of the item's count LiveData
 * sets bit 0x1, which recomputes only the count text and badge colors. executeBindings takes and
 * clears the bits under the object lock, computes values from mItem into locals, then writes them
 * to the views in two groups keyed by the masks 0x6 and 0x7.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData;

public class ListItemTicketProductOptionBindingImpl extends ListItemTicketProductOptionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_option has an id without a bound expression, and it takes slot 16 of the 17-slot
        // bindings array.
        sViewsWithIds.put(R.id.ll_option, 16);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvGroupTitle;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvAvailable;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardCount;
    @NonNull
    public final android.widget.TextView tvRecommend;
    @NonNull
    public final android.widget.TextView tvOptionName;
    @NonNull
    public final android.widget.LinearLayout llLowStock;
    @NonNull
    public final android.widget.ImageView ivSoldOut;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.LinearLayout llCount;

    public ListItemTicketProductOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ListItemTicketProductOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves observable slot 0, used for the item's count LiveData.
        // The views cast below come from their layout slots, for example add button 12, remove
        // button 10 and price 5.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ticket.presentation.widget.ExtrmPlusMinusButtonView) bindings[12]
            , (kr.solvavik.abouthere.ticket.presentation.widget.ExtrmPlusMinusButtonView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that located each view during mapping; the root is then tagged and a
        // first bind is scheduled.
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGroupTitle = (android.widget.TextView) bindings[1];
        this.tvGroupTitle.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[11];
        this.tvCount.setTag(null);
        this.tvAvailable = (android.widget.TextView) bindings[13];
        this.tvAvailable.setTag(null);
        this.cardCount = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardCount.setTag(null);
        this.tvRecommend = (android.widget.TextView) bindings[3];
        this.tvRecommend.setTag(null);
        this.tvOptionName = (android.widget.TextView) bindings[4];
        this.tvOptionName.setTag(null);
        this.llLowStock = (android.widget.LinearLayout) bindings[6];
        this.llLowStock.setTag(null);
        this.ivSoldOut = (android.widget.ImageView) bindings[7];
        this.ivSoldOut.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[8];
        this.tvStatus.setTag(null);
        this.llCount = (android.widget.LinearLayout) bindings[9];
        this.llCount.setTag(null);
        this.optionListDetailInfoLayuout.setTag(null);
        this.rvOptionDetail.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x6 and 0x7 masks, so it triggers both the
                // item-derived work and the count-derived work.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData) variable);
        }
        else {
            // Any id other than BR.item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the item, and it also refreshes the count part
            // because the 0x7 mask includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the count LiveData registered in executeBindings; no other slot
                // exists.
                return onChangeItemCount((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCount(MutableLiveData ItemCount, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true lets the base class
        // schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the bind sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketProductItemUiData item = mItem;
        float optionListDetailInfoLayuoutMarginBottom = 0.0f;
        String statusText = null;
        int cardCountVisibility = 0;
        int recommendVisibility = 0;
        int groupTitleVisibility = 0;
        int countTextColor = 0;
        int cardStrokeColor = 0;
        int priceTextColor = 0;
        int optionNameTextColor = 0;
        int detailInfoVisibility = 0;
        boolean clickable = false;
        int lowStockVisibility = 0;
        String name = null;
        String countText = null;
        String displayPrice = null;
        List<String> descriptions = null;
        int soldOutVisibility = 0;
        int availableVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Item-derived values are recomputed only when the item was set or everything was
            // invalidated. A count-only change skips this block, and its default locals are never
            // written, because the item view group below is skipped as well.
            long itemDirtyFlags = dirtyFlags & 0x6L;
            if (itemDirtyFlags != 0) {
                boolean showGroupTitle;
                TicketProductOptionsResponse.Item itemData;
                // A null item, data entry or option falls through to not sold out, not low stock,
                // not recommended and not a group, with a null name, price and description list.
                if (item != null) {
                    showGroupTitle = item.isShowGroupTitle();
                    itemData = item.getData();
                } else {
                    showGroupTitle = false;
                    itemData = null;
                }
                TicketProductOptionsResponse.Option option;
                String type;
                if (itemData != null) {
                    option = itemData.getItem();
                    type = itemData.getType();
                } else {
                    type = null;
                    option = null;
                }
                Boolean recommendYn;
                boolean soldOut;
                boolean lowStock;
                if (option != null) {
                    name = option.getName();
                    recommendYn = option.getRecommendYn();
                    displayPrice = option.getDisplayPrice();
                    descriptions = option.getDescriptions();
                    soldOut = option.isSoldOut();
                    lowStock = option.isLowStock();
                } else {
                    lowStock = false;
                    recommendYn = null;
                    soldOut = false;
                }
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= soldOut ? 0x11104040L : 0x8882020L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= lowStock ? 0x4000000L : 0x2000000L;
                }
                // Calling equals on the constant means a null type counts as not a group.
                boolean isGroup = "GROUP".equals(type);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isGroup ? 0x400L : 0x200L;
                }
                // A null recommendYn unboxes to false, which hides the recommended badge.
                boolean recommended = safeUnbox(recommendYn);
                boolean hasDescriptions = descriptions != null;
                optionNameTextColor = getColorFromResource(tvOptionName,
                        soldOut ? kr.solvavik.abouthere.common.ui.R.color.nd24
                        : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
                // A sold-out option turns off clicks on the add and remove buttons and on the
                // count layout. Its name and price then use the nd24 color instead of the primary
                // text color.
                clickable = !soldOut;
                priceTextColor = getColorFromResource(tvPrice,
                        soldOut ? kr.solvavik.abouthere.common.ui.R.color.nd24
                        : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
                // The status text is the sold-out string when the option is sold out and the
                // low-stock string otherwise. tvStatus itself is shown only when the option is not
                // sold out, while llLowStock follows lowStock separately.
                statusText = tvStatus.getResources()
                        .getString(soldOut ? kr.solvavik.abouthere.common.ui.R.string.ticket_option_status_soldout
                        : kr.solvavik.abouthere.common.ui.R.string.ticket_option_status_low_stock);
                availableVisibility = soldOut ? View.GONE : View.VISIBLE;
                soldOutVisibility = soldOut ? View.VISIBLE : View.GONE;
                lowStockVisibility = lowStock ? View.VISIBLE : View.GONE;
                // The group title needs both the item's showGroupTitle flag and a GROUP type, and
                // a GROUP row also hides the count card.
                boolean showGroup = showGroupTitle & isGroup;
                cardCountVisibility = isGroup ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= recommended ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showGroup ? 0x10000L : 0x8000L;
                }
                int descriptionCount = descriptions != null ? descriptions.size() : 0;
                recommendVisibility = recommended ? View.VISIBLE : View.GONE;
                groupTitleVisibility = showGroup ? View.VISIBLE : View.GONE;
                // Descriptions show only when the list is non-null and non-empty. For example, an
                // empty list gives count 0, hides the detail layout and uses the padding_8 bottom
                // margin, while a list with one entry shows it with padding_1.
                boolean showDescriptions = hasDescriptions & (descriptionCount > 0);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showDescriptions ? 0x40100L : 0x20080L;
                }
                optionListDetailInfoLayuoutMarginBottom = showDescriptions
                        ? optionListDetailInfoLayuout.getResources()
                        .getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_1)
                        : optionListDetailInfoLayuout.getResources()
                        .getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_8);
                detailInfoVisibility = showDescriptions ? View.VISIBLE : View.GONE;
            }
            // The count work runs on every pass that has any dirty bit, and it reads the count
            // from the current mItem.
            LiveData count;
            if (item != null) {
                count = item.getCount();
            } else {
                count = null;
            }
            // Registers the count LiveData in observable slot 0 so that its updates return through
            // onFieldChange; a null count drops the slot's previous registration.
            updateLiveDataRegistration(0, count);
            // A null LiveData or null value unboxes to 0. For example, a value of 3 gives the text
            // "3" with b500 text and stroke colors, while 0 gives nd56 text with an nl100 stroke.
            int countValue = safeUnbox(count != null ? (Integer) count.getValue() : null);
            countText = String.valueOf(countValue);
            boolean countIsZero = countValue == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= countIsZero ? 0x401000L : 0x200800L;
            }
            countTextColor = getColorFromResource(tvCount,
                    countIsZero ? kr.solvavik.abouthere.common.ui.R.color.nd56
                    : kr.solvavik.abouthere.common.ui.R.color.b500);
            cardStrokeColor = countIsZero ? getColorFromResource(cardCount, kr.solvavik.abouthere.common.ui.R.color.nl100)
                    : getColorFromResource(cardCount, kr.solvavik.abouthere.common.ui.R.color.b500);
        }
        // Item views are written only for bits 0x2 or 0x4. When the option is sold out,
        // tvAvailable is shown while ivSoldOut, tvStatus and llCount are hidden, and the reverse
        // holds otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAdd.setClickable(clickable);
            this.btnRemove.setClickable(clickable);
            // The option name fills both the group title and the option name text, so a group
            // row's title shows the option's name.
            TextViewBindingAdapter.setText(this.tvGroupTitle, name);
            this.tvGroupTitle.setVisibility(groupTitleVisibility);
            this.tvAvailable.setVisibility(soldOutVisibility);
            this.cardCount.setVisibility(cardCountVisibility);
            this.tvRecommend.setVisibility(recommendVisibility);
            TextViewBindingAdapter.setText(this.tvOptionName, name);
            this.tvOptionName.setTextColor(optionNameTextColor);
            this.llLowStock.setVisibility(lowStockVisibility);
            this.ivSoldOut.setVisibility(availableVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setVisibility(availableVisibility);
            this.llCount.setClickable(clickable);
            this.llCount.setVisibility(availableVisibility);
            this.optionListDetailInfoLayuout.setVisibility(detailInfoVisibility);
            ViewBaKt.setMarginBottom(this.optionListDetailInfoLayuout, optionListDetailInfoLayuoutMarginBottom);
            // The same descriptions that decided the detail layout's visibility and margin fill
            // the detail list here.
            RecyclerViewBaKt.setItems(this.rvOptionDetail, descriptions);
            TextViewBindingAdapter.setText(this.tvPrice, displayPrice);
            this.tvPrice.setTextColor(priceTextColor);
        }
        // Count views are written for any dirty bit, including a change that affects only the
        // count.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, countText);
            this.tvCount.setTextColor(countTextColor);
            this.cardCount.setStrokeColor(cardStrokeColor);
        }
    }
}
