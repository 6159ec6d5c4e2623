/*
 * Declares the sign-up completion screen's binding. It exposes the confirm bar, the toolbar, and
 * the title and description texts, but has no data variable. Every inflate overload ends in
 * inflateInternal with fragment_complete_sign_up, and bind attaches to a view already inflated
 * from that layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class FragmentCompleteSignUpBinding extends ViewDataBinding {
  @NonNull
  public final SendBar btnConfirm;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public FragmentCompleteSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendBar btnConfirm, BaseToolbar toolbar, TextView tvDescription, TextView tvTitle) {
    // The views are supplied by the subclass constructor, which takes them out of the bindings
    // array by slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCompleteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overloads accept an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompleteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteSignUpBinding>inflateInternal(inflater, R.layout.fragment_complete_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompleteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays unattached, so the caller adds it to a container.
    return ViewDataBinding.<FragmentCompleteSignUpBinding>inflateInternal(inflater, R.layout.fragment_complete_sign_up, null, false, component);
  }

  public static FragmentCompleteSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_complete_sign_up.
    return (FragmentCompleteSignUpBinding)bind(component, view, R.layout.fragment_complete_sign_up);
  }
}
