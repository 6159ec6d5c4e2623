/*
 * Declares the check-email screen's binding. It holds the confirm dock, the email field, the
 * scroll container and the toolbar, plus a CheckEmailViewModel variable whose setter a subclass
 * implements. Every inflate overload ends in inflateInternal with the fragment_check_email layout,
 * and bind casts the binding found for an existing view of that layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui_compose.components.button.SingleButtonDock;
import kr.solvavik.abouthere.ui.login.email.CheckEmailViewModel;
import kr.solvavik.abouthere.ui.widget.component.editlayout.EmailEditLayout;

public abstract class FragmentCheckEmailBinding extends ViewDataBinding {
  @NonNull
  public final SingleButtonDock btnConfirm;

  @NonNull
  public final EmailEditLayout elEmail;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Read by the subclass when it binds. Assigning this field directly skips the dirty bit and
   * rebind that setViewModel performs.
   */
  public CheckEmailViewModel mViewModel;

  public FragmentCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleButtonDock btnConfirm, EmailEditLayout elEmail, NestedScrollView svContent,
      BaseToolbar toolbar) {
    // The local field count tells the base class how many observed-field slots this binding can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.elEmail = elEmail;
    this.svContent = svContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CheckEmailViewModel viewModel);

  @Nullable
  public CheckEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overloads let a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_check_email, null, false, component);
  }

  public static FragmentCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_check_email, the layout id
    // that bind looks up.
    return (FragmentCheckEmailBinding)bind(component, view, R.layout.fragment_check_email);
  }
}
