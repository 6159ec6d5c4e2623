/*
 * Gives typed access to the four views of the cell_mypage_elite_popup layout: a frame container,
 * two image views and a title text. Callers get an instance in one of two ways: one of the static
 * inflate overloads creates the views, or bind wraps a view already inflated from this layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. The subclass looks up the views and hands them to the constructor, and this
 * layout declares no bound variables.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellMypageElitePopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flElitePopup;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvEliteTitle;

  /**
   * The subclass has already looked up the view arguments, so each field is assigned once here and
   * stays non-null for the life of the binding.
   */
  public CellMypageElitePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flElitePopup, AppCompatImageView ivArrow, AppCompatImageView ivClose,
      TextView tvEliteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flElitePopup = flElitePopup;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.tvEliteTitle = tvEliteTitle;
  }

  public static CellMypageElitePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMypageElitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMypageElitePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, checked against
    // the layout id, instead of inflating a new one.
    return (CellMypageElitePopupBinding) ViewDataBinding.bind(component, view, R.layout.cell_mypage_elite_popup);
  }

  @Deprecated
  @NonNull
  public static CellMypageElitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellMypageElitePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_mypage_elite_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CellMypageElitePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMypageElitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // the caller must add it to a hierarchy.
    return (CellMypageElitePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_mypage_elite_popup, null, false, component);
  }
}
