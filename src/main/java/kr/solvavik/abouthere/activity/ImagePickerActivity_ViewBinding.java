/*
 * Fills the five ImagePickerActivity fields marked @BindView by looking up each id under a root
 * view, and sets them back to null on unbind. The one-argument constructor uses the window's decor
 * view as that root, so the layout must already be set. findRequiredViewAsType fails when a view
 * is missing or of the wrong type, naming the field in its message.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ImagePickerActivity_ViewBinding implements Unbinder {
  private ImagePickerActivity target;

  public ImagePickerActivity_ViewBinding(ImagePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePickerActivity_ViewBinding(ImagePickerActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    target.optionImage = Utils.findRequiredViewAsType(source, R.id.option_image_, "field 'optionImage'", ImageView.class);
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
  }

  @Override
  public void unbind() {
    ImagePickerActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.optionText = null;
    target.optionImage = null;
    target.titleDivider = null;
  }
}
