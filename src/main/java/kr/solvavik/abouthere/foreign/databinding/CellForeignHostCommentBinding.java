/*
 * Holds typed references to the host comment cell layout, whose LinearLayout root contains the
 * hostComment text, the hostCommentMore text with its gradient view, two quote images and two
 * container layouts. Instances come from inflate, which inflates the cell_foreign_host_comment
 * layout, or from bind on a view already inflated from it. bind looks up each child by id in a
 * fixed order and builds the object only when all seven are found. No data is bound here, so
 * callers set the views directly through the fields.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.solvavik.abouthere.foreign.R;

public final class CellForeignHostCommentBinding implements ViewBinding {
  /**
   * The inflated root, cast from the view passed to bind; getRoot returns it.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView hostComment;

  @NonNull
  public final RelativeLayout hostCommentAllLayout;

  @NonNull
  public final LinearLayout hostCommentLayout;

  @NonNull
  public final TextView hostCommentMore;

  @NonNull
  public final View hostCommentMoreGradient;

  @NonNull
  public final AppCompatImageView hostCommentQuoteEnd;

  @NonNull
  public final AppCompatImageView hostCommentQuoteStart;

  public CellForeignHostCommentBinding(LinearLayout rootView,
      TextView hostComment, RelativeLayout hostCommentAllLayout,
      LinearLayout hostCommentLayout, TextView hostCommentMore,
      View hostCommentMoreGradient, AppCompatImageView hostCommentQuoteEnd,
      AppCompatImageView hostCommentQuoteStart) {
    this.rootView = rootView;
    this.hostComment = hostComment;
    this.hostCommentAllLayout = hostCommentAllLayout;
    this.hostCommentLayout = hostCommentLayout;
    this.hostCommentMore = hostCommentMore;
    this.hostCommentMoreGradient = hostCommentMoreGradient;
    this.hostCommentQuoteEnd = hostCommentQuoteEnd;
    this.hostCommentQuoteStart = hostCommentQuoteStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellForeignHostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellForeignHostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the binding is built from
    // the inflated root rather than from the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.cell_foreign_host_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellForeignHostCommentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup it still identifies
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception with id still set.
    missingId: {
      id = R.id.host_comment_;
      TextView hostComment = ViewBindings.findChildViewById(rootView, id);
      if (hostComment == null) {
        break missingId;
      }

      id = R.id.host_comment_all_layout_;
      RelativeLayout hostCommentAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostCommentAllLayout == null) {
        break missingId;
      }

      id = R.id.host_comment_layout_;
      LinearLayout hostCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostCommentLayout == null) {
        break missingId;
      }

      id = R.id.host_comment_more_;
      TextView hostCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (hostCommentMore == null) {
        break missingId;
      }

      id = R.id.host_comment_more_gradient_;
      View hostCommentMoreGradient = ViewBindings.findChildViewById(rootView, id);
      if (hostCommentMoreGradient == null) {
        break missingId;
      }

      id = R.id.host_comment_quote_end_;
      AppCompatImageView hostCommentQuoteEnd = ViewBindings.findChildViewById(rootView, id);
      if (hostCommentQuoteEnd == null) {
        break missingId;
      }

      id = R.id.host_comment_quote_start_;
      AppCompatImageView hostCommentQuoteStart = ViewBindings.findChildViewById(rootView, id);
      if (hostCommentQuoteStart == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new CellForeignHostCommentBinding((LinearLayout) rootView, hostComment,
          hostCommentAllLayout, hostCommentLayout, hostCommentMore, hostCommentMoreGradient,
          hostCommentQuoteEnd, hostCommentQuoteStart);
    }
    // getResourceName turns the failing id into its full resource name, for example the one for
    // host_comment_quote_start_ when that view is absent, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
