/*
 * Concrete binding for fragment_gc_webview with no observed data: its only dynamic work is hiding
 * the TextView after a full invalidation. The BuildConfig variable is stored but triggers no
 * rebind, and onFieldChange ignores every notification because the layout has no LiveData slots.
 */
package kr.solvavik.abouthere.base.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BuildConfig;
import kr.solvavik.abouthere.base.webview.BR;
import kr.solvavik.abouthere.base.webview.R;

public class FragmentGcWebviewBindingImpl extends FragmentGcWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the web view is registered by id, at slot 2.
    sViewsWithIds.put(R.id.cv_webview, 2);
  }

  @NonNull
  public final TextView mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentGcWebviewBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // Collects 3 views: 0 container, 1 TextView, 2 web view.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentGcWebviewBindingImpl(DataBindingComponent component, View root, Object[] bindings
      ) {
    super(component, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (kr.solvavik.abouthere.base.webview.GCWebView) bindings[2]
        );
    this.clContainer.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit executeBindings tests, so this is what schedules hiding the TextView.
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
    // Stores the value only; it sets no dirty bit and requests no rebind.
    this.mBuildConfig = BuildConfig;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the local field count is 0 and no observable is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock; a pass without 0x2 leaves the views untouched.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      if ((dirtyFlags & 0x2L) != 0) {
        dirtyFlags |= 0x4L;
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only after invalidateAll, which includes the first pass after construction.
      this.mboundView1.setVisibility(android.view.View.GONE);
    }
  }
}
