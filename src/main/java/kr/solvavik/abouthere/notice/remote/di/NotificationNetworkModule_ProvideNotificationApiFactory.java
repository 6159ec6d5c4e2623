/*
 * Supplies the NotificationApi binding: each get() pulls a Retrofit from the injected provider and
 * passes it to NotificationNetworkModule.provideNotificationApi. Nothing is cached here, so every
 * call asks the module again and may yield a new API object.
 */
package kr.solvavik.abouthere.notice.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.notice.remote.api.NotificationApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({"kr.solvavik.abouthere.notice.remote.di.Notification"})
@DaggerGenerated
public final class NotificationNetworkModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
    public final Provider<Retrofit> retrofitProvider;

    public NotificationNetworkModule_ProvideNotificationApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public NotificationApi get() {
        return provideNotificationApi(this.retrofitProvider.get());
    }

    public static NotificationNetworkModule_ProvideNotificationApiFactory create(Provider<Retrofit> provider) {
        return new NotificationNetworkModule_ProvideNotificationApiFactory(provider);
    }

    public static NotificationApi provideNotificationApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // missing API fails at injection time rather than at first use.
        return Preconditions.checkNotNullFromProvides(NotificationNetworkModule.INSTANCE.provideNotificationApi(retrofit));
    }
}
