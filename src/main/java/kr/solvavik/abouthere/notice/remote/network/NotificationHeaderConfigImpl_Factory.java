/*
 * Creates NotificationHeaderConfigImpl objects by constructor injection. get() fetches a
 * PreferencesManager, an IUserManager and an IAppConfig from the providers and passes them to
 * newInstance. newInstance calls the constructor directly. Unlike the module factories, there is
 * no null check, since a constructor cannot return null.
 */
package kr.solvavik.abouthere.notice.remote.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The BaseQualifier recorded here marks at least one of the three dependencies as a qualified
 * binding, so the component must supply that variant and not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata({"kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class NotificationHeaderConfigImpl_Factory implements Factory<NotificationHeaderConfigImpl> {
    public final Provider<IAppConfig> appConfigProvider;
    public final Provider<PreferencesManager> preferencesManagerProvider;
    public final Provider<IUserManager> userManagerProvider;

    // Constructor order (preferences, user, app config) matches the NotificationHeaderConfigImpl
    // constructor, not the field order.
    public NotificationHeaderConfigImpl_Factory(Provider<PreferencesManager> provider, Provider<IUserManager> provider2, Provider<IAppConfig> provider3) {
        this.preferencesManagerProvider = provider;
        this.userManagerProvider = provider2;
        this.appConfigProvider = provider3;
    }

    @Override
    public NotificationHeaderConfigImpl get() {
        // Every call constructs a new object; nothing is reused between calls.
        return newInstance(this.preferencesManagerProvider.get(), this.userManagerProvider.get(), this.appConfigProvider.get());
    }

    public static NotificationHeaderConfigImpl_Factory create(Provider<PreferencesManager> provider, Provider<IUserManager> provider2, Provider<IAppConfig> provider3) {
        return new NotificationHeaderConfigImpl_Factory(provider, provider2, provider3);
    }

    public static NotificationHeaderConfigImpl newInstance(PreferencesManager preferencesManager, IUserManager iUserManager, IAppConfig iAppConfig) {
        return new NotificationHeaderConfigImpl(preferencesManager, iUserManager, iAppConfig);
    }
}
