/*
 * Supplies Hilt injection for a review activity built on AppBaseBindingActivity. The constructor
 * registers a listener that runs injectIfNecessary once a context is available. That method lazily
 * builds the activity component manager and passes this activity to the generated ReviewActivity
 * injector. The component manager is created at most once under a lock, and the injected flag
 * limits injection to one run. The default ViewModel factory is wrapped by Hilt's activity factory
 * so Hilt-bound view models resolve.
 */
package kr.solvavik.abouthere.ui.review;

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

public abstract class Hilt_ReviewActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager written by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Not synchronized; it only guards against a repeated context callback on the same activity.
     */
    public boolean injected = false;

    public Hilt_ReviewActivity(int layoutRes) {
        super(layoutRes);
        // Registering in the constructor puts the listener in place before the activity's context
        // is attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    /**
    * Returns the ActivityComponentManager, creating it on first use.
    *
    * @see GeneratedComponentManagerHolder#componentManager()
    */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both passed the outer check from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
    * Creates the ActivityComponentManager.
    */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects this activity once, the first time a context is available.
    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the injector runs, so a re-entrant callback during injection
            // does not inject twice.
            injected = true;
            ((ReviewActivity_GeneratedInjector) generatedComponent()).injectReviewActivity((ReviewActivity) UnsafeCasts.<ReviewActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and falls back to the superclass factory for the
        // rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
