/*
 * Captures the cell_gender views into the superclass fields and binds no data. The root comes from
 * slot 0, and the other eleven views are found by id through viewsWithIds. With no variables or
 * observables, a rebind only clears the single dirty bit set by invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class CellGenderBindingImpl extends CellGenderBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    static {
        // mapBindings uses these slot numbers to place each view. Size 12 covers these eleven
        // slots plus slot 0 for the root, and the view with id label_ fills the label field
        // through slot 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.label_, 1);
        viewsWithIds.put(R.id.ll_gender_select, 2);
        viewsWithIds.put(R.id.ll_female, 3);
        viewsWithIds.put(R.id.btn_female, 4);
        viewsWithIds.put(R.id.tv_female, 5);
        viewsWithIds.put(R.id.ll_male, 6);
        viewsWithIds.put(R.id.btn_male, 7);
        viewsWithIds.put(R.id.tv_male, 8);
        viewsWithIds.put(R.id.ll_message, 9);
        viewsWithIds.put(R.id.iv_reply, 10);
        viewsWithIds.put(R.id.tv_message, 11);
    }
    public CellGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots ) {
        this (bindingComponent, roots, mapBindings(bindingComponent, roots, 12, includedLayouts, viewsWithIds));
    }
    public CellGenderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are cast in the superclass's parameter order. For example, slot 4 (btn_female)
        // becomes btnFemale, and slot 0, the root, becomes llGender.
        super(bindingComponent, roots[0], 0
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[4]
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root's tag is cleared; the other views are matched by id, not by tag.
        this.llGender.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since this binding has no variables.
        return true;
    }

}
