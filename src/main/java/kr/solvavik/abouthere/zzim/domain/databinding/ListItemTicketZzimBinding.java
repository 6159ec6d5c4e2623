/*
 * Declares the ticket row binding, with five view references, an item ticket and a separate like
 * flag. Static factories either inflate R.layout.list_item_ticket_zzim or bind a view that is
 * already inflated. Callers obtain a binding this way, then call setItem and setLike. The concrete
 * subclass stores those values and schedules a rebind, and the getters return the last value set,
 * null before any call.
 */
package kr.solvavik.abouthere.zzim.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.zzim.domain.R;
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData;

public abstract class ListItemTicketZzimBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final TextView listBody;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView tvCaption;

  /**
   * Last value given to setItem. It feeds the texts, the thumbnail and the like icon on the next
   * bind pass.
   */
  public TicketZzimUiData.Ticket item;

  /**
   * Last value given to setLike. It controls only ivLike visibility, apart from the ticket model's
   * own observable like state.
   */
  public Boolean like;

  public ListItemTicketZzimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView ivLike, TextView listBody, TextView listTitle,
      TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivLike = ivLike;
    this.listBody = listBody;
    this.listTitle = listTitle;
    this.tvCaption = tvCaption;
  }

  public abstract void setItem(@Nullable TicketZzimUiData.Ticket item);

  @Nullable
  public TicketZzimUiData.Ticket getItem() {
    return item;
  }

  public abstract void setLike(@Nullable Boolean like);

  @Nullable
  public Boolean getLike() {
    return like;
  }

  @NonNull
  public static ListItemTicketZzimBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and delegates to the overload that takes a
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketZzimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default component, with the caller choosing the parent and whether to attach.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketZzimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params from the XML even when attachToParent is false.
    // With attachToParent true, the row is also added to parent.
    return ViewDataBinding.<ListItemTicketZzimBinding>inflateInternal(inflater, R.layout.list_item_ticket_zzim, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketZzimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so root layout params from the XML are not resolved
    // against a container.
    return ViewDataBinding.<ListItemTicketZzimBinding>inflateInternal(inflater, R.layout.list_item_ticket_zzim, null, false, component);
  }

  public static ListItemTicketZzimBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketZzimBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from this layout.
    return (ListItemTicketZzimBinding)bind(component, view, R.layout.list_item_ticket_zzim);
  }
}
