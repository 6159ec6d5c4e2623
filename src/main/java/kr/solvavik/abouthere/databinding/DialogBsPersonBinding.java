/*
 * Declares the data-binding shape of the person-selection bottom sheet for layout
 * dialog_bs_person: a close icon, a confirm text view and a FilterPersonView, plus one bindable
 * PersonViewModel. Subclasses supply the views through the constructor and implement setViewModel,
 * which stores into mViewModel for getViewModel to return. The static inflate overloads create the
 * view tree and bind attaches to an existing one; forms without a component argument forward to
 * the default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.dialog.person.PersonViewModel;
import kr.solvavik.abouthere.ui.widget.component.filter.FilterPersonView;

public abstract class DialogBsPersonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FilterPersonView viewPerson;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected PersonViewModel mViewModel;

  protected DialogBsPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, TextView tvConfirm, FilterPersonView viewPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.viewPerson = viewPerson;
  }

  public abstract void setViewModel(@Nullable PersonViewModel viewModel);

  @Nullable
  public PersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBsPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBsPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<DialogBsPersonBinding>inflateInternal(inflater, R.layout.dialog_bs_person, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBsPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBsPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogBsPersonBinding>inflateInternal(inflater, R.layout.dialog_bs_person, null, false, component);
  }

  public static DialogBsPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBsPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from dialog_bs_person and casts it to this
    // type.
    return (DialogBsPersonBinding)bind(component, view, R.layout.dialog_bs_person);
  }
}
