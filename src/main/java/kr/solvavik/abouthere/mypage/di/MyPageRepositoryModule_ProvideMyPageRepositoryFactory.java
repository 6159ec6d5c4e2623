/*
 * Supplies the MyPageRepository interface binding. get() fetches a MyPageApi and calls
 * provideMyPageRepository on the stored module object. Unlike the network factories, which call a
 * static INSTANCE, this factory needs a MyPageRepositoryModule instance passed in at creation. The
 * MyPageApi it consumes is the same binding that MyPageRepositoryImpl_Factory uses.
 */
package kr.solvavik.abouthere.mypage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.mypage.data.api.MyPageApi;
import kr.solvavik.abouthere.mypage.domain.repository.MyPageRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPageRepositoryModule_ProvideMyPageRepositoryFactory implements Factory<MyPageRepository> {
    public final Provider<MyPageApi> apiProvider;
    /**
     * Held for the factory's lifetime; every get() calls back into this same module object, so any
     * state it keeps is shared across calls.
     */
    public final MyPageRepositoryModule module;

    public MyPageRepositoryModule_ProvideMyPageRepositoryFactory(MyPageRepositoryModule myPageRepositoryModule, Provider<MyPageApi> provider) {
        this.module = myPageRepositoryModule;
        this.apiProvider = provider;
    }

    /**
     * Asks the API provider again on each call and returns whatever the module builds, without
     * caching.
     */
    @Override // javax.inject.Provider
    public MyPageRepository get() {
        return provideMyPageRepository(this.module, this.apiProvider.get());
    }

    public static MyPageRepositoryModule_ProvideMyPageRepositoryFactory create(MyPageRepositoryModule myPageRepositoryModule, Provider<MyPageApi> provider) {
        return new MyPageRepositoryModule_ProvideMyPageRepositoryFactory(myPageRepositoryModule, provider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * of MyPageRepository never see a null repository.
     */
    public static MyPageRepository provideMyPageRepository(MyPageRepositoryModule myPageRepositoryModule, MyPageApi myPageApi) {
        return Preconditions.checkNotNullFromProvides(myPageRepositoryModule.provideMyPageRepository(myPageApi));
    }
}
