/*
 * Base activity that connects GCWebActivity to its Hilt activity component. The constructor
 * registers a context-available callback that calls inject(). inject() asks the lazily built
 * component manager for the generated component and injects the activity once. The same component
 * backs the default view model factory, so Hilt view models are built through it.
 */
package kr.solvavik.abouthere.base.webview;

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

public abstract class Hilt_GCWebActivity<B extends ViewDataBinding, M extends AppBaseViewModel> extends AppBaseBindingActivity<B, M> implements GeneratedComponentManagerHolder {
  /**
   * Lazy component variable
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Creates a new ActivityComponentManager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Returning the generated component implementation for Activity-level.
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt-registered view models come from the component and
    // other view models fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field builds the manager once, even if several
    // threads ask for it at the same time.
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
    // The flag makes repeated context callbacks inject only once. The cast assumes that this
    // object is actually a GCWebActivity.
    if (!injected) {
      injected = true;
      ((GCWebActivity_GeneratedInjector) this.generatedComponent()).injectGCWebActivity(UnsafeCasts.<GCWebActivity>unsafeCast(this));
    }
  }

  public boolean injected = false;

  public Hilt_GCWebActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
