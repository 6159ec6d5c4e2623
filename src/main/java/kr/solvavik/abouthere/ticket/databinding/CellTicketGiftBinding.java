/*
 * Abstract binding for the gift-card cell. It holds the background image, the product image and
 * the lined message view, plus three variables: a gift card, a sender string and a thumbnail
 * string. Getters return the stored m-fields directly. Setters are abstract so the concrete class
 * can mark its own dirty bits and request a rebind. Static factories inflate or bind
 * R.layout.cell_ticket_gift, and overloads without a component use DataBindingUtil's default.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui_compose.custom.text.GCLinedTextView;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public abstract class CellTicketGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGiftBg;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final GCLinedTextView tvMessage;

  /**
   * Written by the subclass's setGiftCard, which also schedules the view update; assigning the
   * field directly changes what getGiftCard returns but does not redraw the views.
   */
  public TicketDetailResponse.GiftCard mGiftCard;

  /**
   * Sender text shown after a "From." prefix by the concrete binding.
   */
  public String mFrom;

  /**
   * Image source passed to the product image loader by the concrete binding.
   */
  public String mThumbnail;

  public CellTicketGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGiftBg, AppCompatImageView ivProduct, GCLinedTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftBg = ivGiftBg;
    this.ivProduct = ivProduct;
    this.tvMessage = tvMessage;
  }

  /**
   * The concrete class stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setGiftCard(@Nullable TicketDetailResponse.GiftCard giftCard);

  @Nullable
  public TicketDetailResponse.GiftCard getGiftCard() {
    return mGiftCard;
  }

  public abstract void setFrom(@Nullable String from);

  @Nullable
  public String getFrom() {
    return mFrom;
  }

  public abstract void setThumbnail(@Nullable String thumbnail);

  @Nullable
  public String getThumbnail() {
    return mThumbnail;
  }

  @NonNull
  public static CellTicketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTicketGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the inflated layout to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CellTicketGiftBinding>inflateInternal(inflater, R.layout.cell_ticket_gift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CellTicketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent view, so the root gets no container layout params.
    return ViewDataBinding.<CellTicketGiftBinding>inflateInternal(inflater, R.layout.cell_ticket_gift, null, false, bindingComponent);
  }

  public static CellTicketGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (CellTicketGiftBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_ticket_gift);
  }
}
