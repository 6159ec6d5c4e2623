/*
 * Wires Hilt dependency injection into InputTestActivity, which subclasses this base. The
 * constructor registers a listener so that inject runs as soon as the activity has a context,
 * before the subclass uses its injected fields. componentManager lazily creates one
 * ActivityComponentManager, which supplies the component that inject casts to the activity's entry
 * point. getDefaultViewModelProviderFactory routes view-model creation through Hilt's activity
 * factory.
 */
package kr.solvavik.abouthere.ui.debug.input;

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

public abstract class Hilt_InputTestActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager written under the lock is fully visible to threads that read it
     * in the unlocked first check of componentManager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so that a second context-available callback cannot overwrite fields that are
     * already injected.
     */
    public boolean injected = false;

    public Hilt_InputTestActivity(int layoutResId) {
        super(layoutResId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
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
            synchronized (componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock; without it two managers
                // could exist.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a call that re-enters inject during injection returns at
            // once instead of injecting twice.
            injected = true;
            ((InputTestActivity_GeneratedInjector) generatedComponent()).injectInputTestActivity(UnsafeCasts.<InputTestActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
