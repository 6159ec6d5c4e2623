/*
 * Dagger factory for the InstallReferrerManager binding. It keeps an ApplicationModule instance
 * and a Context provider. On each get() it resolves the Context and calls
 * provideInstallReferrerManager on that module instance. The metadata names Singleton scope, but
 * this class stores no result; holding a single manager relies on the component wrapping the
 * factory.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.manager.InstallReferrerManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideInstallReferrerManagerFactory implements Factory<InstallReferrerManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideInstallReferrerManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrerManager get() {
    return provideInstallReferrerManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideInstallReferrerManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideInstallReferrerManagerFactory(module, contextProvider);
  }

  public static InstallReferrerManager provideInstallReferrerManager(ApplicationModule instance,
      Context context) {
    // The module instance is passed in rather than read from a static object, so callers must hand
    // over the same ApplicationModule the component uses.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallReferrerManager(context));
  }
}
