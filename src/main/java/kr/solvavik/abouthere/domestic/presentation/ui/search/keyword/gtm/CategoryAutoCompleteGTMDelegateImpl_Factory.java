/*
 * Builds CategoryAutoCompleteGTMDelegateImpl objects for dependency injection from a single
 * FirebaseAction dependency. The injector keeps the factory made through create() and calls get(),
 * which pulls a FirebaseAction from the held provider and passes it to newInstance(). Callers that
 * already hold a FirebaseAction can call newInstance() directly.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.gtm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CategoryAutoCompleteGTMDelegateImpl_Factory implements Factory<CategoryAutoCompleteGTMDelegateImpl> {
  public final Provider<FirebaseAction> firebaseActionProvider;

  public CategoryAutoCompleteGTMDelegateImpl_Factory(
      Provider<FirebaseAction> firebaseActionProvider) {
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public CategoryAutoCompleteGTMDelegateImpl get() {
    // The provider is resolved on every call and nothing is cached, so each get() yields a new
    // delegate.
    return newInstance(firebaseActionProvider.get());
  }

  public static CategoryAutoCompleteGTMDelegateImpl_Factory create(
      Provider<FirebaseAction> firebaseActionProvider) {
    return new CategoryAutoCompleteGTMDelegateImpl_Factory(firebaseActionProvider);
  }

  public static CategoryAutoCompleteGTMDelegateImpl newInstance(
      FirebaseAction firebaseAction) {
    return new CategoryAutoCompleteGTMDelegateImpl(firebaseAction);
  }
}
