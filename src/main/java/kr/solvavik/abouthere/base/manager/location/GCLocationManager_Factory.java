/*
 * Builds GCLocationManager objects for dependency injection by reading one value from each of six
 * providers and passing them, in a fixed order, to the GCLocationManager constructor. The factory
 * holds only the providers. Each call to get reads every provider again and constructs a fresh
 * manager, so this class does nothing to make one manager shared. The static create and
 * newInstance methods let callers either wrap providers or build directly from values they already
 * hold.
 */
package kr.solvavik.abouthere.base.manager.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The scope annotation records Singleton and the qualifier annotation lists qualifier names that
 * tag some of the six inputs. Neither changes what get does.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class GCLocationManager_Factory implements Factory<GCLocationManager> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public GCLocationManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public GCLocationManager get() {
    // Java evaluates the arguments left to right, in constructor order. If one provider throws,
    // the providers after it are never read and no manager is built.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), preferencesManagerProvider.get(), permissionManagerProvider.get(), addressUseCaseProvider.get(), firebaseActionProvider.get());
  }

  public static GCLocationManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new GCLocationManager_Factory(contextProvider, coroutineScopeProvider, preferencesManagerProvider, permissionManagerProvider, addressUseCaseProvider, firebaseActionProvider);
  }

  // Passes the six values straight through in the same order, for callers that already hold each
  // dependency and need no providers.
  public static GCLocationManager newInstance(Context context, CoroutineScope coroutineScope,
      PreferencesManager preferencesManager, PermissionManager permissionManager,
      AddressUseCase addressUseCase, FirebaseAction firebaseAction) {
    return new GCLocationManager(context, coroutineScope, preferencesManager, permissionManager, addressUseCase, firebaseAction);
  }
}
