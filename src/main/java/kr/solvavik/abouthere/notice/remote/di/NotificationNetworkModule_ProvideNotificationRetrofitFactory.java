/*
 * Builds the Notification Retrofit instance from an OkHttpClient and a UrlManager via
 * NotificationNetworkModule.provideNotificationRetrofit. Each get() resolves both providers anew
 * and calls the module. The Retrofit produced is what the NotificationApi factory consumes.
 */
package kr.solvavik.abouthere.notice.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({"kr.solvavik.abouthere.notice.remote.di.Notification"})
@DaggerGenerated
public final class NotificationNetworkModule_ProvideNotificationRetrofitFactory implements Factory<Retrofit> {
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<UrlManager> urlManagerProvider;

    // Order is client first, then URL manager, as in the module method; create() must receive
    // providers in that order.
    public NotificationNetworkModule_ProvideNotificationRetrofitFactory(Provider<OkHttpClient> provider, Provider<UrlManager> provider2) {
        this.okHttpClientProvider = provider;
        this.urlManagerProvider = provider2;
    }

    @Override
    public Retrofit get() {
        return provideNotificationRetrofit(this.okHttpClientProvider.get(), this.urlManagerProvider.get());
    }

    public static NotificationNetworkModule_ProvideNotificationRetrofitFactory create(Provider<OkHttpClient> provider, Provider<UrlManager> provider2) {
        return new NotificationNetworkModule_ProvideNotificationRetrofitFactory(provider, provider2);
    }

    // Usable without providers when a client and URL manager already exist; a null module result
    // triggers NullPointerException.
    public static Retrofit provideNotificationRetrofit(OkHttpClient okHttpClient, UrlManager urlManager) {
        return Preconditions.checkNotNullFromProvides(NotificationNetworkModule.INSTANCE.provideNotificationRetrofit(okHttpClient, urlManager));
    }
}
