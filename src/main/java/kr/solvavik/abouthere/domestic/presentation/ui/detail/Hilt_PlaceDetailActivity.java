/*
 * Base activity for PlaceDetailActivity that connects it to a Hilt activity component. The
 * constructor registers a context-available listener. When that listener fires, injectActivity
 * gets the component from the lazily built ActivityComponentManager, casts it to
 * PlaceDetailActivity_GeneratedInjector and fills the activity's fields. The default view model
 * factory is also routed through the same component.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail;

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

/**
 * Base class that injects PlaceDetailActivity once a context is available.
 */
public abstract class Hilt_PlaceDetailActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager makes a fully built manager
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Creates a dagger.hilt.android.internal.managers.ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check skips the lock once the manager is set. The second check, made under
    // the lock, stops two threads from each building their own manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_PlaceDetailActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    // Injection waits for this listener; until it fires, the injected fields of
    // PlaceDetailActivity are still unset.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public boolean injected = false;

  public void injectActivity() {
    // Guards against injecting twice if the listener fires more than once. The flag is set before
    // injection runs, so an injection that fails is not retried.
    if (injected) {
      return;
    }
    injected = true;
    ((PlaceDetailActivity_GeneratedInjector) generatedComponent()).injectPlaceDetailActivity(UnsafeCasts.<PlaceDetailActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models are created from this activity's
    // component, while other view models still go through the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
