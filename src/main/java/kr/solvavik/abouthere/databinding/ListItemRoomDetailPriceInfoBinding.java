/*
 * Declares the binding for one price info row: a LinearLayout container plus three bindable
 * values, which are a title string, a content string and a PaletteSection. The getters read the
 * fields that the concrete subclass's setters write. The static inflate and bind methods build an
 * instance for layout list_item_room_detail_price_info through ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;

public abstract class ListItemRoomDetailPriceInfoBinding extends ViewDataBinding {
  /**
   * Root container of the row, which the subclass also styles from the palette section.
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * Returned by getContent; the subclass shows it in the second text view.
   */
  @Bindable
  public String mContent;

  /**
   * Returned by getPaletteSection; the subclass applies it to the container and both text views.
   */
  @Bindable
  public PaletteSection mPaletteSection;

  /**
   * Returned by getTitle; the subclass shows it in the first text view.
   */
  @Bindable
  public String mTitle;

  public ListItemRoomDetailPriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
  }

  /**
   * Each setter is abstract, and the subclass stores the value and marks its own dirty bit.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListItemRoomDetailPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRoomDetailPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRoomDetailPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root.
    return (ListItemRoomDetailPriceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_detail_price_info, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemRoomDetailPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ListItemRoomDetailPriceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_detail_price_info, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ListItemRoomDetailPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRoomDetailPriceInfoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ListItemRoomDetailPriceInfoBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_room_detail_price_info);
  }
}
