/*
 * Typed access to a row that holds one SellerCardTypingMistakeModule view, plus the
 * SellerCardUiData.TypingMistakeModule bound to it. The constructor only stores the view reference
 * it is given. setItem is left to a subclass, and getItem returns whatever mItem holds. Inflation
 * and binding go through ViewDataBinding with the list_item_seller_card_typing_mistake_module
 * layout, using the default component unless one is supplied.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardTypingMistakeModule;

public abstract class ListItemSellerCardTypingMistakeModuleBinding extends ViewDataBinding {
  /**
   * Last item given to setItem; null before any is set.
   */
  public SellerCardUiData.TypingMistakeModule mItem;

  /**
   * Reference to the module view, resolved before construction and never reassigned.
   */
  @NonNull
  public final SellerCardTypingMistakeModule cvTypingMistakeModule;

  public ListItemSellerCardTypingMistakeModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SellerCardTypingMistakeModule cvTypingMistakeModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTypingMistakeModule = cvTypingMistakeModule;
  }

  /**
   * Subclasses decide how the item reaches the module view; null is allowed.
   */
  public abstract void setItem(@Nullable SellerCardUiData.TypingMistakeModule item);

  @Nullable
  public SellerCardUiData.TypingMistakeModule getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardTypingMistakeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the row take layout params from it without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardTypingMistakeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardTypingMistakeModuleBinding>inflateInternal(inflater, R.layout.list_item_seller_card_typing_mistake_module, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSellerCardTypingMistakeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSellerCardTypingMistakeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.<ListItemSellerCardTypingMistakeModuleBinding>inflateInternal(inflater, R.layout.list_item_seller_card_typing_mistake_module, null, false, component);
  }

  public static ListItemSellerCardTypingMistakeModuleBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardTypingMistakeModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSellerCardTypingMistakeModuleBinding)bind(component, view, R.layout.list_item_seller_card_typing_mistake_module);
  }
}
