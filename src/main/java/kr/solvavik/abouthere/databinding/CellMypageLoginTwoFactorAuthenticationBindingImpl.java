/*
 * Concrete binding for the two-factor login cell that keeps the tag view in step with the tagColor
 * and tagText variables. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. Later, executeBindings takes and clears the flags under the lock and updates
 * only the tag properties whose bits were set. A third bit, set by invalidateAll, forces both
 * properties to be applied, which is how the first binding pass pushes the initial values.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.yds.components.tag.GCTag;
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor;

public class CellMypageLoginTwoFactorAuthenticationBindingImpl extends CellMypageLoginTwoFactorAuthenticationBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 map the title, subtitle and arrow by id. Slot 0 is the root, and slot 1,
        // the tag view, is not in this map.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
    }
    public long mDirtyFlags = -1;

    public CellMypageLoginTwoFactorAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellMypageLoginTwoFactorAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (GCTag) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Clears the tags on the root and tag views that mapBindings used to find them.
        this.clLoginTwoFactorAuth.setTag(null);
        this.cvTag.setTag(null);
        setRootTag(root);
        // initiate view by binding variables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It lies outside both setter bits but inside both
                // executeBindings masks: 4 & 0x5 and 4 & 0x6 are both non-zero, so the color and
                // the text are both reapplied.
                mDirtyFlags = 4;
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
        if (79 == variableId) {
            setTagColor((TagColor) variable);
        }
        else if (80 == variableId) {
            setTagText((String) variable);
        }
        else {
            // An unmatched id returns false and stores nothing, telling the caller that this
            // layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagColor(@Nullable TagColor TagColor) {
        this.mTagColor = TagColor;
        // The bit is set under the lock so it cannot be lost to executeBindings, which reads and
        // clears mDirtyFlags in one locked step.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with this variable's id, then requests a rebind that
        // runs executeBindings later.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTagText(@Nullable String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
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
            // Because the copy and the clear happen in one locked block, a setter that runs after
            // this point sets a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagColor tagColor = mTagColor;
        String tagText = mTagText;

        // Each mask combines one setter bit with the full-refresh bit. For example, after only
        // setTagText the flags are 0x2, so flag2 is 0x2 and flag1 is 0, and only the text is
        // reapplied.
        long flag1 = dirtyFlags & 0x5;
        long flag2 = dirtyFlags & 0x6;

        if (flag2 != 0) {
            this.cvTag.setTextState(tagText);
        }
        if (flag1 != 0) {
            this.cvTag.setTagColorState(tagColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tagColor
        flag 1 (0x2L): tagText
    flag mapping end*/
}
