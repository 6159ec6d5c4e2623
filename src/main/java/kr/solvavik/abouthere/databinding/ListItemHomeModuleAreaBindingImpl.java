/*
 * Binds an AreaCategory to the area module row. The constructor takes the root and three views
 * from a four-slot bindings array and invalidates. setItem sets bit 0x1 and schedules a pass.
 * executeBindings reads isNew, countText and button.label.text, checking each for null. tvCount is
 * hidden only when countText is null, vCategoryNew is shown only when isNew is true, and tvLabel
 * gets the button label text through htmlFormat.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public class ListItemHomeModuleAreaBindingImpl extends ListItemHomeModuleAreaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need fixed id slots here; the four slots are 0 root, 1 label, 2 count and 3
        // indicator.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;

    public ListItemHomeModuleAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemHomeModuleAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order: tvCount (slot 2) comes before tvLabel (slot 1).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvLabel.setTag(null);
        this.vCategoryNew.setTag(null);
        setRootTag(root);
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
            setItem((ContentUiData.AreaCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ContentUiData.AreaCategory Item) {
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
        // The flags are copied and cleared under the lock so that a concurrent setItem is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsNew = false;
        ComponentUiData.Text button = null;
        String button1LabelTextJavaLangString = null;
        int descLabelINVISIBLEVISIBLEInt = 0;
        String itemCountTextJavaLangString = null;
        ContentUiData.AreaCategory item = mItem;
        String itemCountText = null;
        ComponentUiData.Button itemButton = null;
        Boolean itemIsNew1 = null;
        boolean itemCountTextJavaLangObjectNull = false;
        int descLabelObjectNullGONEVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.isNew
                    itemIsNew1 = item.isNew();
                    // read item.countText
                    itemCountText = item.getCountText();
                    // read item.button
                    itemButton = item.getButton();
                }


                // read safeUnbox(item.isNew)
                itemIsNew = safeUnbox(itemIsNew1);
                // read itemCountText == null
                itemCountTextJavaLangObjectNull = (itemCountText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNew) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCountTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.button?.label
                button = (itemButton != null) ? itemButton.getLabel() : null;

                // read item.isNew ? View.VISIBLE : View.GONE
                descLabelINVISIBLEVISIBLEInt = itemIsNew ? android.view.View.VISIBLE : android.view.View.GONE;

                // read itemCountText == null ? View.GONE : View.VISIBLE
                descLabelObjectNullGONEVISIBLE = (itemCountTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                if (button != null) {
                    // read item.button?.label?.text
                    button1LabelTextJavaLangString = button.getText();
                }


                // read itemCountText
                itemCountTextJavaLangString = itemCountText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the text, and the text is written even when the view is
            // GONE.
            this.tvCount.setVisibility(descLabelObjectNullGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvCount, itemCountTextJavaLangString);
            TextViewBaKt.htmlFormat(this.tvLabel, button1LabelTextJavaLangString);
            this.vCategoryNew.setVisibility(descLabelINVISIBLEVISIBLEInt);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
