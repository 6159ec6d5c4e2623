/*
 * Dagger factory that builds ChangeGenderViewModel, taking its IUserManager from a provider. Each
 * get call asks the provider again and passes the result to the constructor through newInstance.
 * The static create and newInstance methods let callers build either the factory or a view model
 * directly.
 */
package kr.solvavik.abouthere.ui.myinfo.gender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ChangeGenderViewModel_Factory implements Factory<ChangeGenderViewModel> {
  /**
   * Consulted on every get call, so whether instances repeat depends on the provider's own scope.
   */
  public final Provider<IUserManager> userManagerProvider;

  public ChangeGenderViewModel_Factory(Provider<IUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChangeGenderViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static ChangeGenderViewModel_Factory create(Provider<IUserManager> userManagerProvider) {
    return new ChangeGenderViewModel_Factory(userManagerProvider);
  }

  public static ChangeGenderViewModel newInstance(IUserManager userManager) {
    return new ChangeGenderViewModel(userManager);
  }
}
