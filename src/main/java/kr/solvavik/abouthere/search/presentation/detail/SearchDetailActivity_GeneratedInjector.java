/*
 * Entry point installed in the activity component; Hilt_SearchDetailActivity casts the object from
 * generatedComponent() to this type and calls injectSearchDetailActivity to fill the activity's
 * fields.
 */
package kr.solvavik.abouthere.search.presentation.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SearchDetailActivity.class
)
public interface SearchDetailActivity_GeneratedInjector {
  void injectSearchDetailActivity(SearchDetailActivity searchDetailActivity);
}
