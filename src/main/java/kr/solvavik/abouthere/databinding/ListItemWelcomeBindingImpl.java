/*
 * Concrete binding for the welcome list item. The constructor locates the layout's five views.
 * Each later change sets bits in mDirtyFlags and asks for a rebind, and executeBindings reads and
 * clears those bits to push the item's image and last-page state onto the views. Bit 0x1 means the
 * item changed and bit 0x2 means a full invalidation; either one triggers the same update. Only
 * the image view and the container's visibility depend on the item, and the two text views are
 * exposed but not bound here.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.WelcomeUiData;

public class ListItemWelcomeBindingImpl extends ListItemWelcomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression, mapped to their slots in the five-slot
        // bindings array; slots 0 to 2 hold the root, the image and the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_sign_up, 4);
    }
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llContainer;

    public ListItemWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of five views, which the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slots 3 and 4 already went to the superclass as tvCancel and tvSignUp. Slots 0 to 2 are
        // taken here and their tags reset, because the tags only served to locate them.
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llContainer = (LinearLayout) bindings[2];
        this.llContainer.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even if setItem is never called. A fresh row therefore
        // shows the null-item defaults: image resource 0 and a hidden container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x2 alone already falls inside
                // the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever setItem or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows nothing was set.
        if (44 == variableId) {
            setItem((WelcomeUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WelcomeUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock, possibly on a later frame.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local observable fields, so no field change can ever
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setItem that arrives
            // during this pass therefore sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImgRes = 0;
        int llContainerVisibility = 0;
        WelcomeUiData item = mItem;
        boolean itemIsLastPage = false;
        boolean itemNotNull = false;

        // With a null item, itemImgRes stays 0 and itemIsLastPage stays false, so the container
        // becomes GONE. With an item whose isLastPage is true, it becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item != null
                itemNotNull = (item) != (null);

                if(itemNotNull) {
                        // read item.getImgRes()
                        itemImgRes = item.getImgRes();
                        // read item.isLastPage()
                        itemIsLastPage = item.isLastPage();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemIsLastPage ? 0x8L : 0x4L;
                }

                // read item.isLastPage() ? View.VISIBLE : View.GONE
                llContainerVisibility = ((itemIsLastPage) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null, this passes resource id 0.
            this.ivImage.setImageResource(itemImgRes);
            this.llContainer.setVisibility(llContainerVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
