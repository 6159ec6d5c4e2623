/*
 * Dagger factory for InputTestViewModel, which takes no dependencies. get and newInstance each
 * return a new view model, while create returns one shared, stateless factory.
 */
package kr.solvavik.abouthere.ui.debug.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputTestViewModel_Factory implements Factory<InputTestViewModel> {
  @Override
  public InputTestViewModel get() {
    return newInstance();
  }

  public static InputTestViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InputTestViewModel newInstance() {
    return new InputTestViewModel();
  }

  // Holder class, so the shared factory is built only when create first loads this class, using
  // the JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final InputTestViewModel_Factory INSTANCE = new InputTestViewModel_Factory();

    public static InputTestViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
