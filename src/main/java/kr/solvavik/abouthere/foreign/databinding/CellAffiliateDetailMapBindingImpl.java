/*
 * Fills CellAffiliateDetailMapBinding from an inflated view tree and hides the debug label on the
 * first binding pass. The constructor collects six view slots with mapBindings, resets the tags on
 * the two tagged views, and calls invalidateAll. invalidateAll marks the dirty flag and requests a
 * rebind. executeBindings later takes the flags under the object lock and applies the visibility
 * change. setBuildConfig only stores its argument, and onFieldChange reports that no observed
 * field changed.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.BuildConfig;
import kr.solvavik.abouthere.foreign.R;

public class CellAffiliateDetailMapBindingImpl extends CellAffiliateDetailMapBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 5 are looked up by view id. Slots 0 and 1, the root and tvDebug, are absent from
    // this table and are located through their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_map, 2);
    sViewsWithIds.put(R.id.map, 3);
    sViewsWithIds.put(R.id.fl_image, 4);
    sViewsWithIds.put(R.id.cv_thumbnail, 5);
  }

  public CellAffiliateDetailMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are requested because the highest index used is cv_thumbnail at 5, and 5 + 1 = 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CellAffiliateDetailMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Only the two views located by tag, slots 0 and 1, have their tags reset here. setRootTag
    // then associates this binding with the root.
    this.clDetailMap.setTag(null);
    this.tvDebug.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every bit, including the all-ones initial value, with just 0x2, the bit that
      // executeBindings tests to hide tvDebug.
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
    // Returns true only for the buildConfig id. Any other id leaves state untouched and returns
    // false, so the caller can tell it was not accepted.
    if (BR.buildConfig == variableId) {
      setBuildConfig((BuildConfig) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBuildConfig(@Nullable BuildConfig BuildConfig) {
    this.mBuildConfig = BuildConfig;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a concurrent invalidateAll sets its
      // bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      if ((dirtyFlags & 0x2L) != 0) {
        dirtyFlags |= 0x4L;
      }
    }
    if (((dirtyFlags & 0x2L) != 0)) {
            // the debug label is always hidden
            tvDebug.setVisibility(android.view.View.GONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
