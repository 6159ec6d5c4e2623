/*
 * Wires the usage-history activity into Hilt injection. The constructor registers a listener, and
 * when the activity's context becomes available, injectOnce casts the activity component to the
 * activity injector interface and injects the concrete UsageHistoryActivity. The component comes
 * from one ActivityComponentManager, created lazily and shared through componentManager. View
 * models from the default factory go through Hilt's activity factory, which wraps the superclass
 * factory.
 */
package kr.solvavik.abouthere.ui.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_UsageHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile and paired with lock for double-checked creation, so a thread that
     * reads a non-null value without locking also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_UsageHistoryActivity(int layoutResID) {
        super(layoutResID);
        // Injection is deferred to the context-available callback, so fields are filled only once
        // a context exists, not while the object is being constructed.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectOnce() {
        // The flag is set before injecting, so a repeated callback does nothing.
        if (!injected) {
            injected = true;
            UsageHistoryActivity_GeneratedInjector injector = ((UsageHistoryActivity_GeneratedInjector) generatedComponent());
            // The checked assignment fails with ClassCastException if a subclass other than
            // UsageHistoryActivity extends this class.
            UsageHistoryActivity usageHistoryActivity = UnsafeCasts.unsafeCast(this);
            injector.injectUsageHistoryActivity(usageHistoryActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
