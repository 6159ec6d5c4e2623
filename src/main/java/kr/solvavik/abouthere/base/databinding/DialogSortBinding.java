/*
 * Abstract binding for the dialog_sort layout. It exposes the RecyclerView, the title TextView and
 * one bindable variable, a list of SortBottomSheetItemUiData. setList is left to the subclass,
 * which records the change and schedules a rebind; getList just returns the stored field. The
 * static inflate and bind overloads resolve the default component when none is given, pass
 * R.layout.dialog_sort to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and cast the
 * result.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData;

public abstract class DialogSortBinding extends ViewDataBinding {
	/**
	 * Written by setList in the subclass. getList hands it back with the element type declared
	 * there.
	 */
	public List list;
	@NonNull
	public final RecyclerView rvSort;
	@NonNull
	public final TextView tvTitle;

	public DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSort, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvSort = rvSort;
		this.tvTitle = tvTitle;
	}
	/**
	 * Implementations must store the list in the list field, because getList reads it from there.
	 */
	public abstract void setList(@Nullable List<SortBottomSheetItemUiData> list);
	@Nullable
	public List<SortBottomSheetItemUiData> getList() {
		return this.list;
	}
	@NonNull
	public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (DialogSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
	}
	@Deprecated
	@NonNull
	public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
	}
	/**
	 * Wraps a view already inflated from dialog_sort instead of inflating a new one.
	 */
	public static DialogSortBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogSortBinding)ViewDataBinding.bind(component, view, R.layout.dialog_sort);
	}
}
