/*
 * Renders one paragraph string into tvContent through htmlFormat, then styles tvContent from a
 * PaletteSection with bindExhibitStyle and the key "option_content". The item and the palette have
 * separate dirty bits, 0x1 and 0x2, and invalidateAll sets 0x4 for a full rebind. executeBindings
 * tests mask 0x5 for the text and 0x6 for the style, so a palette change alone restyles without
 * reformatting the text, and a new item alone leaves the style as it is.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ListItemParagraphBindingImpl extends ListItemParagraphBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_bullet has no binding expression, so it is found by id and placed at slot 2.
        sViewsWithIds.put(R.id.tv_bullet, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    public ListItemParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvContent at 1 and the bullet at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Only the bound views have their tags cleared; the bullet at slot 2 was found by id.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's full-rebind bit, since 0x1 and 0x2 are taken by the two
                // variables.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 44 goes to setItem and 58 to setPaletteSection; any other id returns false.
        if (44 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives only the htmlFormat step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
        synchronized(this) {
            // Bit 0x2 drives only the styling step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = this.mPaletteSection;
        java.lang.String item = this.mItem;
        // Set on a palette change or a full rebind; for example, after setPaletteSection alone the
        // flags are 0x2, so 0x2 & 0x6 = 2 restyles while 0x2 & 0x5 = 0 skips the text.
        boolean flag = (dirtyFlags & 0x6L) != 0;

        // Runs on a new item (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tvContent, item);
        }
        if (flag) {
                // A null paletteSection is still passed through, for example on the first full
                // rebind before setPaletteSection is called.
                kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvContent, paletteSection, "option_content");
        }
    }
    // dirty flag: 0x1L item, 0x2L paletteSection, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
