/*
 * Creates ChangeBirthdayViewModel instances for Dagger, with a single IUserManager dependency read
 * from a provider held since construction.
 */
package kr.solvavik.abouthere.ui.myinfo.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ChangeBirthdayViewModel_Factory implements Factory<ChangeBirthdayViewModel> {
  public final Provider<IUserManager> userManagerProvider;

  public ChangeBirthdayViewModel_Factory(Provider<IUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChangeBirthdayViewModel get() {
    // Resolves the provider on every call, so each get() returns a new view model; whether the
    // IUserManager is shared depends on that binding's scope.
    return newInstance(userManagerProvider.get());
  }

  public static ChangeBirthdayViewModel_Factory create(
      Provider<IUserManager> userManagerProvider) {
    return new ChangeBirthdayViewModel_Factory(userManagerProvider);
  }

  /**
   * Lets code that already holds an IUserManager build the view model directly, with no provider
   * involved.
   */
  public static ChangeBirthdayViewModel newInstance(IUserManager userManager) {
    return new ChangeBirthdayViewModel(userManager);
  }
}
