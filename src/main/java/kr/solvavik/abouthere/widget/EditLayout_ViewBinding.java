/*
 * ButterKnife view binding for EditLayout. The constructor finds each required child by id in the
 * source view and assigns it to the matching package-private field; unbind sets those fields back
 * to null. The field-name strings appear only in the exception raised when a required view is
 * missing or has the wrong type.
 */
package kr.solvavik.abouthere.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class EditLayout_ViewBinding implements Unbinder {
  private EditLayout target;

  /**
   * EditLayout is itself the view tree that holds the children, so it serves as both target and
   * source.
   */
  public EditLayout_ViewBinding(EditLayout target) {
    this(target, target);
  }

  public EditLayout_ViewBinding(EditLayout target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label_, "field 'label'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_, "field 'edit'", EditText.class);
    target.delete = Utils.findRequiredView(source, R.id.delete_, "field 'delete'");
    target.check = Utils.findRequiredView(source, R.id.check_, "field 'check'");
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider_, "field 'divider'");
    target.massageLayout = Utils.findRequiredView(source, R.id.massage_layout_, "field 'massageLayout'");
    target.massageIcon = Utils.findRequiredViewAsType(source, R.id.massage_icon_, "field 'massageIcon'", ImageView.class);
    target.massage = Utils.findRequiredViewAsType(source, R.id.massage_, "field 'massage'", TextView.class);
    target.bottomOptionText = Utils.findRequiredViewAsType(source, R.id.bottom_option_text_, "field 'bottomOptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    EditLayout target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.edit = null;
    target.delete = null;
    target.check = null;
    target.optionText = null;
    target.divider = null;
    target.massageLayout = null;
    target.massageIcon = null;
    target.massage = null;
    target.bottomOptionText = null;
  }
}
