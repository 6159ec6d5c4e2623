/*
 * Wires an activity into Hilt's activity component so that its fields are injected early in its
 * life. The constructor registers a context-available listener. That listener calls inject, which
 * fetches the component from a lazily built component manager, casts it to
 * SearchActivity_GeneratedInjector and passes this activity in. The injected flag makes this
 * happen at most once. The default ViewModel factory is wrapped so that Hilt-bound view models can
 * be created for this activity.
 */
package kr.solvavik.abouthere.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_SearchActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the double-checked lock in componentManager() is
     * seen fully built by every thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stays false until the first inject call, then stays true for the life of the instance.
     */
    public boolean injected = false;

    public Hilt_SearchActivity() {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Registered in the constructor so injection runs as soon as the activity has a context,
        // before code that follows super.onCreate can use an injected field.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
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
            // Second null check inside the lock catches a manager created by another thread while
            // this one waited, so only one manager is ever stored.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback returns early
            // instead of injecting the fields a second time.
            injected = true;
            ((SearchActivity_GeneratedInjector) generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback and layers Hilt's view-model lookup over
        // it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
