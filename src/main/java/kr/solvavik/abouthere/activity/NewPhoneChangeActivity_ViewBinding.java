/*
 * Binds the phone-change screen's eight views to the fields of a NewPhoneChangeActivity and nulls
 * them again in unbind, following ButterKnife's Unbinder contract. The one-argument constructor
 * searches the activity window's decor view, and the other searches a given root. Each lookup is
 * required, so a missing ID or a wrong view type fails while binding, with a message naming the
 * field.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.ErrorBar;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewPhoneChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null.
   */
  private NewPhoneChangeActivity target;

  public NewPhoneChangeActivity_ViewBinding(NewPhoneChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPhoneChangeActivity_ViewBinding(NewPhoneChangeActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    // titleDivider is bound as a plain View, so no type cast is checked for it.
    target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
    target.errorBar = Utils.findRequiredViewAsType(source, R.id.error_bar_, "field 'errorBar'", ErrorBar.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout_, "field 'phoneLayout'", InputLayout.class);
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout_, "field 'numberLayout'", InputLayout.class);
    target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar_, "field 'sendBar'", SendBar.class);
  }

  @Override
  public void unbind() {
    NewPhoneChangeActivity target = this.target;
    // A second unbind throws, so it must be called exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.titleDivider = null;
    target.scrollView = null;
    target.errorBar = null;
    target.phoneLayout = null;
    target.numberLayout = null;
    target.sendBar = null;
  }
}
