/*
 * Declares typed references to the twelve views of the activity_b2b_reservation layout, along with
 * the static entry points that inflate or bind that layout into this type. The constructor only
 * stores the views it is handed, and finding them in the hierarchy is left to the subclass that
 * calls it. The inflate overloads without a component argument supply DataBindingUtil's default
 * component and fall through to the deprecated overloads. Those overloads do the actual inflation,
 * so both paths end in ViewDataBinding.inflateInternal. No bindable variables are declared, so
 * this binding carries views only.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;

public abstract class ActivityB2bReservationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBusinessTrip;

  @NonNull
  public final CardView cardPrivate;

  @NonNull
  public final AppCompatImageView imgBusinessCheck;

  @NonNull
  public final AppCompatImageView imgPrivateCheck;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final TextView tvB2bTitle;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessCheck;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPrivateCheck;

  public ActivityB2bReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBusinessTrip, CardView cardPrivate, AppCompatImageView imgBusinessCheck,
      AppCompatImageView imgPrivateCheck, LinearLayout llSelect, BaseToolbar toolbar,
      TextView tvB2bTitle, TextView tvBusiness, TextView tvBusinessCheck, TextView tvNext,
      TextView tvPrivate, TextView tvPrivateCheck) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBusinessTrip = cardBusinessTrip;
    this.cardPrivate = cardPrivate;
    this.imgBusinessCheck = imgBusinessCheck;
    this.imgPrivateCheck = imgPrivateCheck;
    this.llSelect = llSelect;
    this.toolbar = toolbar;
    this.tvB2bTitle = tvB2bTitle;
    this.tvBusiness = tvBusiness;
    this.tvBusinessCheck = tvBusinessCheck;
    this.tvNext = tvNext;
    this.tvPrivate = tvPrivate;
    this.tvPrivateCheck = tvPrivateCheck;
  }

  @NonNull
  public static ActivityB2bReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one. attachToRoot decides whether the
    // inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityB2bReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityB2bReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resource is mapped to a subclass of this binding, since
    // inflateInternal returns the base ViewDataBinding type.
    return (ActivityB2bReservationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_b2b_reservation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityB2bReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return (ActivityB2bReservationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_b2b_reservation, null, false, component);
  }

  public static ActivityB2bReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityB2bReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one. The view must come from
    // activity_b2b_reservation for the cast to succeed.
    return (ActivityB2bReservationBinding)ViewDataBinding.bind(component, view, R.layout.activity_b2b_reservation);
  }
}
