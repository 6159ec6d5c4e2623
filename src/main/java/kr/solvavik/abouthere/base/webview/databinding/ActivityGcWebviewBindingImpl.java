/*
 * Concrete binding for activity_gc_webview that keeps the toolbar in step with a GCWebViewModel.
 * Setting the view model, or a change in either of its two LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, re-registers the LiveData observers and
 * pushes visibility and title onto the toolbar. A full invalidation also hides the TextView.
 */
package kr.solvavik.abouthere.base.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.base.BuildConfig;
import kr.solvavik.abouthere.base.model.WebviewTitleUiData;
import kr.solvavik.abouthere.base.webview.BR;
import kr.solvavik.abouthere.base.webview.GCWebViewModel;
import kr.solvavik.abouthere.base.webview.R;
import kr.solvavik.abouthere.base.webview.extenstion.BindingExKt;

public class ActivityGcWebviewBindingImpl extends ActivityGcWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; only the web view is registered here, at slot 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_webview, 3);
  }

  @NonNull
  public final TextView mboundView2;

  /**
   * Pending work as bits: 0x1 visibility LiveData changed, 0x2 title LiveData changed, 0x8 view
   * model replaced, 0x10 full invalidation. It starts with every bit set, and the constructor's
   * invalidateAll replaces that with 0x10.
   */
  public long mDirtyFlags = -1L;

  public ActivityGcWebviewBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // Collects 4 views from the inflated tree: 0 coordinator, 1 toolbar, 2 TextView, 3 web view,
    // matching the casts in the next constructor.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityGcWebviewBindingImpl(DataBindingComponent component, View root, Object[] bindings
      ) {
    // Two local field slots: 0 for viewModel.isTitleVisible and 1 for viewModel.webViewTitle,
    // matching the cases in onFieldChange.
    super(component, root, 2
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (kr.solvavik.abouthere.base.webview.GCWebView) bindings[3]
        , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[1]
        );
    // Clears tags on the captured views, then marks everything dirty so the first executeBindings
    // sets every binding.
    this.coordinator.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone already selects every branch in
      // executeBindings.
      mDirtyFlags = 16L;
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
    else if (BR.viewModel == variableId) {
      setViewModel((GCWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBuildConfig(@Nullable BuildConfig BuildConfig) {
    // Stores the value only: it sets no dirty bit and requests no rebind, and no binding in
    // executeBindings reads it.
    this.mBuildConfig = BuildConfig;
  }

  @Override
  public void setViewModel(@Nullable GCWebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in both the 0x19 and 0x1a masks, so a new view model refreshes both toolbar
      // visibility and title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleVisibleChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onWebViewTitleChanged((LiveData<WebviewTitleUiData>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR._all) marks bit 0x1; returning true asks the base class to
   * rebind.
   */
  public final boolean onTitleVisibleChanged(LiveData<Boolean> ViewModelIsTitleVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onWebViewTitleChanged(LiveData<WebviewTitleUiData> ViewModelWebViewTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTitleVisible = null;
    int viewModelIsTitleVisibleViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.WebviewTitleUiData> viewModelWebViewTitle = null;
    WebviewTitleUiData viewModelWebViewTitleGetValue = null;
    boolean viewModelIsTitleVisibleGetValue = false;
    kr.solvavik.abouthere.base.webview.GCWebViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x10L) != 0) {
        dirtyFlags |= 0x20L;
    }
    // 0x19 = full invalidation (0x10), view model (0x8) or visibility change (0x1).
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.isTitleVisible
          viewModelIsTitleVisible = viewModel.isTitleVisible();
        }
        // Re-registers slot 0 on the current LiveData, so a replaced view model's LiveData is
        // observed from now on.
        updateLiveDataRegistration(0, viewModelIsTitleVisible);


        // safeUnbox turns a missing view model or a null value into false, so the toolbar stays
        // GONE until the LiveData holds true.
        viewModelIsTitleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsTitleVisible != null ? viewModelIsTitleVisible.getValue() : null);
      if((dirtyFlags & 0x19L) != 0) {
        if(viewModelIsTitleVisibleGetValue) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }


        // read viewModel.isTitleVisible ? View.VISIBLE : View.GONE
        viewModelIsTitleVisibleViewVISIBLEViewGONE = ((viewModelIsTitleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x1a = full invalidation, view model or title change; for example, with only 0x1 set this
    // block is skipped and the title is left as it is.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.webViewTitle
          viewModelWebViewTitle = viewModel.getWebViewTitle();
        }
        updateLiveDataRegistration(1, viewModelWebViewTitle);




        if (viewModelWebViewTitle != null) {
          // read viewModel.webViewTitle.getValue()
          viewModelWebViewTitleGetValue = viewModelWebViewTitle.getValue();
        }
    }
    // Only on full invalidation: the TextView is hidden, and no variable drives it afterwards.
    if ((dirtyFlags & 0x10L) != 0) {

      this.mboundView2.setVisibility(android.view.View.GONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.toolbar.setVisibility(viewModelIsTitleVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Hands the title value to the toolbar extension; it is null when the view model or its
      // value is absent.
      BindingExKt.setWebTitle(this.toolbar, viewModelWebViewTitleGetValue);
    }
  }
}
