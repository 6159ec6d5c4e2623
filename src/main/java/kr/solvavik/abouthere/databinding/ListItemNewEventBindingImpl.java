/*
 * Renders one event row: the title, a date line built from a string resource, a banner image, and
 * colors and visibilities chosen by whether event_state equals 1. Bit 0x1 in the dirty mask means
 * a new item and 0x2 means a full rebind; both pass the 0x3 check that recomputes every text,
 * color and visibility. The win-confirm flag is read only when the state is not 1. The rounded
 * outline on the image is applied only on a full rebind. No fields are observed, so the only thing
 * that changes the row is setItem.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public class ListItemNewEventBindingImpl extends ListItemNewEventBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    static {
        INCLUDES = null;
    }
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    public ListItemNewEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, indexes 0 to 5, and the constructor casts each index to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public ListItemNewEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.eventSubTitle.setTag(null);
        this.eventTitle.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeText.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It satisfies the 0x3 check and is the only bit that
                // passes the 0x2-only outline check.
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
        // Only variable id 44 is taken; any other id returns false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.base.remote.model.response.EventResponse.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.base.remote.model.response.EventResponse.Event Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes the texts, colors and image, but not the outline, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _localFieldObj, int mLocalFieldId) {
        // There are no observed fields, so every field change returns false and never marks the
        // row dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so a setItem call made during this
            // pass sets bits for another pass.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.base.remote.model.response.EventResponse.Event item = mItem;
        java.lang.String itemEventDate = null;
        java.lang.String itemBannerSrc = null;
        java.lang.Integer itemEventState = null;
        java.lang.String itemEventTitle = null;
        int eventSubTitleTextColor = 0;
        int eventTitleTextColor = 0;
        int noticeTextVisibility = 0;
        int optionTextVisibility = 0;
        boolean itemEventStateNotOne = false;
        boolean itemIsWinConfirm = false;
        java.lang.String txtString = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                    // read item.banner_src
                    itemBannerSrc = item.getBanner_src();
                    // read item.event_title
                    itemEventTitle = item.getEvent_title();
                    // read item.event_date
                    itemEventDate = item.getEvent_date();
                    // read item.event_state
                    itemEventState = item.getEvent_state();
            }


            // The event date is passed as the format argument of the event_date string resource,
            // resolved from the subtitle view's resources.
            txtString = eventSubTitle.getResources().getString(R.string.event_date, itemEventDate);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.event_state) == 1
                    boolean itemEventStateOne = (ViewDataBinding.safeUnbox(itemEventState)) == (1);
                    // safeUnbox maps a null state to 0, so a null item or state counts as not 1.
                    // In that case the titles use the disabled color and the notice is shown.
                    itemEventStateNotOne = !itemEventStateOne;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemEventStateNotOne) {
                            // 0x800 marks the not-1 branch, and the check further down uses it to
                            // decide whether isWinConfirm is read at all.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemEventStateOne) {
                            dirtyFlags |= 0xa8L;
                    }
                    else {
                            dirtyFlags |= 0x54L;
                    }
                }

                    // read event_state == 1 ? @color/color_text_dark_secondary : @color/color_text_dark_disabled
                    eventSubTitleTextColor = ViewDataBinding.getColorFromResource(eventSubTitle, (itemEventStateOne) ? (R.color.color_text_dark_secondary) : (R.color.color_text_dark_disabled));

                    // read event_state == 1 ? @color/color_text_dark_primary : @color/color_text_dark_disabled
                    eventTitleTextColor = ((itemEventStateOne) ? (ViewDataBinding.getColorFromResource(eventTitle, R.color.color_text_dark_primary)) : (ViewDataBinding.getColorFromResource(eventTitle, R.color.color_text_dark_disabled)));

                    // read event_state == 1 ? View.GONE : View.VISIBLE
                    noticeTextVisibility = ((itemEventStateOne) ? (View.GONE) : (View.VISIBLE));
        }
        // When event_state is 1 this bit is unset, so isWinConfirm is never read and stays false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (item != null) {
                // read item.isWinConfirm()
                itemIsWinConfirm = item.isWinConfirm();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // the option text only shows for a confirmed win while event_state is not 1
                    boolean showOptionText = ((itemEventStateNotOne) ? (itemIsWinConfirm) : (false));
                if((dirtyFlags & 0x3L) != 0) {
                    if(showOptionText) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    optionTextVisibility = ((showOptionText) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventSubTitle, txtString);
            this.eventSubTitle.setTextColor(eventSubTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, itemEventTitle);
            this.eventTitle.setTextColor(eventTitleTextColor);
            // A null item passes a null banner source along with the other arguments as shown.
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.image, itemBannerSrc, null, false, false, 
                    null, null);
            this.noticeText.setVisibility(noticeTextVisibility);
            this.optionText.setVisibility(optionTextVisibility);
        }
        // Only a full rebind sets 0x2, so the rounded outline sized by padding_12 is set once, not
        // on every new item.
        if ((dirtyFlags & 0x2L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.image, null, 
                        this.image.getResources().getDimension(R.dimen.padding_12));
        }
    }
}
