/*
 * Connects VideoPickerActivity's @BindView fields to their views. The constructor looks up each id
 * under source and assigns the typed view, and unbind sets every field back to null. unbind may
 * run only once, because a second call finds target already null and throws.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class VideoPickerActivity_ViewBinding implements Unbinder {
  private VideoPickerActivity target;

  public VideoPickerActivity_ViewBinding(VideoPickerActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPickerActivity_ViewBinding(VideoPickerActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    target.optionImage = Utils.findRequiredViewAsType(source, R.id.option_image_, "field 'optionImage'", ImageView.class);
    // titleDivider is looked up as a plain View, so no type is checked for it.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.mComplete = Utils.findRequiredViewAsType(source, R.id.complete_, "field 'mComplete'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoPickerActivity target = this.target;
    // Guards against a second unbind after the fields were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.optionText = null;
    target.optionImage = null;
    target.titleDivider = null;
    target.mComplete = null;
    target.mRecyclerView = null;
  }
}
