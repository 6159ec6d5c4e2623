/*
 * Binds one main-area list row to an AreaUiData.MainArea: setItem or invalidateAll set dirty bits
 * and schedule a rebind, and executeBindings reads the item and pushes name, font style, icon,
 * background color and divider visibility into the four mapped views. Bit 1 marks a new item and
 * bit 2 a full invalidation. Both go through the same full update, because every view value comes
 * from the item alone.
 */
package kr.solvavik.abouthere.space.databinding;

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
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.model.ui.AreaUiData;

public class ListItemSpaceMainAreaBindingImpl extends ListItemSpaceMainAreaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final View divider;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 2 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public ListItemSpaceMainAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapBindings collects: root at 0, title at 1, expand icon at
        // 2 and divider at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListItemSpaceMainAreaBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        // Clearing the tags removes the markers data binding used to locate these views in the
        // inflated layout.
        this.ivExpand.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.tvAreaTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Copies and clears the flags in one locked step, so a setItem arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int titleStyle = 0;
        int iconRes = 0;
        int bgColor = 0;
        String areaName = null;
        int dividerVisibility = 0;

        AreaUiData.MainArea item = this.mItem;

        if ((localDirtyFlags & 3L) != 0L) {
            boolean isSelected = false;
            // With a null item every value keeps its default: not selected, null name, zero style
            // and icon. The divider is then shown and the nl100 background is used.
            if (item != null) {
                isSelected = item.isSelected();
                areaName = item.getName();
                titleStyle = item.getFontStyle();
                iconRes = item.getVectorImage();
            }

            if ((localDirtyFlags & 3L) != 0L) {
                if (isSelected) {
                    localDirtyFlags |= 40L;
                } else {
                    localDirtyFlags |= 20L;
                }
            }
            // 선택 시 divider 숨김, 미선택 시 표시
            dividerVisibility = isSelected ? View.GONE : View.VISIBLE;
            // 선택/미선택에 따라 배경색 분기
            bgColor = isSelected
                    ? ViewDataBinding.getColorFromResource(rootLayout, R.color.nds98)
                    : ViewDataBinding.getColorFromResource(rootLayout, R.color.nl100);
        }

        // All five view updates share mask 3, so they always run together; the icon and style
        // setters receive 0 when the item is null.
        if ((localDirtyFlags & 3L) != 0L) {
            ImageViewBaKt.setSrcVector(ivExpand, iconRes);
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(bgColor));
            divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(tvAreaTitle, areaName);
            TextViewBaKt.setTextStyleRes(tvAreaTitle, titleStyle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone is enough because every update here is guarded
            // by mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observables are registered and
        // nothing here reacts to field changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast.
        boolean isHandled = true;
        if (BR.item == variableId) {
            setItem((AreaUiData.MainArea) variable);
        } else {
            isHandled = false;
        }
        return isHandled;
    }

    @Override
    public void setItem(@Nullable AreaUiData.MainArea item) {
        // The field is stored before bit 1 is set, so the scheduled pass reads the new item;
        // requestRebind then queues executeBindings.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
