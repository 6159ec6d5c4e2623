/*
 * Concrete binding for the option detail row, wired to a root LinearLayout, an ImageView and a
 * TextView. Each setter stores its value, sets its dirty bit under the object's lock and requests
 * a rebind. executeBindings later takes and clears the bits and updates only the views whose
 * inputs changed. The sold-out flag picks both the image drawable and the text color, while the
 * item string sets the text. Bit 0x1 tracks the sold-out flag, 0x2 the item, and 0x4 forces a full
 * pass.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;

public class ListItemOptionDetailBindingImpl extends ListItemOptionDetailBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ListItemOptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of three views, which the other constructor casts by index
        // 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemOptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in. Since 0x4 & 0x5 and 0x4 & 0x6 are both
                // nonzero, both update branches in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.isSoldOut == variableId) {
            setIsSoldOut((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSoldOut(@Nullable Boolean IsSoldOut) {
        this.mIsSoldOut = IsSoldOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSoldOut);
        // requestRebind defers the view update, so several setter calls before the next frame end
        // in a single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing the flags inside the lock means a setter called during this pass
            // raises a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSoldOut = mIsSoldOut;
        java.lang.String item = mItem;

        int androidxDatabindingViewDataBindingSafeUnboxIsSoldOut25mboundView2JavaLangObjectNullmboundView2AndroidColorColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSoldOut = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableShpOvalNd24mboundView1AndroidDrawableShpOvalNd56 = null;

        // Mask 0x5 covers the sold-out bit and the full-pass bit. A change to the item alone (0x2)
        // skips both resource lookups.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSoldOut)
                androidxDatabindingViewDataBindingSafeUnboxIsSoldOut = androidx.databinding.ViewDataBinding.safeUnbox(isSoldOut);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSoldOut) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSoldOut) ? @color/nd24 : @color/color_text_dark_secondary
                androidxDatabindingViewDataBindingSafeUnboxIsSoldOut25mboundView2JavaLangObjectNullmboundView2AndroidColorColor = ((androidxDatabindingViewDataBindingSafeUnboxIsSoldOut) ? (getColorFromResource(mboundView2, kr.solvavik.abouthere.common.ui.R.color.nd24)) : (getColorFromResource(mboundView2, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSoldOut) ? @drawable/shp_oval_nd24 : @drawable/shp_oval_nd56
                mboundView1AndroidDrawableShpOvalNd24mboundView1AndroidDrawableShpOvalNd56 = ((androidxDatabindingViewDataBindingSafeUnboxIsSoldOut) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_oval_nd24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_oval_nd56)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable and the color are applied under the same mask as they were computed, so
            // the two never get out of step.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableShpOvalNd24mboundView1AndroidDrawableShpOvalNd56);
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSoldOut25mboundView2JavaLangObjectNullmboundView2AndroidColorColor);
        }
        // Mask 0x6 fires on an item change or a full pass. A null item is handed to setText
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSoldOut
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
