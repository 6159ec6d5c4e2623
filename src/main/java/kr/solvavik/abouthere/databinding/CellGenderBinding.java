/*
 * Typed handle for the cell_gender layout. It holds twelve views: two RadioButtonLottieView
 * buttons, five LinearLayout containers, four TextViews and an ImageView. It also provides static
 * factories that inflate or bind the layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind. The constructor only stores the views it is given; the subclass finds
 * them in the inflated tree.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;

public abstract class CellGenderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButtonLottieView btnFemale;

  @NonNull
  public final RadioButtonLottieView btnMale;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGenderSelect;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters come in alphabetical field order, which must match the order of the subclass's
   * casts. A view added here needs its cast added in the same position.
   */
  public CellGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButtonLottieView btnFemale, RadioButtonLottieView btnMale, ImageView ivReply,
      TextView label, LinearLayout llFemale, LinearLayout llGender, LinearLayout llGenderSelect,
      LinearLayout llMale, LinearLayout llMessage, TextView tvFemale, TextView tvMale,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.ivReply = ivReply;
    this.label = label;
    this.llFemale = llFemale;
    this.llGender = llGender;
    this.llGenderSelect = llGenderSelect;
    this.llMale = llMale;
    this.llMessage = llMessage;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CellGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellGenderBinding>inflateInternal(inflater, R.layout.cell_gender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellGenderBinding>inflateInternal(inflater, R.layout.cell_gender, null, false, component);
  }

  public static CellGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_gender.
    return (CellGenderBinding)bind(component, view, R.layout.cell_gender);
  }
}
