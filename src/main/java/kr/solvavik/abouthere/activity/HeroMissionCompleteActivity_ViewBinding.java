/*
 * Assigns the completion screen's three bound views by id from a source view, failing if any is
 * missing or of the wrong type. unbind nulls those fields and the target, and a second call
 * throws.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class HeroMissionCompleteActivity_ViewBinding implements Unbinder {
  private HeroMissionCompleteActivity target;

  public HeroMissionCompleteActivity_ViewBinding(HeroMissionCompleteActivity target) {
    // Uses the decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public HeroMissionCompleteActivity_ViewBinding(HeroMissionCompleteActivity target, View source) {
    this.target = target;

    target.mContentBody = Utils.findRequiredViewAsType(source, R.id.content_body_, "field 'mContentBody'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'mScrollView'", ScrollView.class);
    target.mAccept = Utils.findRequiredViewAsType(source, R.id.accept_, "field 'mAccept'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeroMissionCompleteActivity target = this.target;
    // A repeated unbind is rejected instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBody = null;
    target.mScrollView = null;
    target.mAccept = null;
  }
}
