/*
 * Fills a room detail event card from a RoomDetailUiData.Event: the title as plain text, the
 * content through htmlFormat, and palette styling for the header, title and content views through
 * bindExhibitStyle with a different key for each. No field is observed, so setItem (0x1) and
 * invalidateAll (0x2) are the only triggers. Every pass repeats all five calls together.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellRoomDetailEventBindingImpl extends CellRoomDetailEventBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    @SuppressWarnings("Guava")
    public CellRoomDetailEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root is in 0, the header view in 1, the title in 2 and the
        // description in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public CellRoomDetailEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvEventDesc and slot 2 becomes tvEventTitle; zero local fields means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The header view in slot 1 only receives styling below, never text.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEventDesc.setTag(null);
        this.tvEventTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even with no item.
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
        // 44 matches the id setItem reports; any other id returns false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.RoomDetailUiData.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.RoomDetailUiData.Event Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
        kr.solvavik.abouthere.model.internal.RoomDetailUiData.Event item = mItem;
        java.lang.String itemContent = null;

        // Example: after setItem only bit 0x1 is set, 0x1 & 0x3 is 1, so the title, palette
        // section and content are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null and are passed on as null to the
                // calls below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Each view is styled from the same palette section under its own key:
                // event_header, event_content or event_title.
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.mboundView1, itemPaletteSection, "event_header");
                // The description text is set through htmlFormat, and then bindExhibitStyle styles
                // the same view.
                kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tvEventDesc, itemContent);
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvEventDesc, itemPaletteSection, "event_content");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, itemTitle);
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvEventTitle, itemPaletteSection, "event_title");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
