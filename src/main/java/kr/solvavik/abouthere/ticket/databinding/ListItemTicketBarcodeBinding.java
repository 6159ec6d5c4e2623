/*
 * Declares the binding for a ticket barcode list item. It holds the nine views of
 * R.layout.list_item_ticket_barcode and a TicketCodeUiData.Barcode item variable. The static
 * inflate and bind factories work through ViewDataBinding: the overloads without a component
 * forward DataBindingUtil's default component to the ones with it. The abstract setItem leaves to
 * a subclass how the barcode item reaches these views. getItem returns whatever was last stored in
 * mItem.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;

public abstract class ListItemTicketBarcodeBinding extends ViewDataBinding {
  /**
   * Fields are final and annotated NonNull, so each view must exist in the layout and be passed in
   * by the subclass constructor.
   */
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final AppCompatImageView ivUsed;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final AppCompatTextView tvDday;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvValidAt;

  /**
   * A DownloadLottieView from the common UI module, kept alongside llDownload and tvDownload.
   */
  @NonNull
  public final DownloadLottieView viewDownload;

  /**
   * Last barcode item stored by setItem; null until one is set.
   */
  public TicketCodeUiData.Barcode mItem;

  /**
   * Stores each view as given. The subclass decides which mapped slot supplies each argument.
   */
  public ListItemTicketBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBarcode, AppCompatImageView ivUsed, LinearLayout llCopy,
      LinearLayout llDownload, TextView tvBarcode, AppCompatTextView tvDday, TextView tvDownload,
      TextView tvValidAt, DownloadLottieView viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.ivUsed = ivUsed;
    this.llCopy = llCopy;
    this.llDownload = llDownload;
    this.tvBarcode = tvBarcode;
    this.tvDday = tvDday;
    this.tvDownload = tvDownload;
    this.tvValidAt = tvValidAt;
    this.viewDownload = viewDownload;
  }

  public abstract void setItem(@Nullable TicketCodeUiData.Barcode item);

  @Nullable
  public TicketCodeUiData.Barcode getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view joins root at once. Passing false leaves adding it to
    // the caller, for example a RecyclerView adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTicketBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_barcode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTicketBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_barcode, root, attachToRoot, component);
  }

  public static ListItemTicketBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from list_item_ticket_barcode; the result is cast to this type.
    return (ListItemTicketBarcodeBinding)ViewDataBinding.bind(component, view, R.layout.list_item_ticket_barcode);
  }
}
