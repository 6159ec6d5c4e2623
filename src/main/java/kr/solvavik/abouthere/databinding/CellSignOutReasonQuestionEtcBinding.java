/*
 * Holds typed references to six views of the cell_sign_out_reason_question_etc layout, including
 * an EditText, and creates them either by inflating that layout or by binding an existing view.
 * The overloads without a component forward to their deprecated versions with DataBindingUtil's
 * default component. Those versions call ViewDataBinding's shared inflate or bind code with this
 * layout's id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;

public abstract class CellSignOutReasonQuestionEtcBinding extends ViewDataBinding {
  @NonNull
  public final RadioButtonLottieView cvRadio;

  @NonNull
  public final EditText etEtc;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Called by the concrete subclass with views cast in exactly this order. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public CellSignOutReasonQuestionEtcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButtonLottieView cvRadio, EditText etEtc, LinearLayout llBody,
      LinearLayout llRadio, TextView tvName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRadio = cvRadio;
    this.etEtc = etEtc;
    this.llBody = llBody;
    this.llRadio = llRadio;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root is used only for layout
   * parameters, and null is allowed.
   */
  @NonNull
  public static CellSignOutReasonQuestionEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSignOutReasonQuestionEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSignOutReasonQuestionEtcBinding>inflateInternal(inflater, R.layout.cell_sign_out_reason_question_etc, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no container layout parameters are applied.
   */
  @NonNull
  public static CellSignOutReasonQuestionEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSignOutReasonQuestionEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSignOutReasonQuestionEtcBinding>inflateInternal(inflater, R.layout.cell_sign_out_reason_question_etc, null, false, component);
  }

  public static CellSignOutReasonQuestionEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The plain bind(View) lands here, passing this layout's id so the base class builds the
   * matching binding for view.
   */
  @Deprecated
  public static CellSignOutReasonQuestionEtcBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellSignOutReasonQuestionEtcBinding)bind(component, view, R.layout.cell_sign_out_reason_question_etc);
  }
}
