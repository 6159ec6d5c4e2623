/*
 * Base class for DomesticSearchRegionActivity that performs Hilt field injection and supplies
 * Hilt's view model factory. The constructor registers a listener that calls injectActivity() once
 * a context is available. injectActivity() gets the activity component through a lazily built
 * ActivityComponentManager and passes the activity to the entry point's inject method.
 * getDefaultViewModelProviderFactory() wraps the superclass factory so that Hilt can build the
 * activity's view models.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region;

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

public abstract class Hilt_DomesticSearchRegionActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once, by componentManager(). It is volatile so that a thread which sees it as
   * non-null also sees the fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity() so that repeated context callbacks do not inject the fields a second
   * time.
   */
  public boolean injected = false;

  public Hilt_DomesticSearchRegionActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer test skips the lock once the manager exists. The inner
    // test stops a thread that waited on the lock from building a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((DomesticSearchRegionActivity_GeneratedInjector) generatedComponent()).injectDomesticSearchRegionActivity(UnsafeCasts.<DomesticSearchRegionActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
