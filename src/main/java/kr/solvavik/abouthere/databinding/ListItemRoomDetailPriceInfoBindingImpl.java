/*
 * Shows a title and a content string in two text views and styles the row from a PaletteSection.
 * Each setter stores its value and sets one dirty bit (content 0x1, title 0x2, palette 0x4), while
 * invalidateAll sets 0x8. executeBindings then takes the bits under the lock and updates only the
 * views whose inputs changed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemRoomDetailPriceInfoBindingImpl extends ListItemRoomDetailPriceInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so all three slots hold bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Title text view, taken from slot 1.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Content text view, taken from slot 2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ListItemRoomDetailPriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root container and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemRoomDetailPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llInfo.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so on its own it redraws style,
                // title and content.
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
        // Ids 6, 74 and 53 select content, title and palette section, the same ids each setter
        // announces; anything else returns false.
        if (6 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        // Each setter sets its bit under the lock, so a pass already taking the flags cannot drop
        // it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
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
            // Flags are copied and zeroed together, so a setter called during the pass queues a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = mPaletteSection;

        // 0xc means palette (0x4) or full rebind (0x8). The same palette is applied to the
        // container and to both text views, each with its own style key.
        if ((dirtyFlags & 0xcL) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.llInfo, paletteSection, (java.lang.String)("promotion_box"));
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.mboundView2, paletteSection, (java.lang.String)("promotion_type_title"));
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.mboundView3, paletteSection, (java.lang.String)("promotion_content_text"));
        }
        // 0xa means title or full rebind; after setTitle alone the flags are 0x2, so only this
        // block runs and the style is not reapplied.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // 0x9 means content or full rebind, so a content change alone touches only the content
        // view.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, content);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
