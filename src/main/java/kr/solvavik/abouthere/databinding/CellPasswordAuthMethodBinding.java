/*
 * Gives typed access to the views of the cell_password_auth_method layout: a
 * RadioButtonLottieView, a title, a description and a click view. It also holds two bound values,
 * a String and an AuthMethod. The getters read the m-fields directly, while the setters are
 * abstract, so the subclass stores each value and schedules a rebind that pushes it into the
 * views. Static factories inflate the layout or wrap an existing view, and the component-free
 * overloads pass DataBindingUtil.getDefaultComponent() on.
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
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;
import kr.solvavik.abouthere.model.internal.AuthMethod;

public abstract class CellPasswordAuthMethodBinding extends ViewDataBinding {
  @NonNull
  public final RadioButtonLottieView rbRadio;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by id only; no bound value is ever written to it.
   */
  @NonNull
  public final View vClick;

  /**
   * Holds the value last passed to setData, and the description text is read from it on the next
   * rebind.
   */
  public String mData;

  /**
   * Holds the value last passed to setMethod. Its title resource is read on the next rebind, and
   * null leaves that resource at 0.
   */
  public AuthMethod mMethod;

  public CellPasswordAuthMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButtonLottieView rbRadio, TextView tvDescription, TextView tvTitle, View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRadio = rbRadio;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
  }

  /**
   * Implementations store the value and request a rebind. Null is allowed and goes to the
   * description as is.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setMethod(@Nullable AuthMethod method);

  @Nullable
  public AuthMethod getMethod() {
    return mMethod;
  }

  @NonNull
  public static CellPasswordAuthMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPasswordAuthMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellPasswordAuthMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPasswordAuthMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_password_auth_method. root may be null when attachToRoot is false.
    return ViewDataBinding.<CellPasswordAuthMethodBinding>inflateInternal(inflater, R.layout.cell_password_auth_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPasswordAuthMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPasswordAuthMethodBinding>inflateInternal(inflater, R.layout.cell_password_auth_method, null, false, component);
  }

  @Deprecated
  public static CellPasswordAuthMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns ViewDataBinding's binding for view and this layout, cast to this type.
    return (CellPasswordAuthMethodBinding)bind(component, view, R.layout.cell_password_auth_method);
  }
}
