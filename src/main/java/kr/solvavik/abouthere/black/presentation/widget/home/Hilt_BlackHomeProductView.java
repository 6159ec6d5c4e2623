/*
 * Base FrameLayout for BlackHomeProductView that injects its own fields during construction. The
 * constructor calls inject(), which lazily creates a ViewComponentManager, asks it for the view's
 * component, and passes this view to that component's injector.
 */
package kr.solvavik.abouthere.black.presentation.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlackHomeProductView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected;

  public Hilt_BlackHomeProductView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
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
    // The manager is created on first use and then reused, so every generatedComponent() call goes
    // through the same manager.
    if (viewComponentManager == null) {
        viewComponentManager = createComponentManager();
      }
    return viewComponentManager;
  }

  public void inject() {
    // The flag makes inject() run its body at most once, so repeated calls never overwrite fields
    // that are already injected.
    if (!injected) {
        injected = true;
        ((BlackHomeProductView_GeneratedInjector)generatedComponent()).injectBlackHomeProductView(UnsafeCasts.<BlackHomeProductView>unsafeCast(this));
      }
  }
}
