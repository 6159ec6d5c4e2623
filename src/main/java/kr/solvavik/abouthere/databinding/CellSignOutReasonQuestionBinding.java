/*
 * Holds typed references to the seven views of the cell_sign_out_reason_question layout and gives
 * the ways to obtain them. inflate builds a new view tree from that layout, and bind wraps a tree
 * that already exists. Each overload without a component argument forwards to its deprecated twin
 * using DataBindingUtil's default component. Both paths end in ViewDataBinding's shared inflate or
 * bind code, which returns the concrete binding for this layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;
import kr.solvavik.abouthere.ui.widget.ext.HyperLinkTextView;

public abstract class CellSignOutReasonQuestionBinding extends ViewDataBinding {
  @NonNull
  public final HyperLinkTextView cvHyperDesc;

  @NonNull
  public final RadioButtonLottieView cvRadio;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Only subclasses call this. They pass the views already cast and in this parameter order, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public CellSignOutReasonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HyperLinkTextView cvHyperDesc, RadioButtonLottieView cvRadio, LinearLayout llBody,
      LinearLayout llRadio, TextView tvDesc, TextView tvName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHyperDesc = cvHyperDesc;
    this.cvRadio = cvRadio;
    this.llBody = llBody;
    this.llRadio = llRadio;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, and root may be null.
   */
  @NonNull
  public static CellSignOutReasonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSignOutReasonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSignOutReasonQuestionBinding>inflateInternal(inflater, R.layout.cell_sign_out_reason_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static CellSignOutReasonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSignOutReasonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSignOutReasonQuestionBinding>inflateInternal(inflater, R.layout.cell_sign_out_reason_question, null, false, component);
  }

  public static CellSignOutReasonQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSignOutReasonQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for this layout over the given
    // view.
    return (CellSignOutReasonQuestionBinding)bind(component, view, R.layout.cell_sign_out_reason_question);
  }
}
