/*
 * Builds CouponWebViewModel from a Context, a CouponJsInterface and a NetworkConfig. Each get call
 * takes one value from every provider, in constructor order, and passes them to newInstance.
 * create builds the factory from the three providers, which stay fixed for its lifetime.
 */
package kr.solvavik.abouthere.ui.coupon;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.abouthere.ui.widget.component.webview.js.CouponJsInterface;

@DaggerGenerated
public final class CouponWebViewModel_Factory implements Factory<CouponWebViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<CouponJsInterface> jsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public CouponWebViewModel_Factory(Provider<Context> contextProvider,
      Provider<CouponJsInterface> jsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.contextProvider = contextProvider;
    this.jsInterfaceProvider = jsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public CouponWebViewModel get() {
    // The providers are asked again on every call. Two view models share a CouponJsInterface or
    // NetworkConfig only if the binding behind that provider hands out the same object.
    return newInstance(contextProvider.get(), jsInterfaceProvider.get(), networkConfigProvider.get());
  }

  public static CouponWebViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CouponJsInterface> jsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    return new CouponWebViewModel_Factory(contextProvider, jsInterfaceProvider, networkConfigProvider);
  }

  /**
   * This method is static and takes finished values, so callers holding all three can build the
   * view model without providers.
   */
  public static CouponWebViewModel newInstance(Context context,
      CouponJsInterface jsInterface, NetworkConfig networkConfig) {
    return new CouponWebViewModel(context, jsInterface, networkConfig);
  }
}
