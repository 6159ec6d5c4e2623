/*
 * Lazily builds a Hilt view component manager for this ConstraintLayout and uses the component it
 * yields to fill the view's injected fields once, right after the superclass constructor runs.
 */
package kr.solvavik.abouthere.space.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpaceDetailCellView extends ConstraintLayout
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected;

  public Hilt_SpaceDetailCellView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs after super, so the view is fully built before the component is looked up, and fields
    // are set before any subclass constructor body continues.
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
    // Created on first use and then reused, so every call returns the same manager.
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated inject() does nothing.
      injected = true;
      ((SpaceDetailCellView_GeneratedInjector) generatedComponent()).injectSpaceDetailCellView(UnsafeCasts.<SpaceDetailCellView>unsafeCast(this));
    }
  }
}
