/*
 * Supplies the UrlManager for MyPage requests with no dependencies, so one shared factory instance
 * serves every caller. Both get() and the static provideMyPageUrlManager go to
 * MyPageNetworkModule.INSTANCE.provideMyPageUrlManager.
 */
package kr.solvavik.abouthere.mypage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

/**
 * The Singleton scope is recorded here only as metadata; this class itself still calls the module
 * on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.mypage.di.MyPage")
@DaggerGenerated
public final class MyPageNetworkModule_ProvideMyPageUrlManagerFactory implements Factory<UrlManager> {

    /**
     * Defers creating the shared factory until create() first touches this class. JVM class
     * initialization runs once, so that creation happens once even across threads.
     */
    public static final class InstanceHolder {
        public static final MyPageNetworkModule_ProvideMyPageUrlManagerFactory INSTANCE = new MyPageNetworkModule_ProvideMyPageUrlManagerFactory();

        public static MyPageNetworkModule_ProvideMyPageUrlManagerFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public UrlManager get() {
        return provideMyPageUrlManager();
    }

    public static MyPageNetworkModule_ProvideMyPageUrlManagerFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Fails with NullPointerException if the module returns null.
     */
    public static UrlManager provideMyPageUrlManager() {
        return Preconditions.checkNotNullFromProvides(MyPageNetworkModule.INSTANCE.provideMyPageUrlManager());
    }
}
