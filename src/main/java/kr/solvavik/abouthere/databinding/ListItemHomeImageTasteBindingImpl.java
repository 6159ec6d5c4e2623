/*
 * Binds a BannerTast to the image taste row. The constructor takes the image, arrow, bottom bar
 * and text views from a five-slot bindings array and invalidates everything. setItem sets bit 0x1
 * and schedules a pass. executeBindings reads item.label.text and item.image.imageUrl, checking
 * each step for null, loads the image and writes the label into tvTaste through htmlFormat. On a
 * full invalidation (bit 0x2) it first applies a rounded top outline sized by padding_13.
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
import kr.solvavik.abouthere.common.ui.RoundViewOutline;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public class ListItemHomeImageTasteBindingImpl extends ListItemHomeImageTasteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_bottom and iv_arrow have ids but no expressions, so they get fixed slots 3 and 4.
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ListItemHomeImageTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the image, 2 is the text, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemHomeImageTasteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow the superclass parameter order (image, ivArrow, llBottom, tvTaste),
        // not slot order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaste.setTag(null);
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
            setItem((ContentUiData.BannerTast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ContentUiData.BannerTast Item) {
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
        // The flags are copied and cleared under the lock, so a setItem during this pass schedules
        // a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageImageJavaLangString = null;
        ComponentUiData.Image image = null;
        String labelTextJavaLangString = null;
        ComponentUiData.Text label = null;
        ContentUiData.BannerTast item = mItem;

        // Each step of the chain is checked for null: a null item, label or image leaves the
        // matching string null, and that null is then passed to loadImage and htmlFormat.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.label
                    label = item.getLabel();
                    // read item.image
                    image = item.getImage();
                }


                if (label != null) {
                    // read item.label.text
                    labelTextJavaLangString = label.getText();
                }
                if (image != null) {
                    // read item.image.imageUrl
                    imageImageJavaLangString = image.getImageUrl();
                }
        }
        // The outline is set before the image loads in the same pass; the radius comes from the
        // padding_13 dimension.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBaKt.setViewOutlineProvider(this.image, RoundViewOutline.Top.INSTANCE, this.image.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_13));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes run on any item change or full invalidation, even when the strings are
            // null.
            ImageViewBaKt.loadImage(this.image, imageImageJavaLangString, null, false, false, null, null);
            TextViewBaKt.htmlFormat(this.tvTaste, labelTextJavaLangString);
        }
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
