/*
 * Declares the views of the cell_more_module_kakao layout, which are a ConstraintLayout container,
 * an image view and a text view, along with the item variable the layout binds. setItem is left to
 * the implementation so it can mark the binding dirty. getItem only returns the stored mItem,
 * which stays null until an item is set. The static inflate and bind overloads take the default
 * component from DataBindingUtil and delegate to ViewDataBinding with this layout id.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellMoreModuleKakaoBinding extends ViewDataBinding {
  /**
   * Currently bound item; written by the implementation's setItem and read during its next bind.
   */
  public ComponentUiData.MoreCCKaKao mItem;

  @NonNull
  public final ConstraintLayout clCsKakao;

  @NonNull
  public final AppCompatImageView ivCsKakao;

  @NonNull
  public final AppCompatTextView tvCsKakao;

  public CellMoreModuleKakaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCsKakao, AppCompatImageView ivCsKakao, AppCompatTextView tvCsKakao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCsKakao = clCsKakao;
    this.ivCsKakao = ivCsKakao;
    this.tvCsKakao = tvCsKakao;
  }

  /**
   * The implementation stores the item in mItem, sets a dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable ComponentUiData.MoreCCKaKao item);

  @Nullable
  public ComponentUiData.MoreCCKaKao getItem() {
    return mItem;
  }

  @NonNull
  public static CellMoreModuleKakaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMoreModuleKakaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreModuleKakaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<CellMoreModuleKakaoBinding>inflateInternal(inflater, R.layout.cell_more_module_kakao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMoreModuleKakaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMoreModuleKakaoBinding>inflateInternal(inflater, R.layout.cell_more_module_kakao, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static CellMoreModuleKakaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMoreModuleKakaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMoreModuleKakaoBinding)bind(component, view, R.layout.cell_more_module_kakao);
  }
}
