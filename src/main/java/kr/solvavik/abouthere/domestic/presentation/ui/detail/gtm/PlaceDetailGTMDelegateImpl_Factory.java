/*
 * Builds PlaceDetailGTMDelegateImpl objects for Dagger: the factory keeps one Provider of
 * FirebaseAction, and each get() pulls a value from it and passes it to newInstance, which calls
 * the constructor.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class PlaceDetailGTMDelegateImpl_Factory implements Factory<PlaceDetailGTMDelegateImpl> {
  public final Provider<FirebaseAction> actionProvider;

  public PlaceDetailGTMDelegateImpl_Factory(Provider<FirebaseAction> actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public PlaceDetailGTMDelegateImpl get() {
    // Nothing is cached here, so every call builds a new delegate; whether the FirebaseAction is
    // shared depends only on the provider passed in.
    return newInstance(actionProvider.get());
  }

  public static PlaceDetailGTMDelegateImpl_Factory create(
      Provider<FirebaseAction> actionProvider) {
    return new PlaceDetailGTMDelegateImpl_Factory(actionProvider);
  }

  public static PlaceDetailGTMDelegateImpl newInstance(FirebaseAction action) {
    return new PlaceDetailGTMDelegateImpl(action);
  }
}
