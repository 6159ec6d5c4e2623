/*
 * Holds typed references to 24 views of the activity_test_input layout, plus a slot for an
 * InputTestViewModel, so an activity can reach its check box, five GCInputField inputs, radio
 * groups, switch and result text views without looking them up. The static inflate overloads build
 * the layout through the data binding library and return the concrete subclass it creates. The
 * bind overloads instead wrap a view tree that was already inflated. The constructor only stores
 * the views it is handed; the subclass finds them in the inflated tree and implements
 * setViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField;
import kr.solvavik.abouthere.ui.debug.input.InputTestViewModel;

public abstract class ActivityTestInputBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it points at the same view
   * object for the life of the binding.
   */
  @NonNull
  public final CheckBox cbEnable;

  @NonNull
  public final GCInputField inputAction;

  @NonNull
  public final GCInputField inputBirthdate;

  @NonNull
  public final GCInputField inputDefault;

  @NonNull
  public final GCInputField inputPassword;

  @NonNull
  public final GCInputField inputTime;

  @NonNull
  public final LinearLayout llEnable;

  @NonNull
  public final LinearLayout llInputTime;

  @NonNull
  public final RadioButton rbBox;

  @NonNull
  public final RadioButton rbError;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioButton rbSuccess;

  @NonNull
  public final RadioGroup rgInputSize;

  @NonNull
  public final RadioGroup rgInputStyle;

  @NonNull
  public final RadioGroup rgInputValidation;

  @NonNull
  public final Switch switchTimerOnOff;

  @NonNull
  public final AppCompatTextView tvActionResult;

  @NonNull
  public final AppCompatTextView tvBirthdateResult;

  @NonNull
  public final AppCompatTextView tvDefaultResult;

  @NonNull
  public final AppCompatTextView tvPasswordResult;

  @NonNull
  public final AppCompatTextView tvTimeResult;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  public InputTestViewModel mViewModel;

  /**
   * Argument order must match the order in which the subclass reads views from its bindings array;
   * swapping two views of the same type would still compile but wire the wrong widget.
   * _localFieldCount is the number of observable slots the base class reserves.
   */
  public ActivityTestInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEnable, GCInputField inputAction, GCInputField inputBirthdate,
      GCInputField inputDefault, GCInputField inputPassword, GCInputField inputTime,
      LinearLayout llEnable, LinearLayout llInputTime, RadioButton rbBox, RadioButton rbError,
      RadioButton rbLarge, RadioButton rbLine, RadioButton rbNone, RadioButton rbSmall,
      RadioButton rbSuccess, RadioGroup rgInputSize, RadioGroup rgInputStyle,
      RadioGroup rgInputValidation, Switch switchTimerOnOff, AppCompatTextView tvActionResult,
      AppCompatTextView tvBirthdateResult, AppCompatTextView tvDefaultResult,
      AppCompatTextView tvPasswordResult, AppCompatTextView tvTimeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnable = cbEnable;
    this.inputAction = inputAction;
    this.inputBirthdate = inputBirthdate;
    this.inputDefault = inputDefault;
    this.inputPassword = inputPassword;
    this.inputTime = inputTime;
    this.llEnable = llEnable;
    this.llInputTime = llInputTime;
    this.rbBox = rbBox;
    this.rbError = rbError;
    this.rbLarge = rbLarge;
    this.rbLine = rbLine;
    this.rbNone = rbNone;
    this.rbSmall = rbSmall;
    this.rbSuccess = rbSuccess;
    this.rgInputSize = rgInputSize;
    this.rgInputStyle = rgInputStyle;
    this.rgInputValidation = rgInputValidation;
    this.switchTimerOnOff = switchTimerOnOff;
    this.tvActionResult = tvActionResult;
    this.tvBirthdateResult = tvBirthdateResult;
    this.tvDefaultResult = tvDefaultResult;
    this.tvPasswordResult = tvPasswordResult;
    this.tvTimeResult = tvTimeResult;
  }

  /**
   * Implemented by the subclass, which decides whether a new view model also dirties the binding
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InputTestViewModel viewModel);

  @Nullable
  public InputTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; root and attachToRoot play the same roles as in
   * LayoutInflater.inflate, supplying layout parameters and, when attachToRoot is true, the
   * parent.
   */
  @NonNull
  public static ActivityTestInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id and the given component to inflateInternal, which inflates the layout
   * and returns the binding object built for it; the non-deprecated overloads end up here or in
   * the two-argument variant.
   */
  @Deprecated
  @NonNull
  public static ActivityTestInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot() into the
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityTestInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_input, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one.
   */
  public static ActivityTestInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ActivityTestInputBinding)bind(component, view, R.layout.activity_test_input);
  }
}
