/*
 * Declares the typed binding for the seller-card remain cell, which holds a remain text view, an
 * underline view and a PaletteSection variable. The concrete subclass implements
 * setPaletteSection, and the getter returns the stored field. The inflate and bind factories all
 * resolve to the cell_seller_card_remain layout, with the default component when none is passed.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;

public abstract class CellSellerCardRemainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final View vUnderline;

  /**
   * Holds the palette last stored, and stays null until a subclass assigns it.
   */
  public PaletteSection mPaletteSection;

  public CellSellerCardRemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemain, View vUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemain = tvRemain;
    this.vUnderline = vUnderline;
  }

  /**
   * The implementation must store the value in mPaletteSection, or getPaletteSection will keep
   * returning the old one.
   */
  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  @NonNull
  public static CellSellerCardRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellSellerCardRemainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_remain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params are applied to the new root view.
    return (CellSellerCardRemainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_seller_card_remain, null, false, component);
  }

  public static CellSellerCardRemainBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardRemainBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSellerCardRemainBinding) ViewDataBinding.bind(component, view, R.layout.cell_seller_card_remain);
  }
}
