/*
 * Builds CategoryViewModel instances for the dependency graph. The graph gets one factory through
 * create, which holds six providers. Each get call asks every provider for a value, in constructor
 * order, and passes the values to newInstance, which runs the CategoryViewModel constructor. The
 * provider fields are final and never replaced, so one factory can serve any number of get calls.
 */
package kr.solvavik.abouthere.ui.category;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.abouthere.network.NetworkConfig;

@DaggerGenerated
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  /**
   * The six provider fields are set once in the constructor. Their order matches the
   * CategoryViewModel constructor parameters that newInstance passes along.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DefaultJsInterface> defaultJsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public CategoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<DefaultJsInterface> defaultJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider) {
    this.contextProvider = contextProvider;
    this.defaultJsInterfaceProvider = defaultJsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Each call pulls a value from every provider again, left to right. Whether two
    // CategoryViewModel objects share a dependency depends on the binding behind that provider,
    // not on this factory.
    return newInstance(contextProvider.get(), defaultJsInterfaceProvider.get(), networkConfigProvider.get(), scheduleManagerProvider.get(), brazeManagerProvider.get(), userActionLogManagerProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DefaultJsInterface> defaultJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider) {
    return new CategoryViewModel_Factory(contextProvider, defaultJsInterfaceProvider, networkConfigProvider, scheduleManagerProvider, brazeManagerProvider, userActionLogManagerProvider);
  }

  /**
   * This method is static, so code that already holds the six values can build the view model
   * without going through providers.
   */
  public static CategoryViewModel newInstance(Context context,
      DefaultJsInterface defaultJsInterface, NetworkConfig networkConfig,
      ScheduleManager scheduleManager, IBrazeManager brazeManager,
      UserActionLogManager userActionLogManager) {
    return new CategoryViewModel(context, defaultJsInterface, networkConfig, scheduleManager, brazeManager, userActionLogManager);
  }
}
