/*
 * Supplies the MyPage Retrofit instance by passing the OkHttpClient and UrlManager providers'
 * values to MyPageNetworkModule.INSTANCE.provideMyPageRetrofit. The Retrofit it returns is what
 * the MyPageApi factory turns into the API. The same UrlManager binding also feeds the
 * OkHttpClient factory.
 */
package kr.solvavik.abouthere.mypage.di;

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
@QualifierMetadata("kr.solvavik.abouthere.mypage.di.MyPage")
@DaggerGenerated
public final class MyPageNetworkModule_ProvideMyPageRetrofitFactory implements Factory<Retrofit> {
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<UrlManager> urlManagerProvider;

    public MyPageNetworkModule_ProvideMyPageRetrofitFactory(Provider<OkHttpClient> provider, Provider<UrlManager> provider2) {
        this.okHttpClientProvider = provider;
        this.urlManagerProvider = provider2;
    }

    /**
     * Resolves the client before the URL manager on each call and stores neither, so each call
     * goes back to the module.
     */
    @Override // javax.inject.Provider
    public Retrofit get() {
        return provideMyPageRetrofit(this.okHttpClientProvider.get(), this.urlManagerProvider.get());
    }

    public static MyPageNetworkModule_ProvideMyPageRetrofitFactory create(Provider<OkHttpClient> provider, Provider<UrlManager> provider2) {
        return new MyPageNetworkModule_ProvideMyPageRetrofitFactory(provider, provider2);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException on a null module result, so a missing
     * Retrofit surfaces here rather than when the API is created.
     */
    public static Retrofit provideMyPageRetrofit(OkHttpClient okHttpClient, UrlManager urlManager) {
        return Preconditions.checkNotNullFromProvides(MyPageNetworkModule.INSTANCE.provideMyPageRetrofit(okHttpClient, urlManager));
    }
}
