/*
 * Binds one RecentItemModel to a six-view row layout, filling a thumbnail, an address, a
 * service-type caption and a title. setRecent stores the model, raises dirty bit 0x1 and asks for
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings later snapshots and clears the
 * bits under the instance lock, then does only the work those bits call for. The text and image
 * bindings run for either bit, while the thumbnail outline is applied only on bit 0x2, which the
 * constructor sets through invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.extension.BindingExKt;
import kr.solvavik.abouthere.common.data.model.local.RecentEntity;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.RecentItemModel;

public class ListItemRecentBindingImpl extends ListItemRecentBinding  {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_image is registered at slot 5 only so that mapBindings finds it by id; it carries no
        // binding expression and executeBindings never touches it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 5);
    }

    public ListItemRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array: slots 0 to 4 hold the views with
        // binding expressions, and slot 5 holds fl_image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so only the setter and
        // invalidateAll ever mark this binding dirty.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags served only to let mapBindings locate these views, so they are cleared once the
        // views are mapped.
        this.clRecentMain.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCaption.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is dropped; that loses
                // nothing, because 0x2 alone already passes the 0x3 mask that guards the
                // model-driven work.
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
        // Only id 66 is accepted. Any other id returns false and leaves the binding unchanged,
        // which lets a caller tell whether this layout uses that variable.
        if (66 == variableId) {
            setRecent((RecentItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecent(@Nullable RecentItemModel Recent) {
        // The model is stored before the flag is raised, and executeBindings reads mRecent only
        // after it has taken the flags.
        this.mRecent = Recent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during a bind raises its bit
        // afresh and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentAddress = null;
        java.lang.String recentPlaceName = null;
        int recentServiceType = 0;
        // recent
        RecentItemModel recent = mRecent;
        // recent.recentEntity
        RecentEntity recentEntity = null;
        // recent.getImageUrl()
        java.lang.String recentImageUrl = null;

        // Mask 0x3 matches both a model change and a full invalidation. For example, after
        // setRecent the flags are 0x1, so this block and the view updates below run, but the
        // outline block (0x2) does not.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recent != null) {
                    // read recent.getImageUrl()
                    recentImageUrl = recent.getImageUrl();
                    // read recent.recentEntity
                    recentEntity = recent.getRecentEntity();
                }


                // With a null model or a null entity, the strings stay null and serviceType stays
                // 0. Those defaults are still pushed to the views, which blanks the row instead of
                // leaving old values.
                if (recentEntity != null) {
                    // read recent.recentEntity.address
                    recentAddress = recentEntity.getAddress();
                    // read recent.recentEntity.title
                    recentPlaceName = recentEntity.getTitle();
                    // read recent.recentEntity.serviceType
                    recentServiceType = recentEntity.getServiceType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBaKt.loadImage(this.ivThumbnail, recentImageUrl, null, false, false, null, null);
            TextViewBindingAdapter.setText(this.tvAddress, recentAddress);
            BindingExKt.setServiceTypeTitle(this.tvCaption, recentServiceType);
            TextViewBaKt.cUnitText(this.tvTitle, recentPlaceName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on full invalidation because the corner size comes from a fixed
            // dimension resource, not from the model.
            ViewBaKt.setViewOutlineProvider(this.ivThumbnail, null, this.ivThumbnail.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_16));
        }
    }
    /**
     * The all-ones starting value is replaced with 0x2 by invalidateAll in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recent
        flag 1 (0x2L): null
    flag mapping end*/
}
