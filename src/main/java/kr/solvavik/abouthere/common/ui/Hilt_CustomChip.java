/*
 * Base for CustomChip that performs Hilt field injection during construction. The constructor
 * calls injectOnce, which builds the ViewComponentManager on first use, casts its component to
 * CustomChip_GeneratedInjector and injects this view; the injected flag keeps later calls from
 * injecting again.
 */
package kr.solvavik.abouthere.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomChip extends Chip implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_CustomChip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectOnce();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created lazily so generatedComponent and injectOnce share one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      CustomChip_GeneratedInjector injector = ((CustomChip_GeneratedInjector) generatedComponent());
      injector.injectCustomChip(UnsafeCasts.unsafeCast(this));
    }
  }
}
