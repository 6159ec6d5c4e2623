/*
 * Supplies the MyPageApi binding. get() takes a Retrofit from its provider and passes it to
 * MyPageNetworkModule.INSTANCE.provideMyPageApi. That Retrofit is the one built by the Retrofit
 * factory in this package, and the resulting API feeds both repository factories.
 */
package kr.solvavik.abouthere.mypage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.mypage.data.api.MyPageApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.mypage.di.MyPage")
@DaggerGenerated
public final class MyPageNetworkModule_ProvideMyPageApiFactory implements Factory<MyPageApi> {
    public final Provider<Retrofit> retrofitProvider;

    public MyPageNetworkModule_ProvideMyPageApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    /**
     * Resolves the Retrofit provider on each call and keeps nothing, so each call goes back to the
     * module.
     */
    @Override // javax.inject.Provider
    public MyPageApi get() {
        return provideMyPageApi(this.retrofitProvider.get());
    }

    public static MyPageNetworkModule_ProvideMyPageApiFactory create(Provider<Retrofit> provider) {
        return new MyPageNetworkModule_ProvideMyPageApiFactory(provider);
    }

    /**
     * Static so code that already holds a Retrofit can skip the provider. checkNotNullFromProvides
     * throws NullPointerException if the module returns null, so a null API never reaches a
     * repository.
     */
    public static MyPageApi provideMyPageApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(MyPageNetworkModule.INSTANCE.provideMyPageApi(retrofit));
    }
}
