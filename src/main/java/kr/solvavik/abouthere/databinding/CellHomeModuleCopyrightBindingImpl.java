package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.R;

public class CellHomeModuleCopyrightBindingImpl extends CellHomeModuleCopyrightBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id-only views get slots 2 to 6; slot 0 is the root and slot 1 is the FlowLayout,
        // the one view that takes a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_more_button, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.ll_license_info, 4);
        sViewsWithIds.put(R.id.ll_license_info_detail, 5);
        sViewsWithIds.put(R.id.tv_company_info, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public CellHomeModuleCopyrightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all, matching the highest index, 6, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleCopyrightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; the casts map slot 3 to the arrow, 4 and
        // 5 to the license rows, 1 to the terms FlowLayout, 2 to the more button and 6 to the
        // company text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.llLicenseTerms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit 0x2 set, so the terms extension is called
        // even if setItem never is.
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
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Copyright) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Copyright Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
        List itemTerms = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Copyright item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTerms()
                    itemTerms = item.getTerms();
                }
        }
        // Runs when either the item bit or the full-rebind bit is set; with a null item the
        // extension receives a null list.
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.addHomeCopyrightTerms(this.llLicenseTerms, itemTerms);
        }
    }
}
