/*
 * Builds the HeaderConfig used by the MyPage network setup from five dependencies: an application
 * Context, AmplitudeManager, PreferencesManager, IUserManager and IAppConfig. get() resolves each
 * provider and passes the values to MyPageNetworkModule.INSTANCE.provideMyPageHeaderConfig. The
 * HeaderConfig returned is what the OkHttpClient factory in this package consumes.
 */
package kr.solvavik.abouthere.mypage.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records the qualifiers this binding involves: MyPage, Hilt's ApplicationContext for the Context,
 * and BaseQualifier. A dependency bound without the matching qualifier would not satisfy it.
 */
@QualifierMetadata({"kr.solvavik.abouthere.mypage.di.MyPage", "dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@ScopeMetadata
@DaggerGenerated
public final class MyPageNetworkModule_ProvideMyPageHeaderConfigFactory implements Factory<HeaderConfig> {
    public final Provider<AmplitudeManager> amplitudeManagerProvider;
    public final Provider<IAppConfig> appConfigProvider;
    public final Provider<Context> contextProvider;
    public final Provider<PreferencesManager> preferencesManagerProvider;
    public final Provider<IUserManager> userManagerProvider;

    // The parameter order (context, Amplitude, preferences, user manager, app config) differs from
    // the field order. create and provideMyPageHeaderConfig use this same order, so providers must
    // be passed positionally in it.
    public MyPageNetworkModule_ProvideMyPageHeaderConfigFactory(Provider<Context> provider, Provider<AmplitudeManager> provider2, Provider<PreferencesManager> provider3, Provider<IUserManager> provider4, Provider<IAppConfig> provider5) {
        this.contextProvider = provider;
        this.amplitudeManagerProvider = provider2;
        this.preferencesManagerProvider = provider3;
        this.userManagerProvider = provider4;
        this.appConfigProvider = provider5;
    }

    // Resolves all five providers on every call, in constructor order, and caches neither the
    // inputs nor the result.
    @Override // javax.inject.Provider
    public HeaderConfig get() {
        return provideMyPageHeaderConfig(this.contextProvider.get(), this.amplitudeManagerProvider.get(), this.preferencesManagerProvider.get(), this.userManagerProvider.get(), this.appConfigProvider.get());
    }

    public static MyPageNetworkModule_ProvideMyPageHeaderConfigFactory create(Provider<Context> provider, Provider<AmplitudeManager> provider2, Provider<PreferencesManager> provider3, Provider<IUserManager> provider4, Provider<IAppConfig> provider5) {
        return new MyPageNetworkModule_ProvideMyPageHeaderConfigFactory(provider, provider2, provider3, provider4, provider5);
    }

    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException rather than a later failure inside OkHttp setup.
    public static HeaderConfig provideMyPageHeaderConfig(Context context, AmplitudeManager amplitudeManager, PreferencesManager preferencesManager, IUserManager iUserManager, IAppConfig iAppConfig) {
        return Preconditions.checkNotNullFromProvides(MyPageNetworkModule.INSTANCE.provideMyPageHeaderConfig(context, amplitudeManager, preferencesManager, iUserManager, iAppConfig));
    }
}
