/*
 * Declares the binding for a seller card info row: a ConstraintLayout with title and content
 * TextViews, bound to two variables, an info item and a palette section. Each variable has a
 * getter that returns the last stored value and an abstract setter. This lets the subclass track
 * which of the two changed and refresh only the views that depend on it. The static inflate and
 * bind overloads use DataBindingUtil's default component and resolve
 * R.layout.list_item_seller_card_info through ViewDataBinding.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView;

public abstract class ListItemSellerCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the title, content and text-type flag read during binding; it is null until setItem.
   */
  public SellerCardInfoView.UiData mItem;

  /**
   * Style source passed to the text styling extension; it may stay null, and a null value is
   * passed through as is.
   */
  public PaletteSection mPaletteSection;

  /**
   * The subclass supplies bindings[0] as ll, bindings[2] as tvContent and bindings[1] as tvTitle,
   * so views are not in parameter order.
   */
  public ListItemSellerCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ll, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public SellerCardInfoView.UiData getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SellerCardInfoView.UiData item);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @NonNull
  public static ListItemSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_info, null, false, component);
  }

  public static ListItemSellerCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the new binding to the info layout, which is what makes the cast valid.
    return (ListItemSellerCardInfoBinding)bind(component, view, R.layout.list_item_seller_card_info);
  }
}
