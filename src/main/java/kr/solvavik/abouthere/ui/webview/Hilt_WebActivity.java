/*
 * Base activity that joins WebActivity to Hilt's activity component. The constructor registers a
 * context-available listener, so injection happens as soon as the activity first receives its
 * context. inject() looks up the component of the lazily created ActivityComponentManager, casts
 * it to WebActivity_GeneratedInjector and fills the fields once, guarded by the injected flag. The
 * default ViewModel factory is routed through Hilt so ViewModels resolve from the same graph.
 */
package kr.solvavik.abouthere.ui.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_WebActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM>
   implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_WebActivity() {
    super();
    // Registering here, during construction, ensures the listener is in place before the context
    // is delivered, so injected fields are filled before later lifecycle code reads them.
    registerContextListener();
  }

  // Injects members as soon as a context becomes available.
  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WebActivity_GeneratedInjector) this.generatedComponent()).injectWebActivity(UnsafeCasts.<WebActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
