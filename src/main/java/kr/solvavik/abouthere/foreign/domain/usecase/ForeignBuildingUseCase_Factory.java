/*
 * Builds ForeignBuildingUseCase, which takes no dependencies, so one shared factory object serves
 * every request while each get() still creates a new use case.
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForeignBuildingUseCase_Factory implements Factory<ForeignBuildingUseCase> {
  @Override
  public ForeignBuildingUseCase get() {
    return newInstance();
  }

  public static ForeignBuildingUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static ForeignBuildingUseCase newInstance() {
    return new ForeignBuildingUseCase();
  }

  /**
   * The nested holder delays creating the factory until create() first touches InstanceHolder, and
   * class initialization then keeps that single INSTANCE shared.
   */
  public static final class InstanceHolder {
    public static final ForeignBuildingUseCase_Factory INSTANCE = new ForeignBuildingUseCase_Factory();

    public static ForeignBuildingUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
