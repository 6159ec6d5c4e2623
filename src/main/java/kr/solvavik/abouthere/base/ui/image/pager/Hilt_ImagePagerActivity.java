/*
 * Wires the image pager screen into Hilt by creating one ActivityComponentManager on demand and,
 * once the activity's context becomes available, casting the resulting component to the pager's
 * injector to fill the concrete ImagePagerActivity's members. It also replaces the default
 * ViewModel factory with one built from the superclass factory, so view models the screen requests
 * can be resolved through Hilt.
 */
package kr.solvavik.abouthere.base.ui.image.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel;
import kr.solvavik.abouthere.base.ui.compose.IUiEffect;
import kr.solvavik.abouthere.base.ui.compose.IUiEvent;
import kr.solvavik.abouthere.base.ui.compose.IUiState;
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenActivityDelegate;

public abstract class Hilt_ImagePagerActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once through the double-checked lock in componentManager(). It is volatile
     * so that a thread which reads it as non-null also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ImagePagerActivity(IComposeScreenActivityDelegate delegate) {
        super(delegate);
        // Registering in the constructor puts the listener in place before the activity's creation
        // dispatches context availability, so injection happens during creation.
        addInjectListener();
    }

    private void addInjectListener() {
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

    /**
     * This is an overridable hook that componentManager() calls at most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag turns repeat calls into no-ops, so members are injected only once even if
        // inject() is invoked again.
        if (!injected) {
            injected = true;
            ((ImagePagerActivity_GeneratedInjector) generatedComponent()).injectImagePagerActivity(UnsafeCasts.<ImagePagerActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models Hilt does not know.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
