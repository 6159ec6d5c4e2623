/*
 * Supplies the notification HeaderConfig by handing a PreferencesManager, an IUserManager and an
 * IAppConfig to NotificationNetworkModule.provideNotificationHeaderConfig. get() fetches all three
 * from their providers and then calls the static provide method. That method can also be called
 * directly with ready objects when no providers are at hand.
 */
package kr.solvavik.abouthere.notice.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({"kr.solvavik.abouthere.notice.remote.di.Notification", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class NotificationNetworkModule_ProvideNotificationHeaderConfigFactory implements Factory<HeaderConfig> {
    public final Provider<IAppConfig> appConfigProvider;
    public final Provider<PreferencesManager> preferencesManagerProvider;
    public final Provider<IUserManager> userManagerProvider;

    // Parameter order follows the module method's signature (preferences, user, app config), not
    // the alphabetical field order, so create() callers must pass providers in this same order.
    public NotificationNetworkModule_ProvideNotificationHeaderConfigFactory(Provider<PreferencesManager> provider, Provider<IUserManager> provider2, Provider<IAppConfig> provider3) {
        this.preferencesManagerProvider = provider;
        this.userManagerProvider = provider2;
        this.appConfigProvider = provider3;
    }

    @Override
    public HeaderConfig get() {
        // No caching: two get() calls mean two module calls and may return distinct HeaderConfig
        // objects.
        return provideNotificationHeaderConfig(this.preferencesManagerProvider.get(), this.userManagerProvider.get(), this.appConfigProvider.get());
    }

    public static NotificationNetworkModule_ProvideNotificationHeaderConfigFactory create(Provider<PreferencesManager> provider, Provider<IUserManager> provider2, Provider<IAppConfig> provider3) {
        return new NotificationNetworkModule_ProvideNotificationHeaderConfigFactory(provider, provider2, provider3);
    }

    public static HeaderConfig provideNotificationHeaderConfig(PreferencesManager preferencesManager, IUserManager iUserManager, IAppConfig iAppConfig) {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(NotificationNetworkModule.INSTANCE.provideNotificationHeaderConfig(preferencesManager, iUserManager, iAppConfig));
    }
}
