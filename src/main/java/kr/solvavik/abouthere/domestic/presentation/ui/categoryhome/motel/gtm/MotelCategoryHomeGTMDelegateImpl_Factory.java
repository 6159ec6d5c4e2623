/*
 * Supplies MotelCategoryHomeGTMDelegateImpl objects to Dagger's object graph. The graph passes in
 * a FirebaseAction provider once, through create or the constructor. Each get call then asks that
 * provider for a FirebaseAction and hands it to newInstance, which calls the delegate's
 * constructor.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class MotelCategoryHomeGTMDelegateImpl_Factory implements Factory<MotelCategoryHomeGTMDelegateImpl> {
  public final Provider<FirebaseAction> firebaseActionProvider;

  public MotelCategoryHomeGTMDelegateImpl_Factory(
      Provider<FirebaseAction> firebaseActionProvider) {
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public MotelCategoryHomeGTMDelegateImpl get() {
    // Builds a new delegate on every call. Whether the FirebaseAction is shared between delegates
    // depends on the provider's own scope, not on this factory.
    return newInstance(firebaseActionProvider.get());
  }

  public static MotelCategoryHomeGTMDelegateImpl_Factory create(
      Provider<FirebaseAction> firebaseActionProvider) {
    return new MotelCategoryHomeGTMDelegateImpl_Factory(firebaseActionProvider);
  }

  public static MotelCategoryHomeGTMDelegateImpl newInstance(FirebaseAction firebaseAction) {
    return new MotelCategoryHomeGTMDelegateImpl(firebaseAction);
  }
}
