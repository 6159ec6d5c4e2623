/*
 * Implements the selection-row binding by recording which inputs changed in a bit mask and copying
 * values into the views only for those inputs. The setters and the observable's change callback
 * set bits under a lock and ask for a rebind. executeBindings later takes and clears the mask,
 * reads the room name and the selection flag, and updates tvName and cvCheck as the bits require.
 * The selection flag is registered as observed field 0, so its own value changes also arrive
 * through onFieldChange.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ListItemReviewProductSelectBindingImpl extends ListItemReviewProductSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, each mapped to its slot in the
        // bindings array: ll_container to 3 and tv_option to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.tv_option, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemReviewProductSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 5 views into an array whose indexes match the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemReviewProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one listener slot used for the selection
        // observable.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Views found through binding tags have those tags cleared once mapped; llContainer and
        // tvOption were found by id and keep theirs.
        this.cvCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both views are set even before any variable is assigned: the
        // name text gets null and the check view shows false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the catch-all bit 0x4, which both masks in
                // executeBindings (0x6 and 0x5) include, so the next pass updates both views.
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
        // Any id other than 44 or 72 returns false, letting the caller know the variable does not
        // belong to this layout.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.base.remote.model.response.data.RoomData) variable);
        }
        else if (72 == variableId) {
            setSelectReview((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.remote.model.response.data.RoomData Item) {
        // RoomData is not observed, so edits made inside the same object appear only after setItem
        // or invalidateAll is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSelectReview(@Nullable androidx.databinding.ObservableBoolean SelectReview) {
        // Moves listener slot 0 from the previous observable to this one; passing null just drops
        // the old listener.
        updateRegistration(0, SelectReview);
        this.mSelectReview = SelectReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectReview((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectReview(androidx.databinding.ObservableBoolean SelectReview, int fieldId) {
        // ObservableBoolean reports a change with field id 0; returning true makes the base class
        // schedule a rebind, and any other id is ignored.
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
            // The mask is read and cleared in one locked step, so a setter that runs during this
            // pass sets its bit again and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomName = null;
        kr.solvavik.abouthere.base.remote.model.response.data.RoomData item = mItem;
        androidx.databinding.ObservableBoolean selectReview = mSelectReview;
        boolean javaLangBooleanSelectReviewGet = false;

        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.roomName
                    roomName = item.getRoomName();
                }
        }
        // Example: after only setSelectReview the mask is 0x1; 0x1 & 0x5 is nonzero, so the check
        // view updates, while 0x1 & 0x6 is zero, so tvName is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null observable leaves the flag false, and the check view is shown unchecked.
                if (selectReview != null) {
                    // read selectReview.get()
                    javaLangBooleanSelectReviewGet = selectReview.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.RadioButtonLottieViewExKt.setCheck(this.cvCheck, javaLangBooleanSelectReviewGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves roomName null, and that null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, roomName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectReview
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
