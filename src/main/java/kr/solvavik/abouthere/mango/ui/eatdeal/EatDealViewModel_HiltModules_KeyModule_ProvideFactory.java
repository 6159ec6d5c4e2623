/*
 * Supplies the deal ViewModel's key string through a shared, stateless factory: get() and
 * provide() both return the module's constant after a non-null check.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EatDealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EatDealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder instance, which is created when the holder class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(EatDealViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final EatDealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EatDealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
