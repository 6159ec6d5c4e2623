/*
 * Supplies UsersUrlManagerImpl, which takes no dependencies. One shared factory object serves
 * every request, but each get still builds a new manager.
 */
package kr.solvavik.abouthere.auth.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersUrlManagerImpl_Factory implements Factory<UsersUrlManagerImpl> {
  @Override
  public UsersUrlManagerImpl get() {
    return newInstance();
  }

  public static UsersUrlManagerImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UsersUrlManagerImpl newInstance() {
    return new UsersUrlManagerImpl();
  }

  /**
   * Holds the single factory, created when this nested class is first used, so create returns the
   * same object every time.
   */
  public static final class InstanceHolder {
    public static final UsersUrlManagerImpl_Factory INSTANCE = new UsersUrlManagerImpl_Factory();

    public static UsersUrlManagerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
