/*
 * Builds SpaceReserveViewModel instances for Dagger. The four providers are kept from
 * construction. Each get() call pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor. create is the static way to wire the providers in, and
 * newInstance can be called directly with values already in hand, skipping the providers. Nothing
 * is cached here, so whether repeated get() calls share dependencies depends only on the
 * providers' own scoping.
 */
package kr.solvavik.abouthere.ui.space;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.abouthere.ui.widget.component.webview.js.ReservationJsInterface;

@DaggerGenerated
public final class SpaceReserveViewModel_Factory implements Factory<SpaceReserveViewModel> {
  /**
   * Providers are held rather than values, so no dependency is resolved until get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ReservationJsInterface> reservationJsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public SpaceReserveViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReservationJsInterface> reservationJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.contextProvider = contextProvider;
    this.reservationJsInterfaceProvider = reservationJsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public SpaceReserveViewModel get() {
    // Arguments are read in the order of SpaceReserveViewModel's constructor parameters. Each call
    // builds a new view model, so a change to that constructor needs the same change here and in
    // newInstance.
    return newInstance(contextProvider.get(), reservationJsInterfaceProvider.get(), networkConfigProvider.get(), analyticsActionProvider.get());
  }

  public static SpaceReserveViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReservationJsInterface> reservationJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new SpaceReserveViewModel_Factory(contextProvider, reservationJsInterfaceProvider, networkConfigProvider, analyticsActionProvider);
  }

  public static SpaceReserveViewModel newInstance(Context context,
      ReservationJsInterface reservationJsInterface, NetworkConfig networkConfig,
      AnalyticsAction analyticsAction) {
    return new SpaceReserveViewModel(context, reservationJsInterface, networkConfig, analyticsAction);
  }
}
