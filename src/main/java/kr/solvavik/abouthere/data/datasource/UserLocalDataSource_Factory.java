/*
 * Supplies UserLocalDataSource objects. get() reads a File and a PreferencesManager from the
 * stored providers and hands them to newInstance. No lookup happens until get() is called, so a
 * provider that fails makes only get() fail.
 */
package kr.solvavik.abouthere.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The scope and qualifier metadata are empty, so this binding carries no scope and each get() call
 * returns a distinct UserLocalDataSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserLocalDataSource_Factory implements Factory<UserLocalDataSource> {
  public final Provider<File> fileProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public UserLocalDataSource_Factory(Provider<File> fileProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.fileProvider = fileProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public UserLocalDataSource get() {
    return newInstance(fileProvider.get(), preferencesManagerProvider.get());
  }

  public static UserLocalDataSource_Factory create(Provider<File> fileProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new UserLocalDataSource_Factory(fileProvider, preferencesManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, so no provider is needed.
   */
  public static UserLocalDataSource newInstance(File file, PreferencesManager preferencesManager) {
    return new UserLocalDataSource(file, preferencesManager);
  }
}
