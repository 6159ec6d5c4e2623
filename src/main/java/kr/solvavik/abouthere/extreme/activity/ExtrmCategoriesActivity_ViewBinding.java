/*
 * Binds the categories screen's back button, title and row container into ExtrmCategoriesActivity
 * after the base binding runs, and clears them before handing unbind to the parent.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmCategoriesActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmCategoriesActivity target;

  public ExtrmCategoriesActivity_ViewBinding(ExtrmCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmCategoriesActivity_ViewBinding(ExtrmCategoriesActivity target, View source) {
    super(target, source);

    this.target = target;

    // These title and back ids are the same ones the calendar screen binds, so this layout must
    // provide them or the lookup throws.
    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.CateLay = Utils.findRequiredViewAsType(source, R.id.lay_home_menu_, "field 'CateLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmCategoriesActivity target = this.target;
    // A second unbind fails here, so the parent's unbind is not reached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.CateLay = null;

    super.unbind();
  }
}
