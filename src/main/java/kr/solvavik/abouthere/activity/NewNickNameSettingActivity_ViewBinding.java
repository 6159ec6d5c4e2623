/*
 * Looks up the six views of the nickname screen by id under a root view and assigns them to the
 * activity's fields. A missing view, or one of the wrong type, makes the binding fail. unbind
 * clears those fields again.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewNickNameSettingActivity_ViewBinding implements Unbinder {
  private NewNickNameSettingActivity target;

  public NewNickNameSettingActivity_ViewBinding(NewNickNameSettingActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewNickNameSettingActivity_ViewBinding(NewNickNameSettingActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    // The divider is bound as a plain View, with no type check.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nick_layout_, "field 'nickLayout'", InputLayout.class);
    target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar_, "field 'sendBar'", SendBar.class);
  }

  @Override
  public void unbind() {
    NewNickNameSettingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.scrollView = null;
    target.nickLayout = null;
    target.sendBar = null;
  }
}
