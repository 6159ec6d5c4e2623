/*
 * Creates SpaceRentalCheckOutViewModel for Dagger from five providers: a Context, the checkout
 * JavaScript interface, network configuration and two analytics managers. create() only wraps the
 * providers and resolves nothing. get() resolves all five at call time and hands them to the
 * constructor, so each get() builds a separate view model. The static newInstance lets a caller
 * that already holds the five values build one without providers.
 */
package kr.solvavik.abouthere.ui.space;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.abouthere.ui.widget.component.webview.js.SpaceRentalCheckOutJsInterface;

@DaggerGenerated
public final class SpaceRentalCheckOutViewModel_Factory implements Factory<SpaceRentalCheckOutViewModel> {
  /**
   * Kept as a provider so the context is looked up only when a view model is built.
   */
  public final Provider<Context> contextProvider;

  /**
   * Resolved on each get(); whether the same interface object is shared across view models depends
   * on its binding's scope.
   */
  public final Provider<SpaceRentalCheckOutJsInterface> jsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public SpaceRentalCheckOutViewModel_Factory(Provider<Context> contextProvider,
      Provider<SpaceRentalCheckOutJsInterface> jsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.jsInterfaceProvider = jsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  /**
   * Calls every provider's get() in argument order. A provider that throws stops construction, and
   * no view model is returned.
   */
  @Override
  public SpaceRentalCheckOutViewModel get() {
    // The order here is context, jsInterface, networkConfig, brazeManager, amplitudeManager, the
    // same as the newInstance and constructor parameters.
    return newInstance(contextProvider.get(), jsInterfaceProvider.get(), networkConfigProvider.get(), brazeManagerProvider.get(), amplitudeManagerProvider.get());
  }

  /**
   * Stores the providers and nothing else; dependencies are not touched until get().
   */
  public static SpaceRentalCheckOutViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SpaceRentalCheckOutJsInterface> jsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new SpaceRentalCheckOutViewModel_Factory(contextProvider, jsInterfaceProvider, networkConfigProvider, brazeManagerProvider, amplitudeManagerProvider);
  }

  /**
   * Thin static wrapper around the constructor, with no caching; two calls give two distinct
   * objects.
   */
  public static SpaceRentalCheckOutViewModel newInstance(Context context,
      SpaceRentalCheckOutJsInterface jsInterface, NetworkConfig networkConfig,
      IBrazeManager brazeManager, AmplitudeManager amplitudeManager) {
    return new SpaceRentalCheckOutViewModel(context, jsInterface, networkConfig, brazeManager, amplitudeManager);
  }
}
