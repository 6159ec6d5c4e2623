/*
 * Gives typed access to six views of the cell_comment layout: two AppCompatImageView quotes, the
 * llComment container, tvComment, tvMore and vMoreGradient. Instances come from the static inflate
 * and bind methods, which give ViewDataBinding the layout id and cast what it returns; no
 * variables are declared.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class CellCommentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView hostCommentQuoteEnd;

  @NonNull
  public final AppCompatImageView hostCommentQuoteStart;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vMoreGradient;

  /**
   * The six views are assigned once; which of them is the root is decided by the subclass that
   * calls this constructor.
   */
  public CellCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView hostCommentQuoteEnd, AppCompatImageView hostCommentQuoteStart,
      LinearLayout llComment, TextView tvComment, TextView tvMore, View vMoreGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostCommentQuoteEnd = hostCommentQuoteEnd;
    this.hostCommentQuoteStart = hostCommentQuoteStart;
    this.llComment = llComment;
    this.tvComment = tvComment;
    this.tvMore = tvMore;
    this.vMoreGradient = vMoreGradient;
  }

  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes cell_comment is mapped to this binding type.
    return (CellCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root.
    return (CellCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_comment, null, false, component);
  }

  public static CellCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from cell_comment.
    return (CellCommentBinding) ViewDataBinding.bind(component, view, R.layout.cell_comment);
  }
}
