/*
 * Fills the review editor's hint layout, text field, two hint views and confirm button from a root
 * view after the base binding runs, and nulls them in unbind before releasing the base.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmReviewContentEditActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmReviewContentEditActivity target;

  public ExtrmReviewContentEditActivity_ViewBinding(ExtrmReviewContentEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmReviewContentEditActivity_ViewBinding(ExtrmReviewContentEditActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Untyped lookups hand back a plain View, matching fields declared as View. The EditText and
    // the button are checked against their classes.
    target.mContentHintLayout = Utils.findRequiredView(source, R.id.content_hint_layout, "field 'mContentHintLayout'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_, "field 'mContent'", EditText.class);
    target.mContentHint = Utils.findRequiredView(source, R.id.content_hint, "field 'mContentHint'");
    target.mContentExtrmHint = Utils.findRequiredView(source, R.id.content_extrm_hint, "field 'mContentExtrmHint'");
    target.mWriteReviewBtn = Utils.findRequiredViewAsType(source, R.id.ok_, "field 'mWriteReviewBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtrmReviewContentEditActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentHintLayout = null;
    target.mContent = null;
    target.mContentHint = null;
    target.mContentExtrmHint = null;
    target.mWriteReviewBtn = null;

    // Base fields are cleared last.
    super.unbind();
  }
}
