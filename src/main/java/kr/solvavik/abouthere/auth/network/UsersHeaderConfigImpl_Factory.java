/*
 * Creates a UsersHeaderConfigImpl from an AuthModuleDelegate fetched from its provider on each
 * get. No scope is recorded, so every request builds a new header config. The qualifier metadata
 * records that the delegate is the AuthQualifier-bound one.
 */
package kr.solvavik.abouthere.auth.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.delegate.AuthModuleDelegate;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.auth.di.qualifier.AuthQualifier")
@DaggerGenerated
public final class UsersHeaderConfigImpl_Factory implements Factory<UsersHeaderConfigImpl> {
  public final Provider<AuthModuleDelegate> authModuleDelegateProvider;

  public UsersHeaderConfigImpl_Factory(Provider<AuthModuleDelegate> authModuleDelegateProvider) {
    this.authModuleDelegateProvider = authModuleDelegateProvider;
  }

  @Override
  public UsersHeaderConfigImpl get() {
    return newInstance(authModuleDelegateProvider.get());
  }

  public static UsersHeaderConfigImpl_Factory create(
      Provider<AuthModuleDelegate> authModuleDelegateProvider) {
    return new UsersHeaderConfigImpl_Factory(authModuleDelegateProvider);
  }

  /**
   * Static constructor path that skips the provider when the delegate is already at hand.
   */
  public static UsersHeaderConfigImpl newInstance(AuthModuleDelegate authModuleDelegate) {
    return new UsersHeaderConfigImpl(authModuleDelegate);
  }
}
