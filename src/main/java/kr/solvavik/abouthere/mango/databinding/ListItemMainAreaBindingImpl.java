/*
 * Concrete binding that renders one main area row from the bound MainArea: the title text and its
 * style, the expand icon's vector drawable, the row background color, and the visibility of a
 * separate view at index 3. Dirty flags are guarded by the instance lock: setItem raises bit 1 and
 * invalidateAll raises bit 2. executeBindings snapshots and clears the flags, then writes every
 * view when either bit is set. Selection drives the background and the visibility, and a null item
 * gives the unselected look with no text.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.model.ui.AreaUiData;

public class ListItemMainAreaBindingImpl extends ListItemMainAreaBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Bound view at map index 3; it is hidden while the area is selected and shown otherwise.
     */
    @NonNull
    public final View mboundView3;
    public long mDirtyFlags;

    public ListItemMainAreaBindingImpl(@Nullable DataBindingComponent data, @NonNull View view) {
        // Four views are mapped: index 0 is the root LinearLayout, 1 the title, 2 the expand icon
        // and 3 the plain view.
        this(data, view, ViewDataBinding.mapBindings(data, view, 4, sIncludes, sViewsWithIds));
    }

    public ListItemMainAreaBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[1]);
        // The value -1 marks everything dirty until invalidateAll below narrows it to 2 and
        // requests the first pass.
        this.mDirtyFlags = -1L;
        this.ivExpand.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        View boundView3 = (View) objArr[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        this.tvAreaTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int boundView3Visibility;
        int backgroundColor;
        int vectorImage;
        String name;
        int fontStyle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AreaUiData.MainArea area = this.mItem;
        // These defaults stand for an absent item: unselected, no name and style 0.
        boolean selected = false;
        String areaName = null;
        int textStyle = 0;
        if ((dirtyFlags & 3) != 0) {
            if (area != null) {
                selected = area.isSelected();
                name = area.getName();
                fontStyle = area.getFontStyle();
                vectorImage = area.getVectorImage();
            } else {
                // With no item, the vector and style fall to 0 and are passed to the helpers
                // unchanged, while selected stays false.
                name = null;
                fontStyle = 0;
                vectorImage = 0;
            }
            if ((dirtyFlags & 3) != 0) {
                // Bits 4, 8, 16 and 32 only record which branch each selected conditional took;
                // nothing in this class reads them afterwards, and the mask 3 below ignores them.
                dirtyFlags = selected ? dirtyFlags | 8 | 32 : dirtyFlags | 4 | 16;
            }
            // Here 8 is View.GONE and 0 is View.VISIBLE; for example, selected = true gives 8,
            // which hides mboundView3.
            boundView3Visibility = selected ? 8 : 0;
            // The color resource is resolved against the root view: selected picks nds98,
            // otherwise nl100.
            backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0, selected ? R.color.nds98 : R.color.nl100);
            textStyle = fontStyle;
            areaName = name;
        } else {
            // These placeholders are never applied, because the block below is guarded by the same
            // mask 3.
            backgroundColor = 0;
            boundView3Visibility = 0;
            vectorImage = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBaKt.setSrcVector(this.ivExpand, vectorImage);
            // The resolved color int is wrapped as a drawable before it is set as the row
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView3.setVisibility(boundView3Visibility);
            TextViewBindingAdapter.setText(this.tvAreaTitle, areaName);
            TextViewBaKt.setTextStyleRes(this.tvAreaTitle, textStyle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // kr.solvavik.abouthere.mango.databinding.ListItemMainAreaBinding
    public void setItem(@Nullable AreaUiData.MainArea mainArea) {
        // The area is stored before the flag is raised, so the next executeBindings reads it.
        this.mItem = mainArea;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than item are rejected with false, and a value of another type fails the cast.
        if (BR.item != variableId) {
            return false;
        }
        setItem((AreaUiData.MainArea) variable);
        return true;
    }
}
