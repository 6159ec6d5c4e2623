/*
 * Supplies the OkHttpClient for MyPage requests from a HeaderConfig, a UrlManager and an
 * IErrorInterceptor. get() resolves the three providers and delegates to
 * MyPageNetworkModule.INSTANCE.provideMyPageOkHttpClient. The header config and URL manager come
 * from the sibling factories in this package, and the client produced is handed to the Retrofit
 * factory.
 */
package kr.solvavik.abouthere.mypage.di;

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
@QualifierMetadata({"kr.solvavik.abouthere.mypage.di.MyPage", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class MyPageNetworkModule_ProvideMyPageOkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<IErrorInterceptor> errorInterceptorProvider;
    public final Provider<HeaderConfig> headerConfigProvider;
    public final Provider<UrlManager> urlManagerProvider;

    // The constructor, create and provideMyPageOkHttpClient all take the header config first, the
    // URL manager second and the error interceptor third. Swapping arguments of the same types
    // would not compile, but keep the order aligned when adding a dependency.
    public MyPageNetworkModule_ProvideMyPageOkHttpClientFactory(Provider<HeaderConfig> provider, Provider<UrlManager> provider2, Provider<IErrorInterceptor> provider3) {
        this.headerConfigProvider = provider;
        this.urlManagerProvider = provider2;
        this.errorInterceptorProvider = provider3;
    }

    // Keeps no client of its own; every call resolves all three providers again and asks the
    // module for a client.
    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return provideMyPageOkHttpClient(this.headerConfigProvider.get(), this.urlManagerProvider.get(), this.errorInterceptorProvider.get());
    }

    public static MyPageNetworkModule_ProvideMyPageOkHttpClientFactory create(Provider<HeaderConfig> provider, Provider<UrlManager> provider2, Provider<IErrorInterceptor> provider3) {
        return new MyPageNetworkModule_ProvideMyPageOkHttpClientFactory(provider, provider2, provider3);
    }

    // Throws NullPointerException through checkNotNullFromProvides if the module yields no client,
    // so the Retrofit factory never receives null.
    public static OkHttpClient provideMyPageOkHttpClient(HeaderConfig headerConfig, UrlManager urlManager, IErrorInterceptor iErrorInterceptor) {
        return Preconditions.checkNotNullFromProvides(MyPageNetworkModule.INSTANCE.provideMyPageOkHttpClient(headerConfig, urlManager, iErrorInterceptor));
    }
}
