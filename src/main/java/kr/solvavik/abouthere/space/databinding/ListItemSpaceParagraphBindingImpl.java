/*
 * Binds a paragraph row by passing its String item through TextViewBaKt.htmlFormat into the body
 * text view. setItem sets bit 1 and invalidateAll sets bit 2. executeBindings clears the flags
 * and, for either bit, re-applies the text. The bullet view is found only by id and takes no
 * binding.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;

public class ListItemSpaceParagraphBindingImpl extends ListItemSpaceParagraphBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bullet has an id but no expression, so it sits at index 2, after root 0 and body
        // text 1.
        sViewsWithIds.put(R.id.tv_bullet, 2);
    }

    public final AppCompatTextView bodyText;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ListItemSpaceParagraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: root, body text and bullet.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListItemSpaceParagraphBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyText = (AppCompatTextView) bindings[1];
        this.bodyText.setTag(null);
        setRootTag(root);
        // Ensures the first pass formats the text even if setItem is never called; htmlFormat then
        // receives null.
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
        synchronized (this) {
            // Clearing under the lock means a setItem during this pass schedules another pass
            // instead of being dropped.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String htmlText = null;
        String item = this.mItem;
        if ((localDirtyFlags & 3L) != 0L) {
            htmlText = item;
        }
        if ((localDirtyFlags & 3L) != 0L) {
            TextViewBaKt.htmlFormat(bodyText, htmlText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask 3 check in executeBindings just as an item change does.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isHandled = true;
        if (BR.item == variableId) {
            setItem((String) variable);
        } else {
            isHandled = false;
        }
        return isHandled;
    }

    @Override
    public void setItem(@Nullable String item) {
        // The field is written before the dirty bit, so the scheduled pass reads the new string.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
