/*
 * Fills the view fields of RoomActivity marked with @BindView by finding each id in a source view,
 * which is the window's decor view when only the activity is given. unbind clears them again.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. A second unbind
 * throws IllegalStateException because the first call sets target to null.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class RoomActivity_ViewBinding implements Unbinder {
  private RoomActivity target;

  public RoomActivity_ViewBinding(RoomActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public RoomActivity_ViewBinding(RoomActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.optionImage = Utils.findRequiredViewAsType(source, R.id.option_image_, "field 'optionImage'", ImageView.class);
    // titleDivider is declared as a plain View, so no type check is applied.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    target.mPromotionWebview = Utils.findRequiredViewAsType(source, R.id.room_promotion_webview, "field 'mPromotionWebview'", WebView.class);
    target.mRoomDetailContainer = Utils.findRequiredViewAsType(source, R.id.room_detail_container_, "field 'mRoomDetailContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.optionImage = null;
    target.titleDivider = null;
    target.scrollView = null;
    target.mPromotionWebview = null;
    target.mRoomDetailContainer = null;
  }
}
