/*
 * Base layout that injects its BlackPlaceImageView subclass while it is being constructed. The
 * constructor calls inject, which builds a component manager for this view on first use, casts the
 * manager's component to the entry-point interface and passes this view to it.
 */
package kr.solvavik.abouthere.black.presentation.widget.place;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlackPlaceImageView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_BlackPlaceImageView(final Context context, final AttributeSet attrs,
      final int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    // The false argument asks the manager for a component without fragment bindings.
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
      // The flag is raised before injecting, so any later call, such as one from a subclass,
      // returns without injecting a second time.
      injected = true;
      BlackPlaceImageView_GeneratedInjector injector = (BlackPlaceImageView_GeneratedInjector) generatedComponent();
      injector.injectBlackPlaceImageView(UnsafeCasts.<BlackPlaceImageView>unsafeCast(this));
    }
  }
}
