/*
 * Builds CompleteSignUpViewModel instances for Dagger from a PreferencesManager provider. get()
 * takes a manager from the provider at call time and passes it to newInstance, the only place the
 * constructor is called; create just wraps the provider and builds nothing yet.
 */
package kr.solvavik.abouthere.ui.login.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteSignUpViewModel_Factory implements Factory<CompleteSignUpViewModel> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public CompleteSignUpViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CompleteSignUpViewModel get() {
    // Each call asks the provider again, so two calls give two view models, sharing a manager only
    // if that type is scoped.
    return newInstance(preferencesManagerProvider.get());
  }

  public static CompleteSignUpViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CompleteSignUpViewModel_Factory(preferencesManagerProvider);
  }

  /**
   * Usable with a manager already in hand, skipping the provider.
   */
  public static CompleteSignUpViewModel newInstance(PreferencesManager preferencesManager) {
    return new CompleteSignUpViewModel(preferencesManager);
  }
}
