/*
 * Supplies a UsersRepositoryImpl that wraps a UsersApi, taking a value from the api provider on
 * every get and handing it to the constructor. No scope is recorded, so each get builds a new
 * repository object.
 */
package kr.solvavik.abouthere.auth.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.data.api.UsersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersRepositoryImpl_Factory implements Factory<UsersRepositoryImpl> {
  public final Provider<UsersApi> usersApiProvider;

  public UsersRepositoryImpl_Factory(Provider<UsersApi> usersApiProvider) {
    this.usersApiProvider = usersApiProvider;
  }

  @Override
  public UsersRepositoryImpl get() {
    return newInstance(usersApiProvider.get());
  }

  public static UsersRepositoryImpl_Factory create(Provider<UsersApi> usersApiProvider) {
    return new UsersRepositoryImpl_Factory(usersApiProvider);
  }

  /**
   * Static path for when the api is already at hand, skipping the provider.
   */
  public static UsersRepositoryImpl newInstance(UsersApi usersApi) {
    return new UsersRepositoryImpl(usersApi);
  }
}
