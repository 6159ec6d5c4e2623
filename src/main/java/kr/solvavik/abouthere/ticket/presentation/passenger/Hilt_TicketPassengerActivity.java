/*
 * Base class for the passenger ticket screen that makes Hilt inject its fields once the activity
 * has a context. The constructor registers a context-available listener. When that listener fires,
 * injectActivity asks componentManager for the activity component, casts it to
 * TicketPassengerActivity_GeneratedInjector and passes this activity to it. componentManager
 * builds its ActivityComponentManager lazily under a lock and shares it with generatedComponent.
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity factory, so
 * Hilt ViewModels can be obtained through ViewModelProvider.
 */
package kr.solvavik.abouthere.ticket.presentation.passenger;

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

public abstract class Hilt_TicketPassengerActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs. It is volatile so the unlocked null check in the
     * double-checked lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injectActivity, so a repeated context-available callback does not inject the fields a
     * second time.
     */
    public boolean injected = false;

    public Hilt_TicketPassengerActivity(int layoutId) {
        super(layoutId);
        // The listener is registered in the constructor, before any context is attached, so it is
        // in place when the activity first receives its context.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TicketPassengerActivity.this.injectActivity();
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
                    // The second null check inside the lock keeps two threads that both saw null
                    // from each creating a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before the injector call, so if injection throws, a later callback
            // will not retry it.
            injected = true;
            TicketPassengerActivity_GeneratedInjector injector = ((TicketPassengerActivity_GeneratedInjector) generatedComponent());
            TicketPassengerActivity activity = UnsafeCasts.<TicketPassengerActivity>unsafeCast(this);
            injector.injectTicketPassengerActivity(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
