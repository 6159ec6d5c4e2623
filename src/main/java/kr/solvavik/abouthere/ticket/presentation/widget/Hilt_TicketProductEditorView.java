/*
 * A LinearLayout base whose two constructors inject the subclass's fields right after the super
 * call. inject() gets the component from a lazily created ViewComponentManager, casts it to
 * TicketProductEditorView_GeneratedInjector and passes in this view cast to
 * TicketProductEditorView.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TicketProductEditorView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_TicketProductEditorView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // This runs before the subclass's field initializers and constructor body, so an initializer
    // on an injected field would overwrite the injected value.
    inject();
  }

  public Hilt_TicketProductEditorView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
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
      // The flag is set before injecting, so any later inject() call does nothing.
      injected = true;
      ((TicketProductEditorView_GeneratedInjector) generatedComponent())
          .injectTicketProductEditorView(UnsafeCasts.<TicketProductEditorView>unsafeCast(this));
    }
  }
}
