/*
 * Binds three values onto a passenger cell: a title string to the title text view, a content
 * string to the editable field, and an enable flag that both enables the field and picks its text
 * color. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock, then touches only the views whose bits
 * are set. Construction maps the three views out of the root, clears their tags and calls
 * invalidateAll, so the first pass writes every view.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.R;

public class CellPassengerContentBindingImpl extends CellPassengerContentBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout containerLayout;
    public final AppCompatTextView titleView;

    // 0x1 content, 0x2 title, 0x4 isEnable, 0x8 all
    public long mDirtyFlags = -1L;
    public CellPassengerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped out of the single root: slot 0 is the container, 1 the
        // title and 2 the edit field, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellPassengerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            );
        this.etContent.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes title, content and enable
        // state even if no setter was ever called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 overlaps every mask used in executeBindings (0xc, 0x9, 0xa), so this one bit
            // is enough to refresh all three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The bit is set before the rebind request so the scheduled pass sees this change; 0x1
            // matches only the content mask 0x9, so title and enable state are not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsEnable(@Nullable Boolean IsEnable) {
        this.mIsEnable = IsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnable);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isEnable == variableId) {
            setIsEnable((java.lang.Boolean) variable);
        }
        else {
            // An unknown id is reported as unhandled by returning false, and no field changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        java.lang.Boolean isEnable = mIsEnable;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsEnable = false;
        int textColor = 0;

        // A null isEnable unboxes to false, so the field is then disabled. Example:
        // setIsEnable(true) sets 0x4; 0x4 & 0xc is nonzero, so the flag reads true and the color
        // resolves to nd80, while content and title are left alone because 0x4 & 0x9 and 0x4 & 0xa
        // are both zero.
        if ((dirtyFlags & 0xcL) != 0) {



                // read isEnable
                androidXDatabindingViewDataBindingSafeUnboxIsEnable = ViewDataBinding.safeUnbox(isEnable);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsEnable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // enabled ? @color/nd80 : @color/nd16
                textColor = ViewDataBinding.getColorFromResource(etContent, androidXDatabindingViewDataBindingSafeUnboxIsEnable ? R.color.nd80 : R.color.nd16);
        }
        // Enabled state and text color sit under the same mask, so they change together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.etContent.setEnabled(androidXDatabindingViewDataBindingSafeUnboxIsEnable);
            this.etContent.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs for a content change (0x1) or a full refresh (0x8).
            TextViewBindingAdapter.setText(this.etContent, content);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
