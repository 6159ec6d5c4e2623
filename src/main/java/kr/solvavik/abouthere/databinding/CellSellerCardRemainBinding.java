/*
 * Declares the binding for the cell_seller_card_remain layout: a remain TextView, an underline
 * View and a bindable PaletteSection whose setter a subclass must implement. Each inflate and bind
 * factory either takes an explicit component or passes DataBindingUtil's default one, and they all
 * resolve through the same layout resource.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;

public abstract class CellSellerCardRemainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final View vUnderline;

  /**
   * Written by the subclass setter and read back through getPaletteSection.
   */
  @Bindable
  public PaletteSection mPaletteSection;

  public CellSellerCardRemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemain, View vUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemain = tvRemain;
    this.vUnderline = vUnderline;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  @NonNull
  public static CellSellerCardRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component; the deprecated overload below accepts a
    // caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CellSellerCardRemainBinding>inflateInternal(inflater, R.layout.cell_seller_card_remain, root, attachToRoot, component);
  }

  @NonNull
  public static CellSellerCardRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters until the
    // caller adds it.
    return ViewDataBinding.<CellSellerCardRemainBinding>inflateInternal(inflater, R.layout.cell_seller_card_remain, null, false, component);
  }

  public static CellSellerCardRemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardRemainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_seller_card_remain.
    return (CellSellerCardRemainBinding)bind(component, view, R.layout.cell_seller_card_remain);
  }
}
