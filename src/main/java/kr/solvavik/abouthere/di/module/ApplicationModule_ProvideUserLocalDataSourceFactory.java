/*
 * Dagger factory for UserLocalDataSource. It combines a File from fileProvider, which the module
 * receives as filesDir, with a PreferencesManager. Both providers are resolved on each get()
 * before ApplicationModule.provideUserLocalDataSource is called. The scope metadata is empty, so
 * every request builds a new data source from whatever File and PreferencesManager the providers
 * return at that moment.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

import kr.solvavik.abouthere.data.datasource.UserLocalDataSource;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.User")
@DaggerGenerated
public final class ApplicationModule_ProvideUserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  public final ApplicationModule module;

  public final Provider<File> fileProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public ApplicationModule_ProvideUserLocalDataSourceFactory(ApplicationModule module,
      Provider<File> fileProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The File is resolved before the PreferencesManager, matching the module method's parameter
    // order.
    return provideUserLocalDataSource(module, fileProvider.get(), preferencesManagerProvider.get());
  }

  public static ApplicationModule_ProvideUserLocalDataSourceFactory create(
      ApplicationModule module, Provider<File> fileProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ApplicationModule_ProvideUserLocalDataSourceFactory(module, fileProvider, preferencesManagerProvider);
  }

  public static UserLocalDataSource provideUserLocalDataSource(ApplicationModule instance,
      File filesDir, PreferencesManager preferencesManager) {
    // A null data source from the module is rejected with a NullPointerException before it can
    // reach any injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalDataSource(filesDir, preferencesManager));
  }
}
