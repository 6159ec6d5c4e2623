/*
 * Builds NearbyLocationSearchViewModel from a Context, a DefaultJsInterface and a NetworkConfig.
 * get resolves the three providers at call time and passes them in order to newInstance, which
 * calls the ViewModel constructor. create wraps the providers in a new factory.
 */
package kr.solvavik.abouthere.ui.nearby.search;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface;
import kr.solvavik.abouthere.network.NetworkConfig;

@DaggerGenerated
public final class NearbyLocationSearchViewModel_Factory implements Factory<NearbyLocationSearchViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<DefaultJsInterface> defaultJsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public NearbyLocationSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<DefaultJsInterface> defaultJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.contextProvider = contextProvider;
    this.defaultJsInterfaceProvider = defaultJsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public NearbyLocationSearchViewModel get() {
    // Every call resolves the providers again and returns a new ViewModel. The argument order must
    // stay in step with newInstance and the constructor.
    return newInstance(contextProvider.get(), defaultJsInterfaceProvider.get(), networkConfigProvider.get());
  }

  public static NearbyLocationSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DefaultJsInterface> defaultJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    return new NearbyLocationSearchViewModel_Factory(contextProvider, defaultJsInterfaceProvider, networkConfigProvider);
  }

  public static NearbyLocationSearchViewModel newInstance(Context context,
      DefaultJsInterface defaultJsInterface, NetworkConfig networkConfig) {
    return new NearbyLocationSearchViewModel(context, defaultJsInterface, networkConfig);
  }
}
