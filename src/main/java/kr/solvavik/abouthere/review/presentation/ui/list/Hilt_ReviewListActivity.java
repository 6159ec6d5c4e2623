/*
 * Base class that Hilt places under ReviewListActivity so the activity can be injected. The
 * constructor registers a context-available listener, and that listener calls injectOnce.
 * injectOnce gets the activity component from a lazily created ActivityComponentManager and hands
 * this activity to the ReviewListActivity_GeneratedInjector entry point. The default ViewModel
 * factory is also routed through Hilt so that ViewModels registered with Hilt can be built.
 */
package kr.solvavik.abouthere.review.presentation.ui.list;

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

public abstract class Hilt_ReviewListActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ReviewListActivity(IComposeScreenActivityDelegate composeScreenDelegate) {
        super(composeScreenDelegate);
        // Registering in the constructor rather than in onCreate makes injection run as soon as
        // the activity receives its context, before subclass code reads the injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ReviewListActivity.this.injectOnce();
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The volatile field and the second null check under the lock make concurrent first
            // callers share one manager instead of each creating one.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated context callback, or a call made
            // during injection, does not inject a second time; if injection throws, the flag stays
            // set.
            this.injected = true;
            ((ReviewListActivity_GeneratedInjector) generatedComponent()).injectReviewListActivity((ReviewListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
