/*
 * Pushes the two bound values of the password auth method cell into its views, redrawing only what
 * changed. setVariable routes ids 16 and 52 to setData and setMethod, and each setter stores its
 * value, sets one dirty bit, notifies observers and requests a rebind. invalidateAll sets a third
 * bit that means everything. executeBindings takes and clears the bits under the lock, then writes
 * the description text when data or everything is dirty, and the title resource when method or
 * everything is dirty.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;
import kr.solvavik.abouthere.model.internal.AuthMethod;

public class CellPasswordAuthMethodBindingImpl extends CellPasswordAuthMethodBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound value land at fixed slots 3 and 4 of the bindings
        // array. Slots 0 to 2 hold the tagged root and text views.
        sViewsWithIds.put(R.id.rb_radio, 3);
        sViewsWithIds.put(R.id.v_click, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public CellPasswordAuthMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, description, radio view and click view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellPasswordAuthMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButtonLottieView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and changes nothing.
        if (16 == variableId) {
            setData((String) variable);
        }
        else if (52 == variableId) {
            setMethod((AuthMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0 only, so the next rebind refreshes the description and leaves the title
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMethod(@Nullable AuthMethod Method) {
        this.mMethod = Method;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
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
            // Copying and then clearing under the lock means a setter that runs during the writes
            // below sets fresh bits and triggers another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String data = mData;
        AuthMethod method = mMethod;
        int methodTitleRes = 0;

        // 0x6 selects method or full and 0x5 selects data or full. After setData alone the flags
        // are 0x1, giving 0 and 1, so only the description is written.
        long dirtyFlagsOrMethod = dirtyFlags & 0x6L;
        long dirtyFlagsOrData = dirtyFlags & 0x5L;
        if (dirtyFlagsOrMethod != 0) {
            if (method != null) {
                // A null method keeps methodTitleRes at 0, and that 0 is still passed to
                // setTextResource.
                methodTitleRes = method.getTitleRes();
            }
        }
        if (dirtyFlagsOrData != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, data);
        }
        if ((dirtyFlagsOrMethod & 0x6L) != 0) {
            TextViewBaKt.setTextResource(this.tvTitle, methodTitleRes);
        }
    }
    // bit 0: data, bit 1: method, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
