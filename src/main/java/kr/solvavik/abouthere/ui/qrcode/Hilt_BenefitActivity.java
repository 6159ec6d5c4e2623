/*
 * Base class that BenefitActivity extends so it is injected by Hilt before its own setup runs. The
 * constructor registers a context-available listener, and androidx fires it at the start of
 * onCreate, so injection happens then. componentManager() lazily builds one
 * ActivityComponentManager per activity. injectActivity() casts that manager's component to
 * BenefitActivity_GeneratedInjector and injects this activity.
 */
package kr.solvavik.abouthere.ui.qrcode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseActivity;

public abstract class Hilt_BenefitActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock once the manager
    // is set. The second check inside the lock stops two racing threads from each creating a
    // manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BenefitActivity(int contentLayoutId) {
    super(contentLayoutId);
    initContextListener();
  }

  public final void initContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public void injectActivity() {
    // The flag is set before injecting, so injection runs at most once even if the listener fires
    // again, and injected fields are not overwritten.
    if (!injected) {
      injected = true;
      ((BenefitActivity_GeneratedInjector) generatedComponent()).injectBenefitActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves ViewModels whose names are in its key set and falls back to the
    // superclass factory for all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
