/*
 * Supplies FontTestViewModel instances for Dagger. The ViewModel takes no dependencies, so one
 * shared factory serves every caller, and each get() builds a fresh ViewModel through
 * newInstance().
 */
package kr.solvavik.abouthere.ui.debug.font;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FontTestViewModel_Factory implements Factory<FontTestViewModel> {
  @Override
  public FontTestViewModel get() {
    return newInstance();
  }

  public static FontTestViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FontTestViewModel newInstance() {
    return new FontTestViewModel();
  }

  /**
   * The holder class delays building the single factory until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final FontTestViewModel_Factory INSTANCE = new FontTestViewModel_Factory();

    public static FontTestViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
