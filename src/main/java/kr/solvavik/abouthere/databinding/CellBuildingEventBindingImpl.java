/*
 * Binds one Event item to an event cell. setItem and invalidateAll raise dirty bits and request a
 * rebind, and executeBindings clears them under the lock before reading the palette section and
 * event data. It then sets the container's visibility, the title text and style, the list contents
 * and the "more" style. The container is hidden exactly when the item has no event.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellBuildingEventBindingImpl extends CellBuildingEventBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view in the bindings array is found by the tags mapBindings reads.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout eventContainer;
    @NonNull
    public final android.widget.TextView tvTitle;

    public CellBuildingEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: index 0 is the root, 1 and 2 are fields of this class, and 3 and 4 go to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellBuildingEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eventContainer = (android.widget.LinearLayout) bindings[1];
        this.eventContainer.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.rvEvent.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Constructing the binding already schedules a first full bind with flag 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means a full rebind and 0x1 means a new item; executeBindings treats
                // either the same through the 0x3 mask.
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
        // Only variable id 38 is accepted, cast to Event; any other id returns false without
        // changing anything.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Event Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before the bit is set under the lock, so the next bind pass reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setItem call during binding triggers a
            // fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> eventContents = null;
        int eventContainerViewGONEViewVISIBLE = 0;
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Event item = mItem;
        java.lang.String eventTitle = null;
        kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
        kr.solvavik.abouthere.model.external.data.protocol.ParagraphsInfo itemEvent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.paletteSection
                    itemPaletteSection = item.getPaletteSection();
                    // read item.event
                    itemEvent = item.getEvent();
                }


                // read (item.event) == (null)
                boolean eventNull = (itemEvent) == (null);
                if((dirtyFlags & 0x3L) != 0) {



                        if (eventNull) {
                            // These branch bits are recorded but never tested later in this
                            // method.
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }


                    // read (item.event) == (null) ? (View.GONE) : (View.VISIBLE)
                    eventContainerViewGONEViewVISIBLE = (eventNull) ? (View.GONE) : (View.VISIBLE);
                }


                // With a null event, the title and contents stay null, so the title is cleared and
                // the list is given null while the container is already hidden.
                if (itemEvent != null) {
                    // read item.event.contents
                    eventContents = itemEvent.getContents();
                    // read item.event.title
                    eventTitle = itemEvent.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.eventContainer.setVisibility(eventContainerViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, eventTitle);
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvTitle, itemPaletteSection, "event_title");
            // The event's string contents are passed to the RecyclerView through the setItems
            // adapter; tvTitle gets its text and style, while tvMore gets only a style.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvEvent, eventContents);
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvMore, itemPaletteSection, "view_more");
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
