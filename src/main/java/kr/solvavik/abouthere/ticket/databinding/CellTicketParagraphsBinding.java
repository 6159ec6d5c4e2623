/*
 * Declares the view holder for a titled paragraph block: a title text view, a RecyclerView for the
 * block's lines, and the detail item bound to them, with the setter left to a subclass. Static
 * inflate and bind factories either inflate cell_ticket_paragraphs or wrap an existing view. The
 * shorter forms pass DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public abstract class CellTicketParagraphsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAdditionalContent;

  @NonNull
  public final TextView tvTitle;

  // variables
  public ProductDetailResponse.Detail item;

  public CellTicketParagraphsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAdditionalContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdditionalContent = rvAdditionalContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; the implementation then passes null for both the title and the list items.
   */
  public abstract void setItem(@Nullable ProductDetailResponse.Detail item);

  @Nullable
  public ProductDetailResponse.Detail getItem() {
    return item;
  }

  @NonNull
  public static CellTicketParagraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which inflates cell_ticket_paragraphs into the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketParagraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_paragraphs, root, attachToRoot, component);
  }

  @NonNull
  public static CellTicketParagraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTicketParagraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_paragraphs, null, false, component);
  }

  public static CellTicketParagraphsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTicketParagraphsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_ticket_paragraphs.
    return (CellTicketParagraphsBinding)bind(component, view, R.layout.cell_ticket_paragraphs);
  }
}
