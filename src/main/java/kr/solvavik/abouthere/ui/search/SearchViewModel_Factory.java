/*
 * Builds SearchViewModel instances from five providers. get resolves every provider on each call
 * and passes the results to newInstance, which calls the constructor, so each get yields a new
 * view model. newInstance is static, so the view model can also be built from values that are
 * already in hand.
 */
package kr.solvavik.abouthere.ui.search;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.abouthere.network.NetworkConfig;

@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    /**
     * The five providers are kept in the order of SearchViewModel's constructor parameters, and
     * get and newInstance pass them on in that order.
     */
    public final Provider<Context> contextProvider;

    public final Provider<DefaultJsInterface> defaultJsInterfaceProvider;

    public final Provider<NetworkConfig> networkConfigProvider;

    public final Provider<IBrazeManager> brazeManagerProvider;

    public final Provider<UserActionLogManager> userActionLogManagerProvider;

    public SearchViewModel_Factory(Provider<Context> contextProvider,
                                   Provider<DefaultJsInterface> defaultJsInterfaceProvider,
                                   Provider<NetworkConfig> networkConfigProvider,
                                   Provider<IBrazeManager> brazeManagerProvider,
                                   Provider<UserActionLogManager> userActionLogManagerProvider) {
        this.contextProvider = contextProvider;
        this.defaultJsInterfaceProvider = defaultJsInterfaceProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.brazeManagerProvider = brazeManagerProvider;
        this.userActionLogManagerProvider = userActionLogManagerProvider;
    }

    @Override
    public SearchViewModel get() {
        // The providers are asked again on every call and nothing is cached here.
        return newInstance(contextProvider.get(), defaultJsInterfaceProvider.get(), networkConfigProvider.get(), brazeManagerProvider.get(), userActionLogManagerProvider.get());
    }

    public static SearchViewModel_Factory create(Provider<Context> contextProvider,
                                                 Provider<DefaultJsInterface> defaultJsInterfaceProvider,
                                                 Provider<NetworkConfig> networkConfigProvider,
                                                 Provider<IBrazeManager> brazeManagerProvider,
                                                 Provider<UserActionLogManager> userActionLogManagerProvider) {
        // Static factory that only forwards its arguments to the constructor.
        return new SearchViewModel_Factory(contextProvider, defaultJsInterfaceProvider, networkConfigProvider, brazeManagerProvider, userActionLogManagerProvider);
    }

    public static SearchViewModel newInstance(Context context, DefaultJsInterface defaultJsInterface,
                                              NetworkConfig networkConfig, IBrazeManager brazeManager, UserActionLogManager userActionLogManager) {
        // Positional call, so the order of these arguments must match the constructor's parameter
        // order.
        return new SearchViewModel(context, defaultJsInterface, networkConfig, brazeManager, userActionLogManager);
    }
}
