/*
 * Builds PushViewModel instances for the injection graph. get reads an EventBus and a
 * DataStoreUseCase from the two stored providers and passes them, in that order, to newInstance,
 * which calls the constructor, so every get returns a new view model. The static create builds the
 * factory from providers, and newInstance builds a view model from ready values with no providers
 * involved.
 */
package kr.solvavik.abouthere.ui.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PushViewModel_Factory implements Factory<PushViewModel> {
    public final Provider<EventBus> busProvider;

    public final Provider<DataStoreUseCase> dataStoreUseCaseProvider;

    public PushViewModel_Factory(Provider<EventBus> busProvider,
                                 Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
        this.busProvider = busProvider;
        this.dataStoreUseCaseProvider = dataStoreUseCaseProvider;
    }

    @Override
    public PushViewModel get() {
        // Both providers are queried on each call; this factory caches neither value nor the view
        // model.
        return newInstance(busProvider.get(), dataStoreUseCaseProvider.get());
    }

    public static PushViewModel_Factory create(Provider<EventBus> busProvider,
                                               Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
        return new PushViewModel_Factory(busProvider, dataStoreUseCaseProvider);
    }

    public static PushViewModel newInstance(EventBus bus, DataStoreUseCase dataStoreUseCase) {
        return new PushViewModel(bus, dataStoreUseCase);
    }
}
