/*
 * Fills the two-factor auth selection dialog's two items with fixed title strings taken from
 * resources. No LiveData is observed, so the only dirty bit comes from invalidateAll, and
 * executeBindings sets the email and phone number titles on the pass that follows it. The view
 * model passed in is kept for getViewModel and is not read while binding.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui_compose.custom.auth.GCAuthSelectItem;
import kr.solvavik.abouthere.ui.login.LoginViewModel;

public class DialogTwoFactorAuthSelectComposeBindingImpl extends DialogTwoFactorAuthSelectComposeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is mapped by id; all three views are found through their tags.
    sViewsWithIds = null;
  }
  // each set bit marks a binding that has to be evaluated again
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public DialogTwoFactorAuthSelectComposeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: index 0 is the root LinearLayout, 1 the PIN item and 2 the email item, as the
    // constructor below casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogTwoFactorAuthSelectComposeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 local fields: nothing is observed, so onFieldChange never has a slot to report.
    super(bindingComponent, root, 0
        , (GCAuthSelectItem) bindings[2]
        , (GCAuthSelectItem) bindings[1]
        );
    this.gcAuthEmail.setTag(null);
    this.gcAuthPin.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that executeBindings tests.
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
    // Only variable id 87 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (87 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, and
    // executeBindings does not read this value.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with a local field count of 0 there is no observed field that could
    // change.
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock means a later invalidateAll sets 0x2 again and triggers another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // The titles come from the common ui module's R (imported here as R) and are resolved
      // through each item's own resources.
      this.gcAuthEmail.setTitleState(this.gcAuthEmail.getResources().getString(R.string.email_address));
      this.gcAuthPin.setTitleState(this.gcAuthPin.getResources().getString(R.string.phone_number));
    }
  }
}
