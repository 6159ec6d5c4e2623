/*
 * Binds a ComponentUiData.ProductButton to a MoreButtonView inside a root ConstraintLayout. It
 * also watches the item's visible LiveData so that the button shows or hides without a new item.
 * Bit 0x1 marks a visibility change, 0x2 a new item, and 0x4 a full refresh. Visibility is
 * recomputed on any bit. The landing value and the HTML label are re-applied only when the item
 * changed or on a full refresh.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView;

public class CellHomeModuleMoreComponentBindingImpl extends CellHomeModuleMoreComponentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout is held only so its tag can be cleared. No binding writes to it.
     */
    public final ConstraintLayout mboundView0;

    public CellHomeModuleMoreComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the MoreButtonView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleMoreComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is kept for the item's visible LiveData.
        super(bindingComponent, root, 1
            , (MoreButtonView) bindings[1]
            );
        this.cvMore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is included in both the 0x7 and 0x6 masks, so the first
                // pass sets visibility, landing value and label.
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
        if (44 == variableId) {
            setItem((ComponentUiData.ProductButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.ProductButton Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the visible LiveData, is observed. Other slots return false.
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisible(MutableLiveData<Boolean> Visible, int fieldId) {
        // Reacts only to fieldId 0, a change of the whole value. It marks bit 0x1 so that just the
        // visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a visibility change that arrives
            // during binding cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComponentUiData.ProductButton item = this.mItem;
        LiveData<Boolean> visible = null;
        ComponentUiData.Text buttonLabel = null;
        String buttonLandingValue = null;
        ComponentUiData.Button item1Button = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleGetValue1 = false;
        int cvMoreAndroidVISIBLECvMoreAndroidGONE = 0;
        String buttonLabelText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.visible
                    visible = item.isVisible();
                }
            // Observes the current visible LiveData in slot 0. A null item or null LiveData
            // removes the observer.
            updateLiveDataRegistration(0, visible);

            // Example: a value of true gives VISIBLE. A value of false, a value not yet set, or a
            // null item all unbox to false and give GONE.
            if (visible != null) {
                // read item.visible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVisibleGetValue = visible.getValue();
            }

                // read ViewDataBinding.safeUnbox(item.visible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVisibleGetValue1 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVisibleGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisibleGetValue1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewDataBinding.safeUnbox(item.visible.getValue()) ? View.VISIBLE : View.GONE
                cvMoreAndroidVISIBLECvMoreAndroidGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisibleGetValue1) ? (View.VISIBLE) : (View.GONE));

            // Skipped when only visibility changed, so the label and landing value are not read or
            // re-applied in that case.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.button
                        item1Button = item.getButton();
                    }

                // If the button or its label is missing, null is passed on for the matching text
                // or landing value.
                if (item1Button != null) {
                    // read item.button.landingValue
                    buttonLandingValue = item1Button.getLandingValue();
                    // read item.button.label
                    buttonLabel = item1Button.getLabel();
                }

                if (buttonLabel != null) {
                    // read item.button.label.text
                    buttonLabelText = buttonLabel.getText();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied on any bit, because the visible value can change on its own or with a new
            // item.
            this.cvMore.setVisibility(cvMoreAndroidVISIBLECvMoreAndroidGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both calls receive the same item's data in the same pass. The label goes through
            // htmlFormat, not setText.
            BindingExKt.setLandingValue(this.cvMore, buttonLandingValue);
            BindingExKt.htmlFormat(this.cvMore, buttonLabelText);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.visible
        flag 1 (0x2L): item
        flag 2 (0x4L): all
    flag mapping end*/
}
