/*
 * Declares typed handles for the my-page header cell (a dot image, an icon image and a title) plus
 * one BenefitModel variable, and offers static factories that inflate or attach the
 * cell_item_mypage_header layout. Subclasses supply setModel, and getModel reads back whatever was
 * last stored. The non-deprecated inflate and bind overloads fill in the library's default binding
 * component and delegate to the deprecated overloads, which do the actual work through
 * ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.BenefitModel;

public abstract class CellItemMypageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to setModel and may be null. In the Impl subclass, a null model
   * makes executeBindings write icon resource 0 and a null title, and hide the dot.
   */
  public BenefitModel mModel;

  public CellItemMypageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDot, AppCompatImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable BenefitModel model);

  @Nullable
  public BenefitModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellItemMypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellItemMypageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellItemMypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are ignored
    // and the caller must add the view itself.
    return ViewDataBinding.<CellItemMypageHeaderBinding>inflateInternal(inflater,
        R.layout.cell_item_mypage_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellItemMypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellItemMypageHeaderBinding>inflateInternal(inflater,
        R.layout.cell_item_mypage_header, root, attachToRoot, component);
  }

  public static CellItemMypageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellItemMypageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view already inflated
    // from cell_item_mypage_header.
    return (CellItemMypageHeaderBinding)bind(component, view, R.layout.cell_item_mypage_header);
  }
}
