/*
 * Abstract base that adds Hilt injection to a data-binding activity. The constructor registers a
 * context-available listener, so injection runs once the activity receives its context.
 * _injectActivity casts the lazily built activity component to
 * B2bReservationActivity_GeneratedInjector and injects this instance, and the injected flag keeps
 * that to one time. componentManager() builds the ActivityComponentManager at most once, using
 * double-checked locking on componentManagerLock. The default ViewModel factory is wrapped so Hilt
 * can supply ViewModel dependencies.
 */
package kr.solvavik.abouthere.ui.payment;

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

public abstract class Hilt_B2bReservationActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_B2bReservationActivity(int layoutId) {
    // The listener must be registered in the constructor so it is in place before onCreate, where
    // AndroidX dispatches the context-available callbacks.
    super(layoutId);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        _injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void _injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback skips injection instead
      // of overwriting fields.
      injected = true;
      ((B2bReservationActivity_GeneratedInjector) generatedComponent())
          .injectB2bReservationActivity((B2bReservationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager, and volatile makes the stored reference visible to other threads.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
