/*
 * Creates InstallReferrerManager objects for Dagger from a single Context provider. get reads the
 * provider once per call and passes the Context to newInstance, so every call yields a new
 * InstallReferrerManager. The factory itself stores only the provider.
 */
package kr.solvavik.abouthere.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallReferrerManager_Factory implements Factory<InstallReferrerManager> {
  public final Provider<Context> contextProvider;

  public InstallReferrerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrerManager get() {
    // The Context is fetched on each call and is not captured when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static InstallReferrerManager_Factory create(Provider<Context> contextProvider) {
    return new InstallReferrerManager_Factory(contextProvider);
  }

  public static InstallReferrerManager newInstance(Context context) {
    return new InstallReferrerManager(context);
  }
}
