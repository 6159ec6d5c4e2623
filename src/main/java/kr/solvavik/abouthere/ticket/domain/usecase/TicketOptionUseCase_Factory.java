/*
 * Creates TicketOptionUseCase objects from three dependencies: a Context, a ToastManager and a
 * TicketProductRepository. Each is held as a provider and resolved only when get() runs. The
 * resolved values are then passed positionally to newInstance, which calls the constructor.
 * Nothing is scoped or cached, so every get() yields a new use case.
 */
package kr.solvavik.abouthere.ticket.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketOptionUseCase_Factory implements Factory<TicketOptionUseCase> {
  // Bound to the Context tagged with the ApplicationContext qualifier recorded in the metadata
  // above.
  public final Provider<Context> contextProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<TicketProductRepository> repositoryProvider;

  public TicketOptionUseCase_Factory(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<TicketProductRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketOptionUseCase get() {
    // The providers are resolved left to right: context, toast manager, then repository. If an
    // earlier provider throws, the later ones are never called.
    return newInstance(contextProvider.get(), toastManagerProvider.get(), repositoryProvider.get());
  }

  public static TicketOptionUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<TicketProductRepository> repositoryProvider) {
    return new TicketOptionUseCase_Factory(contextProvider, toastManagerProvider, repositoryProvider);
  }

  // create(), the constructor and newInstance all take dependencies in the same order. Because the
  // three types differ, passing them in the wrong order fails to compile rather than wiring the
  // wrong values.
  public static TicketOptionUseCase newInstance(Context context, ToastManager toastManager,
      TicketProductRepository repository) {
    return new TicketOptionUseCase(context, toastManager, repository);
  }
}
