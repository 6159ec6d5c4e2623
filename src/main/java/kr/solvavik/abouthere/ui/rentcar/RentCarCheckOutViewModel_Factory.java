/*
 * Builds RentCarCheckOutViewModel instances from five providers: an Android Context, the
 * RentCarCheckOutJsInterface, NetworkConfig, and two managers from the analytics package. get
 * resolves each provider once per call and passes the values to newInstance. newInstance calls the
 * view model's constructor in a fixed argument order, so every get call yields a new view model.
 * create and the constructor only keep the providers and resolve nothing.
 */
package kr.solvavik.abouthere.ui.rentcar;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarCheckOutJsInterface;

@DaggerGenerated
public final class RentCarCheckOutViewModel_Factory implements Factory<RentCarCheckOutViewModel> {
    /**
     * Kept unresolved; every call to this factory's get() asks each provider afresh.
     */
    public final Provider<Context> contextProvider;

    public final Provider<RentCarCheckOutJsInterface> jsInterfaceProvider;

    public final Provider<NetworkConfig> networkConfigProvider;

    public final Provider<IBrazeManager> brazeManagerProvider;

    public final Provider<AmplitudeManager> amplitudeManagerProvider;

    public RentCarCheckOutViewModel_Factory(Provider<Context> contextProvider,
                                   Provider<RentCarCheckOutJsInterface> jsInterfaceProvider, Provider<NetworkConfig> networkConfigProvider,
                                   Provider<IBrazeManager> brazeManagerProvider,
                                   Provider<AmplitudeManager> amplitudeManagerProvider) {
        this.contextProvider = contextProvider;
        this.jsInterfaceProvider = jsInterfaceProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.brazeManagerProvider = brazeManagerProvider;
        this.amplitudeManagerProvider = amplitudeManagerProvider;
    }

    @Override
    public RentCarCheckOutViewModel get() {
        // Arguments are resolved left to right, so a failing provider stops construction before
        // later providers are asked. For example, if networkConfigProvider throws,
        // brazeManagerProvider and amplitudeManagerProvider are never called.
        return newInstance(contextProvider.get(), jsInterfaceProvider.get(), networkConfigProvider.get(), brazeManagerProvider.get(), amplitudeManagerProvider.get());
    }

    public static RentCarCheckOutViewModel_Factory create(Provider<Context> contextProvider,
                                                 Provider<RentCarCheckOutJsInterface> jsInterfaceProvider, Provider<NetworkConfig> networkConfigProvider,
                                                 Provider<IBrazeManager> brazeManagerProvider,
                                                 Provider<AmplitudeManager> amplitudeManagerProvider) {
        // Only wraps the five providers; no view model is built until get is called.
        return new RentCarCheckOutViewModel_Factory(contextProvider, jsInterfaceProvider, networkConfigProvider, brazeManagerProvider, amplitudeManagerProvider);
    }

    /**
     * A direct construction path that needs no providers. The parameter order must match the view
     * model's constructor exactly.
     */
    public static RentCarCheckOutViewModel newInstance(Context context, RentCarCheckOutJsInterface jsInterface,
                                              NetworkConfig networkConfig, IBrazeManager brazeManager, AmplitudeManager amplitudeManager) {
        return new RentCarCheckOutViewModel(context, jsInterface, networkConfig, brazeManager, amplitudeManager);
    }
}
