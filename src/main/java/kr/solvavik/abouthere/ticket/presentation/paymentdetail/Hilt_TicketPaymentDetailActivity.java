/*
 * Base class for the ticket payment-detail screen that has Hilt inject its fields when the
 * activity's context becomes available. The constructor adds a listener that calls injectActivity.
 * That method fetches the activity component via componentManager, which creates one
 * ActivityComponentManager on first use under componentLock. It then casts the component to
 * TicketPaymentDetailActivity_GeneratedInjector and injects this activity.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory so
 * Hilt ViewModels can be created.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.AppBaseBindingActivity;
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel;

public abstract class Hilt_TicketPaymentDetailActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Assigned once by componentManager. It is volatile so the check outside the lock never sees a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stops a second context-available callback from running injection again for the same
     * activity.
     */
    public boolean injected = false;

    public Hilt_TicketPaymentDetailActivity(int layoutId) {
        super(layoutId);
        // Added during construction, so the listener is in place before the activity's context is
        // attached and the callback fires.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TicketPaymentDetailActivity.this.injectActivity();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Rechecked inside the lock, so two threads that both saw null outside it
                    // still create only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectActivity() {
        if (!injected) {
            // Marked before injecting, so a failed injection is not attempted again by a later
            // callback.
            injected = true;
            TicketPaymentDetailActivity_GeneratedInjector injector = ((TicketPaymentDetailActivity_GeneratedInjector) generatedComponent());
            TicketPaymentDetailActivity activity = UnsafeCasts.<TicketPaymentDetailActivity>unsafeCast(this);
            injector.injectTicketPaymentDetailActivity(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the superclass factory for ViewModels it has no key for.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
