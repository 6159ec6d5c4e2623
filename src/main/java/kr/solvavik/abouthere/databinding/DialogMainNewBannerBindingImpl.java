/*
 * Concrete binding for the banner dialog layout. It has no variables and observes no fields, so
 * its only bound work is a rounded outline on the image. The constructor calls invalidateAll,
 * which sets bit 0x1, and the next executeBindings applies the outline and clears the bit. Nothing
 * else in the class sets that bit again, so later passes do nothing unless invalidateAll is
 * called.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class DialogMainNewBannerBindingImpl extends DialogMainNewBannerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps fourteen layout ids to slots 2 to 15 of the sixteen-entry bindings array; slot 0 is the
     * root and slot 1 the image, both found through tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ll_, 2);
        viewIds.put(R.id.content_, 3);
        viewIds.put(R.id.cl_, 4);
        viewIds.put(R.id.ll_bottom, 5);
        viewIds.put(R.id.lay_two_button_type, 6);
        viewIds.put(R.id.v_1, 7);
        viewIds.put(R.id.never_show_, 8);
        viewIds.put(R.id.v_2, 9);
        viewIds.put(R.id.ll_empty, 10);
        viewIds.put(R.id.v_3, 11);
        viewIds.put(R.id.close_, 12);
        viewIds.put(R.id.v_4, 13);
        viewIds.put(R.id.lay_one_button_type, 14);
        viewIds.put(R.id.one_close_, 15);
    }

    public long mDirtyFlags = -1L;

    public DialogMainNewBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    public DialogMainNewBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
        );
        this.fl.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock before binding, so an invalidateAll that arrives
            // mid-pass is kept for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The radius is padding_12 read through getDimension, so it is already in pixels for
            // the current screen density; the null second argument goes to setViewOutlineProvider
            // as is.
            ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_12));
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
