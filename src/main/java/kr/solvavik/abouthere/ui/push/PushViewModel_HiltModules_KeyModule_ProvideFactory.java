/*
 * Factory that supplies the PushViewModel key string to the injection graph by delegating to
 * KeyModule.provide. create always hands back the single instance kept in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.push;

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
    "deprecation"
})
public final class PushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because the key set may not contain a null string.
    return Preconditions.checkNotNullFromProvides(PushViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first use, so the shared factory is built lazily and only
  // once.
  public static final class InstanceHolder {
    public static final PushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PushViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
