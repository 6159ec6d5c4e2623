/*
 * Declares the entry point through which the activity component injects a
 * DomesticSearchRegionActivity. Hilt_DomesticSearchRegionActivity casts its component to this
 * interface and calls the single method at most once per activity instance.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DomesticSearchRegionActivity.class
)
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public interface DomesticSearchRegionActivity_GeneratedInjector {
  void injectDomesticSearchRegionActivity(
      DomesticSearchRegionActivity domesticSearchRegionActivity);
}
