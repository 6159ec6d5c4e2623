/*
 * Factory for the KeyModule string: get and provide both return the key through a null check.
 * create always returns one shared instance, since the factory holds no state.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MagazineListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MagazineListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance every time; a stateless factory needs only one.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; for the fixed string it returns, the string comes
    // back unchanged.
    return Preconditions.checkNotNullFromProvides(MagazineListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class is initialised only when first used, so INSTANCE is built on the first create
   * call.
   */
  public static final class InstanceHolder {
    public static final MagazineListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MagazineListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MagazineListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
