/*
 * Builds RoomOptionViewModel instances for Hilt from a SavedStateHandle and a FirebaseAction.
 * get() pulls a value from each provider on every call and hands both to newInstance, which is the
 * only place that calls the constructor. create() only wraps the two providers into a factory.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class RoomOptionViewModel_Factory implements Factory<RoomOptionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public RoomOptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public RoomOptionViewModel get() {
    // Each call constructs a new view model, and the ViewModelStore that requested it decides
    // whether it is reused.
    return newInstance(savedStateHandleProvider.get(), firebaseActionProvider.get());
  }

  public static RoomOptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new RoomOptionViewModel_Factory(savedStateHandleProvider, firebaseActionProvider);
  }

  /**
   * Argument order matches the RoomOptionViewModel constructor: saved state first, then analytics.
   */
  public static RoomOptionViewModel newInstance(SavedStateHandle savedStateHandle,
      FirebaseAction firebaseAction) {
    return new RoomOptionViewModel(savedStateHandle, firebaseAction);
  }
}
