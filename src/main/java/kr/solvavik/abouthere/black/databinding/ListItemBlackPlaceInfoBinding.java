/*
 * Typed handle for list_item_black_place_info, a ConstraintLayout root holding title and content
 * text views. It carries two variables: the row data, of type BlackPlaceInfoView.UiData, and a
 * PaletteSection that styles the text. The getters return fields that the subclass's setters
 * write, and calling those setters is what schedules a rebind. The inflate and bind overloads
 * route through ViewDataBinding with this layout id, using DataBindingUtil's default component
 * when none is given.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceInfoView;

public abstract class ListItemBlackPlaceInfoBinding extends ViewDataBinding {
  /**
   * ll is the root view itself, not a nested container.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setItem so the change is flagged. A direct write is not rebound.
   */
  public BlackPlaceInfoView.UiData mItem;

  /**
   * Written by setPaletteSection, which flags only the styling for the next pass.
   */
  public PaletteSection mPaletteSection;

  public ListItemBlackPlaceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ll, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented to store the data, mark it dirty and schedule a rebind. With a null item, the next
   * pass gives both text views null text and hides the content view.
   */
  public abstract void setItem(@Nullable BlackPlaceInfoView.UiData item);

  @Nullable
  public BlackPlaceInfoView.UiData getItem() {
    return mItem;
  }

  /**
   * Kept apart from the item so that a style change reapplies only the styling.
   */
  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  @NonNull
  public static ListItemBlackPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBlackPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent, so the caller attaches the row itself.
    return ViewDataBinding.<ListItemBlackPlaceInfoBinding>inflateInternal(inflater, R.layout.list_item_black_place_info, null, false, component);
  }

  @NonNull
  public static ListItemBlackPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBlackPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the row to it.
    return ViewDataBinding.<ListItemBlackPlaceInfoBinding>inflateInternal(inflater, R.layout.list_item_black_place_info, root, attachToRoot, component);
  }

  public static ListItemBlackPlaceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlackPlaceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this info layout.
    return (ListItemBlackPlaceInfoBinding)ViewDataBinding.bind(component, view, R.layout.list_item_black_place_info);
  }
}
