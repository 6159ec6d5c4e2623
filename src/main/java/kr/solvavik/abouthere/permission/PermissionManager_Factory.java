/*
 * Creates PermissionManager from a Context qualified as the application context. The Singleton
 * metadata asks the component to keep one PermissionManager, yet get() here builds a new one on
 * every call.
 */
package kr.solvavik.abouthere.permission;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class PermissionManager_Factory implements Factory<PermissionManager> {
    public final Provider<Context> contextProvider;

    public PermissionManager_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public PermissionManager get() {
        return newInstance(this.contextProvider.get());
    }

    public static PermissionManager_Factory create(Provider<Context> provider) {
        return new PermissionManager_Factory(provider);
    }

    public static PermissionManager newInstance(Context context) {
        return new PermissionManager(context);
    }
}
