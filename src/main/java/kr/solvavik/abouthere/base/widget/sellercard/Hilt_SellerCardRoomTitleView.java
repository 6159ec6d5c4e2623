/*
 * Hilt base for SellerCardRoomTitleView, a LinearLayout, whose constructor triggers injection once
 * super has returned. inject() reaches the component through componentManager(), which creates a
 * ViewComponentManager on first call. It then casts the component to
 * SellerCardRoomTitleView_GeneratedInjector to inject this view.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerCardRoomTitleView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_SellerCardRoomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before the injector runs, so a repeated or re-entrant inject() does not
    // inject twice.
    if (!injected) {
      injected = true;
      ((SellerCardRoomTitleView_GeneratedInjector) generatedComponent()).injectSellerCardRoomTitleView(UnsafeCasts.<SellerCardRoomTitleView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
