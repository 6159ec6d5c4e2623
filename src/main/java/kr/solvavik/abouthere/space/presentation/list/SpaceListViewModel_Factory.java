/*
 * Builds SpaceListViewModel instances for Dagger from ten providers. The constructor and the
 * static create() store the providers. get() pulls one value from each provider in
 * constructor-parameter order and passes them to newInstance, which calls the view-model
 * constructor directly. newInstance can also be called with ready values, which skips the
 * providers entirely.
 */
package kr.solvavik.abouthere.space.presentation.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.space.domain.usecase.SpacePLPUseCase;
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * ScopeMetadata is empty, so the binding is unscoped and every get() constructs a new
 * SpaceListViewModel. QualifierMetadata records that BaseQualifier marks one of the injected
 * parameters, so the matching binding must carry the same qualifier.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SpaceListViewModel_Factory implements Factory<SpaceListViewModel> {
  // Each field holds the provider for one constructor parameter; get() calls each provider once
  // per view model.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SpacePLPUseCase> spacePLPUseCaseProvider;

  public final Provider<SpaceFilterHandler> spaceFilterHandlerProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // The parameter order here, in create() and in newInstance must stay aligned with
  // SpaceListViewModel's constructor.
  public SpaceListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SpacePLPUseCase> spacePLPUseCaseProvider,
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.spacePLPUseCaseProvider = spacePLPUseCaseProvider;
    this.spaceFilterHandlerProvider = spaceFilterHandlerProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  // Arguments are resolved at call time, so a SavedStateHandle or another dependency that changes
  // between calls is picked up by the next view model.
  @Override
  public SpaceListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), spacePLPUseCaseProvider.get(), spaceFilterHandlerProvider.get(), gcLocationManagerProvider.get(), preferencesManagerProvider.get(), addressUseCaseProvider.get(), roomCalendarUseCaseProvider.get(), spaceWishDaoProvider.get(), analyticsActionProvider.get(), firebaseActionProvider.get());
  }

  // Static builder used by the component; it forwards the ten providers unchanged to the
  // constructor.
  public static SpaceListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SpacePLPUseCase> spacePLPUseCaseProvider,
      Provider<SpaceFilterHandler> spaceFilterHandlerProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new SpaceListViewModel_Factory(savedStateHandleProvider, spacePLPUseCaseProvider, spaceFilterHandlerProvider, gcLocationManagerProvider, preferencesManagerProvider, addressUseCaseProvider, roomCalendarUseCaseProvider, spaceWishDaoProvider, analyticsActionProvider, firebaseActionProvider);
  }

  // Forwards all ten arguments in order to the constructor; no provider is involved, so the caller
  // supplies every dependency.
  public static SpaceListViewModel newInstance(SavedStateHandle savedStateHandle,
      SpacePLPUseCase spacePLPUseCase, SpaceFilterHandler spaceFilterHandler,
      GCLocationManager gcLocationManager, PreferencesManager preferencesManager,
      AddressUseCase addressUseCase, RoomCalendarUseCase roomCalendarUseCase,
      SpaceWishDao spaceWishDao, AnalyticsAction analyticsAction, FirebaseAction firebaseAction) {
    return new SpaceListViewModel(savedStateHandle, spacePLPUseCase, spaceFilterHandler, gcLocationManager, preferencesManager, addressUseCase, roomCalendarUseCase, spaceWishDao, analyticsAction, firebaseAction);
  }
}
