/*
 * Base layer for SellerCardView that injects its fields from Hilt's view component while the view
 * is being constructed. Both constructors run the ConstraintLayout setup and then call inject().
 * inject() gets the component through componentManager() and casts it to the SellerCardView
 * injector interface. The component manager is created lazily and kept in a field, and the
 * injected flag stops a second injection on the same instance.
 */
package kr.solvavik.abouthere.ui.widget.sellercard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerCardView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_SellerCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Injection finishes before any SellerCardView constructor body runs.
    inject();
  }

  public Hilt_SellerCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SellerCardView_GeneratedInjector) generatedComponent()).injectSellerCardView(UnsafeCasts.<SellerCardView>unsafeCast(this));
    }
  }
}
