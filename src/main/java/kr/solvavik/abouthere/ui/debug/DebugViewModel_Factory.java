/*
 * Builds DebugViewModel instances from an application Context and a DataStoreUseCase. The
 * constructor or create stores the two providers. Each get() pulls values from both and passes
 * them to newInstance, which calls the view model constructor directly, so every get() returns a
 * new DebugViewModel.
 */
package kr.solvavik.abouthere.ui.debug;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase;

/**
 * The ApplicationContext qualifier means contextProvider supplies the application context rather
 * than an activity one. ScopeMetadata names no scope, so nothing here is cached.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<DataStoreUseCase> dataStoreUseCaseProvider;

  public DebugViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreUseCaseProvider = dataStoreUseCaseProvider;
  }

  @Override
  public DebugViewModel get() {
    return newInstance(contextProvider.get(), dataStoreUseCaseProvider.get());
  }

  public static DebugViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
    return new DebugViewModel_Factory(contextProvider, dataStoreUseCaseProvider);
  }

  public static DebugViewModel newInstance(Context context, DataStoreUseCase dataStoreUseCase) {
    return new DebugViewModel(context, dataStoreUseCase);
  }
}
