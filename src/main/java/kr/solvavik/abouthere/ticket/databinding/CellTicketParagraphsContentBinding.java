/*
 * Declares the view holder for one line of paragraph content: a LinearLayout container, a text
 * view and the string item for that line, with the setter left to a subclass. Static inflate and
 * bind factories either inflate cell_ticket_paragraphs_content or wrap an existing view. The
 * shorter forms pass DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class CellTicketParagraphsContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layTextContent;

  @NonNull
  public final TextView tvContent;

  // variables
  public String item;

  public CellTicketParagraphsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layTextContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layTextContent = layTextContent;
    this.tvContent = tvContent;
  }

  /**
   * The implementation only stores the string and writes nothing to tvContent.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return item;
  }

  @NonNull
  public static CellTicketParagraphsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketParagraphsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_paragraphs_content, root, attachToRoot, component);
  }

  @NonNull
  public static CellTicketParagraphsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketParagraphsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller places the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_paragraphs_content, null, false, component);
  }

  public static CellTicketParagraphsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketParagraphsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from cell_ticket_paragraphs_content.
    return (CellTicketParagraphsContentBinding)bind(component, view, R.layout.cell_ticket_paragraphs_content);
  }
}
