/*
 * Binds ExtrmVideoView's single thumbnail field by id, using the view itself as the root unless
 * another is given. The lookup throws if the view is missing or is not an AppCompatImageView.
 * unbind() nulls the field, and a second call throws IllegalStateException.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmVideoView_ViewBinding implements Unbinder {
  private ExtrmVideoView target;

  public ExtrmVideoView_ViewBinding(ExtrmVideoView target) {
    this(target, target);
  }

  public ExtrmVideoView_ViewBinding(ExtrmVideoView target, View source) {
    this.target = target;

    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_, "field 'mThumbnail'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ExtrmVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnail = null;
  }
}
