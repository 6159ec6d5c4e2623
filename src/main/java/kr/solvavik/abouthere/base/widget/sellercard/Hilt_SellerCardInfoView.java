/*
 * Hilt base for SellerCardInfoView on ConstraintLayout. It injects the view from the constructor
 * so its dependencies are ready before the subclass constructor continues. inject() calls
 * generatedComponent(), which goes through componentManager(); that method builds the
 * ViewComponentManager only while the field is still null. The resulting component is cast to
 * SellerCardInfoView_GeneratedInjector.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerCardInfoView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_SellerCardInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    // Skips injection if it has already run, so fields are set at most once per view instance.
    if (!injected) {
      injected = true;
      ((SellerCardInfoView_GeneratedInjector) generatedComponent()).injectSellerCardInfoView(UnsafeCasts.<SellerCardInfoView>unsafeCast(this));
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
