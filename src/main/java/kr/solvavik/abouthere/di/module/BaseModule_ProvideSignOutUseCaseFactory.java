/*
 * Supplies the sign-out use case to Dagger. Both get() and the static provideSignOutUseCase() call
 * BaseModule.INSTANCE.provideSignOutUseCase() and throw a NullPointerException if it returns null.
 * The factory holds no state, so create() always hands back the one shared instance kept by the
 * nested holder class.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.base.domain.ISignOutUseCase;

/**
 * The Singleton scope and BaseQualifier are recorded as metadata only. The factory itself caches
 * nothing, so each get() asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseModule_ProvideSignOutUseCaseFactory implements Factory<ISignOutUseCase> {
  @Override
  public ISignOutUseCase get() {
    return provideSignOutUseCase();
  }

  public static BaseModule_ProvideSignOutUseCaseFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ISignOutUseCase provideSignOutUseCase() {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideSignOutUseCase());
  }

  public static final class InstanceHolder {
    public static final BaseModule_ProvideSignOutUseCaseFactory INSTANCE = new BaseModule_ProvideSignOutUseCaseFactory();

    public static BaseModule_ProvideSignOutUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
