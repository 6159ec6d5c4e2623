/*
 * Builds NotificationRemoteDataSourceImpl around a NotificationApi taken from its provider on each
 * get(). newInstance does the same from an existing API, letting callers supply one directly.
 */
package kr.solvavik.abouthere.notice.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.notice.remote.api.NotificationApi;

/**
 * Empty metadata means the binding is unscoped and its API dependency is unqualified, so this
 * factory shares no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRemoteDataSourceImpl_Factory implements Factory<NotificationRemoteDataSourceImpl> {
    public final Provider<NotificationApi> notificationApiProvider;

    public NotificationRemoteDataSourceImpl_Factory(Provider<NotificationApi> provider) {
        this.notificationApiProvider = provider;
    }

    @Override
    public NotificationRemoteDataSourceImpl get() {
        return newInstance(this.notificationApiProvider.get());
    }

    public static NotificationRemoteDataSourceImpl_Factory create(Provider<NotificationApi> provider) {
        return new NotificationRemoteDataSourceImpl_Factory(provider);
    }

    public static NotificationRemoteDataSourceImpl newInstance(NotificationApi notificationApi) {
        return new NotificationRemoteDataSourceImpl(notificationApi);
    }
}
