/*
 * Creates RentCarWebViewModel instances from a Context, a RentCarJsInterface and a NetworkConfig.
 * get asks each provider for a value on every call and passes the values to newInstance, so each
 * call yields a separate view model. create and the constructor only store the providers.
 */
package kr.solvavik.abouthere.ui.rentcar;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarJsInterface;

@DaggerGenerated
public final class RentCarWebViewModel_Factory implements Factory<RentCarWebViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<RentCarJsInterface> jsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public RentCarWebViewModel_Factory(Provider<Context> contextProvider,
      Provider<RentCarJsInterface> jsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.contextProvider = contextProvider;
    this.jsInterfaceProvider = jsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public RentCarWebViewModel get() {
    // Providers are asked left to right; if contextProvider throws, the other two are never
    // called.
    return newInstance(contextProvider.get(), jsInterfaceProvider.get(), networkConfigProvider.get());
  }

  public static RentCarWebViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RentCarJsInterface> jsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    return new RentCarWebViewModel_Factory(contextProvider, jsInterfaceProvider, networkConfigProvider);
  }

  /**
   * Constructs the view model directly from values that are already resolved, without using the
   * providers.
   */
  public static RentCarWebViewModel newInstance(Context context, RentCarJsInterface jsInterface,
      NetworkConfig networkConfig) {
    return new RentCarWebViewModel(context, jsInterface, networkConfig);
  }
}
