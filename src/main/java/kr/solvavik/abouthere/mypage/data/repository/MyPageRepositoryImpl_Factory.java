/*
 * Supplies MyPageRepositoryImpl objects to Dagger. get() pulls a MyPageApi from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.mypage.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.mypage.data.api.MyPageApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPageRepositoryImpl_Factory implements Factory<MyPageRepositoryImpl> {
    public final Provider<MyPageApi> apiProvider;

    public MyPageRepositoryImpl_Factory(Provider<MyPageApi> provider) {
        this.apiProvider = provider;
    }

    /**
     * Keeps no instance, so every call builds a new repository and asks the API provider again.
     */
    @Override // javax.inject.Provider
    public MyPageRepositoryImpl get() {
        return newInstance(this.apiProvider.get());
    }

    /**
     * Only wraps the provider; no MyPageApi is fetched until get() runs.
     */
    public static MyPageRepositoryImpl_Factory create(Provider<MyPageApi> provider) {
        return new MyPageRepositoryImpl_Factory(provider);
    }

    public static MyPageRepositoryImpl newInstance(MyPageApi myPageApi) {
        return new MyPageRepositoryImpl(myPageApi);
    }
}
