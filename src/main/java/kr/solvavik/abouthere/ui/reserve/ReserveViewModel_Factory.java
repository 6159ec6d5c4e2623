/*
 * Builds ReserveViewModel instances for Dagger from five providers: context, reservation
 * JavaScript interface, network config, Braze manager and Amplitude manager. The providers are
 * stored at construction and queried only in get, so each get call takes whatever each provider
 * yields at that moment and creates a new ViewModel. newInstance is the plain constructor call,
 * usable when the values are already in hand.
 */
package kr.solvavik.abouthere.ui.reserve;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.abouthere.ui.widget.component.webview.js.ReservationJsInterface;

@DaggerGenerated
public final class ReserveViewModel_Factory implements Factory<ReserveViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<ReservationJsInterface> reservationJsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public ReserveViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReservationJsInterface> reservationJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.reservationJsInterfaceProvider = reservationJsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public ReserveViewModel get() {
    // Each provider is read on every call rather than when the factory is built, so dependencies
    // are resolved lazily and a new ReserveViewModel is returned each time.
    return newInstance(contextProvider.get(), reservationJsInterfaceProvider.get(), networkConfigProvider.get(), brazeManagerProvider.get(), amplitudeManagerProvider.get());
  }

  public static ReserveViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReservationJsInterface> reservationJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // Stores the five providers without calling any of them, so building the factory creates no
    // dependency.
    return new ReserveViewModel_Factory(contextProvider, reservationJsInterfaceProvider, networkConfigProvider, brazeManagerProvider, amplitudeManagerProvider);
  }

  public static ReserveViewModel newInstance(Context context,
      ReservationJsInterface reservationJsInterface, NetworkConfig networkConfig,
      IBrazeManager brazeManager, AmplitudeManager amplitudeManager) {
    // Keeps the argument order of ReserveViewModel's constructor, which get relies on when passing
    // provider values through.
    return new ReserveViewModel(context, reservationJsInterface, networkConfig, brazeManager, amplitudeManager);
  }
}
