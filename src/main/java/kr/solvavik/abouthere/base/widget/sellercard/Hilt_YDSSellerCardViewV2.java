/*
 * Hilt base for YDSSellerCardViewV2, built on ComposeBaseAbstractView, that injects the view from
 * its constructor after super returns. componentManager() creates a ViewComponentManager the first
 * time and returns that same manager afterward. generatedComponent() reads the component from it,
 * and inject() casts the component to YDSSellerCardViewV2_GeneratedInjector and passes this view.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseAbstractView;

public abstract class Hilt_YDSSellerCardViewV2 extends ComposeBaseAbstractView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_YDSSellerCardViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // Guarded so injection happens once even if inject() is called again later.
    if (!injected) {
      injected = true;
      ((YDSSellerCardViewV2_GeneratedInjector) generatedComponent()).injectYDSSellerCardViewV2(UnsafeCasts.<YDSSellerCardViewV2>unsafeCast(this));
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
