/*
 * Dagger factory for the File binding that ApplicationModule returns from provideFilesDir for a
 * Context. Unlike the object-style modules, the module here is an instance held by the factory, so
 * the component must supply ApplicationModule at creation. The scope metadata is empty, so the
 * binding is unscoped and every get() asks the module for a File again.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.di.qualifier.User",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class ApplicationModule_ProvideFilesDirFactory implements Factory<File> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFilesDirFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideFilesDir(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFilesDirFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFilesDirFactory(module, contextProvider);
  }

  public static File provideFilesDir(ApplicationModule instance, Context context) {
    // The static form takes the module instance explicitly, so it can be called without a factory;
    // a null File throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesDir(context));
  }
}
