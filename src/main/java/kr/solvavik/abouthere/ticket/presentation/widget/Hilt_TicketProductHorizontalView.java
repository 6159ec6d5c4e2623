/*
 * A ConstraintLayout base that injects TicketProductHorizontalView's fields from its only
 * constructor. It does this through the view component cast to
 * TicketProductHorizontalView_GeneratedInjector, and the injected flag limits injection to one
 * run.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TicketProductHorizontalView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_TicketProductHorizontalView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Called after super(...) but before the subclass's own initializers, so those run after
    // injection and can replace injected values.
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
    // Created on first use and then kept, so every generatedComponent() call goes through the same
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TicketProductHorizontalView_GeneratedInjector) generatedComponent())
          .injectTicketProductHorizontalView(UnsafeCasts.<TicketProductHorizontalView>unsafeCast(this));
    }
  }
}
