/*
 * Holds typed handles for the last-login popup cell, a tooltip container with a text view and top
 * and bottom tail images. It also offers static factories that inflate or bind the
 * cell_last_login_popup layout. The binding declares no data variables, so any content has to be
 * written to these views directly. The non-deprecated inflate and bind overloads fill in the
 * library's default binding component and delegate to the deprecated ones, which do the work
 * through ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellLastLoginPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final AppCompatImageView ivTailBottom;

  @NonNull
  public final AppCompatImageView ivTailTop;

  @NonNull
  public final TextView tvPopUpText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  public CellLastLoginPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTooltip, AppCompatImageView ivTailBottom, AppCompatImageView ivTailTop,
      TextView tvPopUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTooltip = clTooltip;
    this.ivTailBottom = ivTailBottom;
    this.ivTailTop = ivTailTop;
    this.tvPopUpText = tvPopUpText;
  }

  @NonNull
  public static CellLastLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellLastLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellLastLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<CellLastLoginPopupBinding>inflateInternal(inflater, R.layout.cell_last_login_popup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellLastLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellLastLoginPopupBinding>inflateInternal(inflater, R.layout.cell_last_login_popup, root, attachToRoot, component);
  }

  public static CellLastLoginPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLastLoginPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view already inflated
    // from cell_last_login_popup.
    return (CellLastLoginPopupBinding)bind(component, view, R.layout.cell_last_login_popup);
  }
}
