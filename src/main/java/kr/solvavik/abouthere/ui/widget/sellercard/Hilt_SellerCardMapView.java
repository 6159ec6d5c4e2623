/*
 * Base ConstraintLayout for SellerCardMapView that fills in its injected members while it is being
 * constructed. The constructor calls injectIfNeeded. That method gets the view component from a
 * ViewComponentManager, which is built lazily. It then hands this view to
 * SellerCardMapView_GeneratedInjector.
 */
package kr.solvavik.abouthere.ui.widget.sellercard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerCardMapView extends ConstraintLayout implements GeneratedComponentManagerHolder {

    public ViewComponentManager viewComponentManager;
    public boolean injected;

    public Hilt_SellerCardMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        if (viewComponentManager == null) {
            viewComponentManager = createComponentManager();
        }
        return viewComponentManager;
    }

    public void injectIfNeeded() {
        if (injected) return;
        // The flag is set before injecting, so later calls return at once, even if this injection
        // threw.
        injected = true;
        SellerCardMapView_GeneratedInjector injector = (SellerCardMapView_GeneratedInjector) generatedComponent();
        // Assigning to SellerCardMapView still checks the type at runtime, so an instance that is
        // not a SellerCardMapView throws here.
        SellerCardMapView uncheckedThis = UnsafeCasts.unsafeCast(this);
        injector.injectSellerCardMapView(uncheckedThis);
    }
}
