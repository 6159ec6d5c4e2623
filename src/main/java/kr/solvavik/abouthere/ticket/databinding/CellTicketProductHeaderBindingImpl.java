/*
 * Implements the header binding. On each pass it hands the media list to the setHeaderMedia
 * extension for the pager and shows the page indicator only when there is more than one media
 * item. It also feeds the indicator the total count and the current position. Three inputs mark
 * separate bits in mDirtyFlags: the media list 0x2, the position 0x4 and a full invalidate 0x8.
 * executeBindings uses masks of these bits to update only what changed. The included indicator
 * binding is contained in this one, and invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it.
 */
package kr.solvavik.abouthere.ticket.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.ticket.BR;

public class CellTicketProductHeaderBindingImpl extends CellTicketProductHeaderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    static {
        // Root index 0 includes cell_page_numbering_indicator, whose binding lands in slot 2 of
        // the four-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"cell_page_numbering_indicator"},
            new int[] {2},
            new int[] {R.layout.cell_page_numbering_indicator});
    }
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The PlayerView is located by its id into slot 3.
        sViewsWithIds.put(kr.solvavik.abouthere.ticket.R.id.dummy_player_, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public CellTicketProductHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellTicketProductHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is observed: the included indicator binding, watched as field 0 so its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (kr.solvavik.abouthere.ticket.presentation.widget.TicketProductHeaderViewPager) bindings[1]
            , (kr.solvavik.abouthere.common.ui.databinding.CellPageNumberingIndicatorBinding) bindings[2]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.viewPager.setTag(null);
        setContainedBinding(this.viewPagerIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xa and 0xc, so a full invalidate rewrites the media,
                // visibility, total and current values. The child is invalidated too, so it also
                // rebinds in the same pass.
                mDirtyFlags = 0x8L;
        }
        viewPagerIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the indicator also counts, so the header is not settled while its child
        // still has bindings to run.
        if (viewPagerIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.medias == variableId) {
            setMedias((java.util.List<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Media>) variable);
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedias(@Nullable java.util.List<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Media> Medias) {
        this.medias = Medias;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.medias);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(@Nullable java.lang.Integer CurrentPosition) {
        this.currentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPagerIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPagerIndicator((kr.solvavik.abouthere.common.ui.databinding.CellPageNumberingIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all sets bit 0x1 and returns true; other field ids are ignored. Bit
     * 0x1 is in neither mask of executeBindings, so it leads only to the child's own execution at
     * the end of the pass.
     */
    public final boolean onChangeViewPagerIndicator(kr.solvavik.abouthere.common.ui.databinding.CellPageNumberingIndicatorBinding ViewPagerIndicator, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Media> medias = this.medias;
        java.lang.Integer currentPosition = this.currentPosition;
        int mediasSize = 0;
        boolean mediasListsizeInt1 = false;
        int mediasListsize = 0;

        // Runs when the list changed (0x2) or after a full invalidate (0x8). A position change
        // alone skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
                if (medias != null) {
                    // read medias.size()
                    mediasSize = medias.size();
                }

                // read medias.size() > 1
                mediasListsizeInt1 = (mediasSize) > (1);
            if ((dirtyFlags & 0xaL) != 0) {
                if(mediasListsizeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read medias.size() > 1 ? 0 : 8
                mediasListsize = mediasListsizeInt1 ? 0 : 8;
        }
        // Example: three media give size 3, and since 3 > 1 the visibility is 0 and the indicator
        // shows a total of 3. A one-item, empty or null list gives visibility 8 (View.GONE) and a
        // total of 1 or 0.
        if ((dirtyFlags & 0xaL) != 0) {
            kr.solvavik.abouthere.ticket.extension.BindginExKt.setHeaderMedia(this.viewPager, medias);
            this.viewPagerIndicator.getRoot().setVisibility(mediasListsize);
            this.viewPagerIndicator.setTotal(mediasSize);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The Integer is passed as is, null included.
            this.viewPagerIndicator.setCurrent(currentPosition);
        }
        // Runs the indicator's own pending bindings now, so setTotal and setCurrent reach its
        // views within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewPagerIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPagerIndicator
        flag 1 (0x2L): medias
        flag 2 (0x4L): currentPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): medias.size() > 1 ? 0 : 8
        flag 5 (0x20L): medias.size() > 1 ? 0 : 8
    flag mapping end*/
}
