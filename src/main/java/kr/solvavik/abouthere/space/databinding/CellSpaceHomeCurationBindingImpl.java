/*
 * Concrete curation binding that maps the inflated views into fields and turns setItem calls into
 * dirty bits that executeBindings consumes. The constructor calls invalidateAll, so the first pass
 * always writes the views. Later passes write them only after setItem or invalidateAll has set a
 * bit. Bit 0x1 marks a new item and bit 0x2 a full refresh, and executeBindings tests both
 * together. It then copies the item's title into titleText and its curation list into rvCuration.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public class CellSpaceHomeCurationBindingImpl extends CellSpaceHomeCurationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id v_ is looked up by id, and it lands in slot 3 of the bindings
        // array that the second constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public CellSpaceHomeCurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 is the root LinearLayout, 1 the title TextView, 2 the
        // RecyclerView and 3 the v view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellSpaceHomeCurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.rvCuration.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and requests the first rebind.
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
        // Any other id leaves the binding unchanged and returns false, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.model.ui.HomeUiData.Curation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.HomeUiData.Curation Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2: after construction the flags are 0x2, setItem makes them
            // 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and zeroed under the lock, so a setItem that arrives during
            // this pass sets a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<SpaceHomeResponse.Banner> itemCurations = null;
        String itemTitle = null;
        kr.solvavik.abouthere.space.model.ui.HomeUiData.Curation item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the title and the list null, and both are still handed
                // to the views below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.curations
                    itemCurations = item.getCurations();
                }
        }
        // For example, flags of 0x1 give 0x1 & 0x3 = 1, so both views are written, while flags of
        // 0 skip the writes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvCuration, itemCurations);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
