/*
 * Dagger factory that builds CategorySearchResultGTMDelegateImpl from a FirebaseAction provider.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;

@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@ScopeMetadata
public final class CategorySearchResultGTMDelegateImpl_Factory implements Factory<CategorySearchResultGTMDelegateImpl> {
  public final Provider<FirebaseAction> firebaseActionProvider;

  public CategorySearchResultGTMDelegateImpl_Factory(Provider<FirebaseAction> firebaseActionProvider) {
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public CategorySearchResultGTMDelegateImpl get() {
    // Nothing is cached here: each call pulls a FirebaseAction from the provider and returns a new
    // delegate.
    return newInstance(firebaseActionProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored and only read when get is called.
   */
  public static CategorySearchResultGTMDelegateImpl_Factory create(
      Provider<FirebaseAction> firebaseActionProvider) {
    return new CategorySearchResultGTMDelegateImpl_Factory(firebaseActionProvider);
  }

  /**
   * Builds the delegate from an already resolved FirebaseAction, without going through any
   * provider.
   */
  public static CategorySearchResultGTMDelegateImpl newInstance(FirebaseAction firebaseAction) {
    return new CategorySearchResultGTMDelegateImpl(firebaseAction);
  }
}
