/*
 * Base class that injects TicketBrandActivity's dependencies through Hilt once the activity has a
 * context. The constructor registers a context-available listener, and that listener calls
 * injectActivity. injectActivity takes the activity component from a lazily built
 * ActivityComponentManager and passes the activity to the component's
 * TicketBrandActivity_GeneratedInjector method. componentManager creates that manager at most
 * once, under a lock, and generatedComponent reads it from there. The default ViewModel factory is
 * wrapped so that view models bound in Hilt's map can be built for this activity.
 */
package kr.solvavik.abouthere.ticket.presentation.brand;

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

public abstract class Hilt_TicketBrandActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager sees a fully built manager without taking
     * the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stops a second context-available callback from writing the injected fields again.
     */
    public boolean injected = false;

    public Hilt_TicketBrandActivity(int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback instead of running in the constructor, because the
        // component is built from the activity only once its context exists.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before the injector runs, so a reentrant call or a thrown exception
            // never leads to a retry.
            injected = true; 

            ((TicketBrandActivity_GeneratedInjector) generatedComponent()).injectTicketBrandActivity(
                (TicketBrandActivity) UnsafeCasts.<TicketBrandActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback, so view models that are not in
        // Hilt's map are still created the usual way.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
