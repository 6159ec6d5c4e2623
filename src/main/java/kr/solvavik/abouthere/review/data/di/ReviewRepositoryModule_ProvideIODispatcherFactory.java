/*
 * Supplies the coroutine dispatcher tagged with the IO qualifier by calling provideIODispatcher on
 * a module instance. An instance holds the module and resolves each get call through the static
 * helper, which throws on a null result. Callers build the factory with create or the constructor
 * and may then call get any number of times.
 */
package kr.solvavik.abouthere.review.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.review.data.di.ReviewRepositoryModule.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewRepositoryModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  // Module whose provideIODispatcher method supplies the value; it is held for every get call.
  public final ReviewRepositoryModule module;

  public ReviewRepositoryModule_ProvideIODispatcherFactory(ReviewRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here: each get asks the module again, so whether the same dispatcher comes
    // back depends on the module.
    return provideIODispatcher(module);
  }

  public static ReviewRepositoryModule_ProvideIODispatcherFactory create(
      ReviewRepositoryModule module) {
    return new ReviewRepositoryModule_ProvideIODispatcherFactory(module);
  }

  // Static entry usable without a factory instance; a null from the module fails here with an
  // exception instead of reaching consumers.
  public static CoroutineDispatcher provideIODispatcher(ReviewRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
