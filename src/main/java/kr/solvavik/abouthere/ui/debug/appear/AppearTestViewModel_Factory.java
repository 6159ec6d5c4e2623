/*
 * Builds AppearTestViewModel instances for Dagger, reading a FirebaseAction from the provider on
 * each get call, so every view model receives whatever that provider returns at that moment.
 */
package kr.solvavik.abouthere.ui.debug.appear;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;

/**
 * The qualifier metadata records that the FirebaseAction dependency is bound under BaseQualifier.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppearTestViewModel_Factory implements Factory<AppearTestViewModel> {
  public final Provider<FirebaseAction> actionProvider;

  public AppearTestViewModel_Factory(Provider<FirebaseAction> actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public AppearTestViewModel get() {
    return newInstance(actionProvider.get());
  }

  public static AppearTestViewModel_Factory create(Provider<FirebaseAction> actionProvider) {
    return new AppearTestViewModel_Factory(actionProvider);
  }

  // Static construction path that needs no factory instance; get routes through it, so both paths
  // build the view model the same way.
  public static AppearTestViewModel newInstance(FirebaseAction action) {
    return new AppearTestViewModel(action);
  }
}
