/*
 * A ConstraintLayout base that injects MapShortcutView's fields during construction. It creates a
 * component manager on first use, gets the component from it, and calls the inject method once,
 * guarded by a flag.
 */
package kr.solvavik.abouthere.ui.widget.component.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapShortcutView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected;

  public Hilt_MapShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs inside the constructor, so the subclass's injected fields are set before its own
    // constructor body runs.
    injectIfNeeded();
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
    // Created on first call and cached; later calls return the same manager.
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  public void injectIfNeeded() {
    // The flag is set before injecting, so a second call does nothing, even from within injection.
    if (!injected) {
      injected = true;
      ((MapShortcutView_GeneratedInjector) generatedComponent()).injectMapShortcutView(UnsafeCasts.<MapShortcutView>unsafeCast(this));
    }
  }
}
