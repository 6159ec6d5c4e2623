/*
 * Base activity for the affiliate quick coupons screen that adds Hilt injection on top of
 * ComposeBaseActivity. The constructor registers a context-available listener, so inject runs when
 * androidx reports the context during activity creation. inject gets the activity component from
 * componentManager, which is built lazily under a lock, casts it to
 * AffiliateQuickCouponsActivity_GeneratedInjector and injects this activity.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons;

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

public abstract class Hilt_AffiliateQuickCouponsActivity<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> extends ComposeBaseActivity<Event, State, Effect, M> implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread reading it outside the lock in componentManager sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated context callback or a direct inject call does
   * nothing.
   */
  public boolean injected = false;

  public Hilt_AffiliateQuickCouponsActivity(IComposeScreenActivityDelegate delegate) {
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
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from each creating a manager.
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
      ((AffiliateQuickCouponsActivity_GeneratedInjector) this.generatedComponent()).injectAffiliateQuickCouponsActivity(UnsafeCasts.<AffiliateQuickCouponsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along so Hilt's activity factory can wrap it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
