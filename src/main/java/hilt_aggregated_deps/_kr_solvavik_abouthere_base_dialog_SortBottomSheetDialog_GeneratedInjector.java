/*
 * Empty marker registering SortBottomSheetDialog_GeneratedInjector with Hilt as an entry point of
 * the fragment component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog_GeneratedInjector")
public class _kr_solvavik_abouthere_base_dialog_SortBottomSheetDialog_GeneratedInjector {}
