/*
 * Base activity for the facility screen that adds Hilt injection on top of ComposeBaseActivity.
 * The constructor registers a context-available listener, so inject runs when androidx reports the
 * context during activity creation. inject fetches the activity component from componentManager,
 * which is built lazily under a lock, casts it to FacilityActivity_GeneratedInjector and injects
 * this activity. getDefaultViewModelProviderFactory makes view models come from Hilt.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility;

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

public abstract class Hilt_FacilityActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked read in componentManager sees a fully built manager from another
   * thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so later context callbacks or direct inject calls are ignored.
   */
  public boolean injected = false;

  public Hilt_FacilityActivity(IComposeScreenActivityDelegate delegate) {
    super(delegate);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // The outer check avoids the lock after creation; the inner one stops two threads that both
    // saw null from building two managers.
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
    if (!injected) {
      injected = true;
      ((FacilityActivity_GeneratedInjector) this.generatedComponent()).injectFacilityActivity(UnsafeCasts.<FacilityActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along so Hilt's activity factory can wrap it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
