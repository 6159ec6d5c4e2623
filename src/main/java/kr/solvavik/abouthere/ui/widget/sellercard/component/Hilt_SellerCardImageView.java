/*
 * Base layer for SellerCardImageView that fills its fields from Hilt's view component while the
 * view is being constructed. Each constructor finishes the ConstraintLayout setup and then calls
 * inject(). inject() obtains the component via componentManager() and passes the view to the
 * image-view injector interface.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerCardImageView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_SellerCardImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_SellerCardImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
    // Created on the first call and reused afterwards, so generatedComponent() always reaches the
    // same manager for this view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so any later call to inject() does nothing.
      injected = true;
      ((SellerCardImageView_GeneratedInjector) generatedComponent()).injectSellerCardImageView(UnsafeCasts.<SellerCardImageView>unsafeCast(this));
    }
  }
}
