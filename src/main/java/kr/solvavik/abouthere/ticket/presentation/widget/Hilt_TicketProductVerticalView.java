/*
 * Injects TicketProductVerticalView through Hilt's view component. The constructor calls inject(),
 * which creates the component manager on first use, gets the component from it, and casts it to
 * the TicketProductVerticalView_GeneratedInjector entry point to fill in the view's members.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TicketProductVerticalView extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_TicketProductVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection happens during super construction, so the members are in place before the
        // subclass constructor body runs.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        // False means no fragment bindings, so the view's component is built from the hosting
        // activity's component rather than a fragment's.
        return new ViewComponentManager(this, false );
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            // Created on the first call and reused on every later one; unlike the activity
            // version, there is no lock here.
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((TicketProductVerticalView_GeneratedInjector) generatedComponent()).injectTicketProductVerticalView(UnsafeCasts.unsafeCast(this));
        }
    }
}
