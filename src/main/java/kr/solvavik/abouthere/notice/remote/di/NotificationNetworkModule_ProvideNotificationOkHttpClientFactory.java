/*
 * Builds the notification OkHttpClient from a HeaderConfig, a UrlManager and an IErrorInterceptor
 * via NotificationNetworkModule.provideNotificationOkHttpClient. The result is of the type the
 * Notification Retrofit factory takes as its client input. Header setup and URL handling therefore
 * reach Retrofit only through this client.
 */
package kr.solvavik.abouthere.notice.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.abouthere.core.remote.network.UrlManager;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({"kr.solvavik.abouthere.notice.remote.di.Notification", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class NotificationNetworkModule_ProvideNotificationOkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<IErrorInterceptor> errorInterceptorProvider;
    public final Provider<HeaderConfig> headerConfigProvider;
    public final Provider<UrlManager> urlManagerProvider;

    // Arguments arrive as header config, URL manager, then error interceptor, matching the module
    // method rather than the field order; swapping providers in create() breaks the wiring.
    public NotificationNetworkModule_ProvideNotificationOkHttpClientFactory(Provider<HeaderConfig> provider, Provider<UrlManager> provider2, Provider<IErrorInterceptor> provider3) {
        this.headerConfigProvider = provider;
        this.urlManagerProvider = provider2;
        this.errorInterceptorProvider = provider3;
    }

    @Override
    public OkHttpClient get() {
        // All three dependencies are resolved on every call, so providers that create fresh
        // objects yield a client built from new ones each time.
        return provideNotificationOkHttpClient(this.headerConfigProvider.get(), this.urlManagerProvider.get(), this.errorInterceptorProvider.get());
    }

    public static NotificationNetworkModule_ProvideNotificationOkHttpClientFactory create(Provider<HeaderConfig> provider, Provider<UrlManager> provider2, Provider<IErrorInterceptor> provider3) {
        return new NotificationNetworkModule_ProvideNotificationOkHttpClientFactory(provider, provider2, provider3);
    }

    public static OkHttpClient provideNotificationOkHttpClient(HeaderConfig headerConfig, UrlManager urlManager, IErrorInterceptor iErrorInterceptor) {
        // The module must not return null; if it does, checkNotNullFromProvides throws
        // NullPointerException instead of handing a null client onward.
        return Preconditions.checkNotNullFromProvides(NotificationNetworkModule.INSTANCE.provideNotificationOkHttpClient(headerConfig, urlManager, iErrorInterceptor));
    }
}
