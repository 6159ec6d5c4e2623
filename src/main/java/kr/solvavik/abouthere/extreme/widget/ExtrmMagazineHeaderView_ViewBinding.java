package kr.solvavik.abouthere.extreme.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmMagazineHeaderView_ViewBinding implements Unbinder {
  private ExtrmMagazineHeaderView target;

  public ExtrmMagazineHeaderView_ViewBinding(ExtrmMagazineHeaderView target) {
    this(target, target);
  }

  /**
   * Both ids must exist under source with the stated types, or construction throws.
   */
  public ExtrmMagazineHeaderView_ViewBinding(ExtrmMagazineHeaderView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_, "field 'mViewPager'", ExtrmMagazineHeaderViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator_, "field 'mPageIndicator'", ExtrmLinePageIndicator.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw. The fields are released after that.
    ExtrmMagazineHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPageIndicator = null;
  }
}
