/*
 * Supplies the Notification UrlManager, which needs no inputs. Because of that, one shared factory
 * object, held in a nested class, serves every create() call.
 */
package kr.solvavik.abouthere.notice.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

/**
 * Singleton is only recorded as scope metadata. get() itself calls the module each time, so
 * single-instance caching must come from the component using this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"kr.solvavik.abouthere.notice.remote.di.Notification"})
@DaggerGenerated
public final class NotificationNetworkModule_ProvideNotificationUrlManagerFactory implements Factory<UrlManager> {

    // The holder class initialises INSTANCE on first access, which the JVM does once without
    // explicit locking.
    public static final class InstanceHolder {
        public static final NotificationNetworkModule_ProvideNotificationUrlManagerFactory INSTANCE = new NotificationNetworkModule_ProvideNotificationUrlManagerFactory();

        public static NotificationNetworkModule_ProvideNotificationUrlManagerFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public UrlManager get() {
        return provideNotificationUrlManager();
    }

    public static NotificationNetworkModule_ProvideNotificationUrlManagerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static UrlManager provideNotificationUrlManager() {
        return Preconditions.checkNotNullFromProvides(NotificationNetworkModule.INSTANCE.provideNotificationUrlManager());
    }
}
