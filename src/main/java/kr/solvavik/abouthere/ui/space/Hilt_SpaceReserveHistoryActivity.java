/*
 * Connects the reserve history activity to Hilt. A listener added in the constructor calls
 * inject() when the activity's context becomes available, which happens inside ComponentActivity's
 * onCreate. Fields are therefore filled before code after super.onCreate runs. A flag limits
 * injection to one pass. The activity component manager is created on first use, guarded by a
 * lock. Default ViewModels are resolved through Hilt's activity factory, which wraps the
 * superclass factory.
 */
package kr.solvavik.abouthere.ui.space;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.ui.base.BaseWebActivity;
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel;

public abstract class Hilt_SpaceReserveHistoryActivity<VM extends BaseWebViewModel> extends BaseWebActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(); volatile so readers outside the lock see the finished
   * object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SpaceReserveHistoryActivity() {
    super();
    // Registered here, not in onCreate, because a listener added after the context arrives would
    // miss this dispatch.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models in Hilt's key set are built by Hilt; the superclass factory covers the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check inside prevents a duplicate.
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
      // Marked before the injector call, so injection cannot repeat even if the callback fires
      // again.
      injected = true;
      SpaceReserveHistoryActivity_GeneratedInjector generatedInjector = (SpaceReserveHistoryActivity_GeneratedInjector)this.generatedComponent();
      // Unchecked cast that is valid only when this instance is really a
      // SpaceReserveHistoryActivity.
      SpaceReserveHistoryActivity Hilt_SpaceReserveHistoryActivity = UnsafeCasts.<SpaceReserveHistoryActivity>unsafeCast(this);

      generatedInjector.injectSpaceReserveHistoryActivity(Hilt_SpaceReserveHistoryActivity);
    }
  }
}
