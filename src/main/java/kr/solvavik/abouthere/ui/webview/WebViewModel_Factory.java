/*
 * Constructs WebViewModel from five dependencies: a Context, the default JS interface, network
 * config, a user action log manager and an IBrazeManager. get() pulls one value from each provider
 * and hands them to newInstance in constructor order, so every call yields a new ViewModel.
 * create() and newInstance are static, so wiring code can build either the factory or the
 * ViewModel directly without an instance.
 */
package kr.solvavik.abouthere.ui.webview;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.abouthere.network.NetworkConfig;

@DaggerGenerated
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  /**
   * Supplies whichever Context the graph binds; it becomes the ViewModel's first constructor
   * argument.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DefaultJsInterface> defaultJsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public WebViewModel_Factory(Provider<Context> contextProvider,
      Provider<DefaultJsInterface> defaultJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider) {
    this.contextProvider = contextProvider;
    this.defaultJsInterfaceProvider = defaultJsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
  }

  @Override
  public WebViewModel get() {
    // Argument order must match WebViewModel's constructor: context, JS interface, network config,
    // log manager, then IBrazeManager.
    return newInstance(contextProvider.get(), defaultJsInterfaceProvider.get(), networkConfigProvider.get(), userActionLogManagerProvider.get(), brazeManagerProvider.get());
  }

  public static WebViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DefaultJsInterface> defaultJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider) {
    return new WebViewModel_Factory(contextProvider, defaultJsInterfaceProvider, networkConfigProvider, userActionLogManagerProvider, brazeManagerProvider);
  }

  /**
   * The dji parameter is the DefaultJsInterface, passed through to the constructor unchanged.
   */
  public static WebViewModel newInstance(Context context, DefaultJsInterface dji,
      NetworkConfig networkConfig, UserActionLogManager userActionLogManager,
      IBrazeManager brazeManager) {
    return new WebViewModel(context, dji, networkConfig, userActionLogManager, brazeManager);
  }
}
