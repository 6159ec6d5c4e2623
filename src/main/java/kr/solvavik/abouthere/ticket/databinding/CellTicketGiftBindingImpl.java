/*
 * Fills the gift cell from three inputs. The gift card's template supplies the background image
 * and the Lottie file, the sender string becomes "From." text, and the thumbnail loads into the
 * product image. Each setter ORs its own bit into mDirtyFlags (0x1 gift card, 0x2 sender, 0x4
 * thumbnail) and invalidateAll sets 0x8. executeBindings tests combined masks, so each view is
 * touched only when its own input changed or a full refresh is pending. The product image's
 * outline depends on no variable and is set only on a full refresh.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

@SuppressWarnings("unchecked")
public class CellTicketGiftBindingImpl extends CellTicketGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The message view is found by id and stored in slot 5; slots 1 to 4 come from tagged
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvFrom;
    /**
     * Plays the Lottie file named by the gift card's template.
     */
    @NonNull
    public final kr.solvavik.abouthere.common.ui.lottie.UrlLoadLottieView lottieView;

    public CellTicketGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, background, product image, sender text, animation view and message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CellTicketGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The message view gets no bound value here; it is only exposed to callers through the
        // superclass field.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (kr.solvavik.abouthere.common.ui_compose.custom.text.GCLinedTextView) bindings[5]
            );
        this.ivGiftBg.setTag(null);
        this.ivProduct.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFrom = (android.widget.TextView) bindings[3];
        this.tvFrom.setTag(null);
        this.lottieView = (kr.solvavik.abouthere.common.ui.lottie.UrlLoadLottieView) bindings[4];
        this.lottieView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full refresh, and every mask tested in executeBindings
                // includes it.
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
        if (BR.giftCard == variableId) {
            setGiftCard((TicketDetailResponse.GiftCard) variable);
        }
        else if (BR.from == variableId) {
            setFrom((java.lang.String) variable);
        }
        else if (BR.thumbnail == variableId) {
            setThumbnail((java.lang.String) variable);
        }
        else {
            // Ids other than giftCard, from and thumbnail are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftCard(@Nullable kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.GiftCard GiftCard) {
        this.mGiftCard = GiftCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftCard);
        super.requestRebind();
    }
    @Override
    public void setFrom(@Nullable java.lang.String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.from);
        super.requestRebind();
    }
    @Override
    public void setThumbnail(@Nullable java.lang.String Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thumbnail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together lets a setter that runs during this pass schedule
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateBackground = null;
        java.lang.String formatFromCellTicketGiftTvFromFrom = null;
        kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.GiftCard.Template template = null;
        kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.GiftCard giftCard = mGiftCard;
        java.lang.String from = mFrom;
        java.lang.String templateLottie = null;
        java.lang.String thumbnail = mThumbnail;

        // 0x9 is gift card changed (0x1) or full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (giftCard != null) {
                    // read giftCard.template
                    template = giftCard.getTemplate();
                }
                // The template is checked separately, so a gift card without a template leaves
                // both background and animation null.
                if (template != null) {
                    // read giftCard.template.background
                    templateBackground = template.getBackground();
                    // read giftCard.template.lottie
                    templateLottie = template.getLottie();
                }
        }
        // 0xa is sender changed (0x2) or full refresh. Example: from "shop" gives "From.shop", and
        // a null sender gives "From.null" because String.format prints null as "null".
        if ((dirtyFlags & 0xaL) != 0) {



                // read String.format("From.%s", from)
                formatFromCellTicketGiftTvFromFrom = java.lang.String.format("From.%s", from);
        }
        // Background and animation are updated together because both come from the same template.
        if ((dirtyFlags & 0x9L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivGiftBg, templateBackground, null, false, false, null, null);
            kr.solvavik.abouthere.common.ui.extension.UrlLoadLottieViewExKt.setLottieFile(this.lottieView, templateLottie);
        }
        // 0xc is thumbnail changed (0x4) or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivProduct, thumbnail, null, false, false, null, null);
        }
        // Runs only on a full refresh, which happens in the constructor and on any later
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                // getDimension returns the padding_12 resource in pixels for the current display,
                // as a float.
                kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.ivProduct, null, this.ivProduct.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_12));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the same 0xa mask as the string built above, so the text is always set from a
            // freshly formatted value.
            TextViewBindingAdapter.setText(this.tvFrom, formatFromCellTicketGiftTvFromFrom);
        }
    }
}
