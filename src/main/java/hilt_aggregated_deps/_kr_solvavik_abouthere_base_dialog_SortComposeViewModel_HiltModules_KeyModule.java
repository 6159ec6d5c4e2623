/*
 * Empty marker that has Hilt install SortComposeViewModel_HiltModules.KeyModule into the
 * activity-retained component; it has no members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "kr.solvavik.abouthere.base.dialog.SortComposeViewModel_HiltModules.KeyModule")
public class _kr_solvavik_abouthere_base_dialog_SortComposeViewModel_HiltModules_KeyModule {}
