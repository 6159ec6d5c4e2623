/*
 * Abstract binding for the cell_age_picker layout, whose root is a RecyclerView, plus a data
 * variable holding a list of ChildAge items. Subclasses implement setData, which stores the list
 * and schedules a rebind; getData returns whatever was last set, or null before that. The static
 * inflate and bind overloads work through ViewDataBinding with either a given component or
 * DataBindingUtil's default one.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.model.internal.ChildAge;

public abstract class CellAgePickerBinding extends ViewDataBinding {

	// binding from xml
	protected List<ChildAge> data;

	/**
	 * The root view of the layout; the data list is handed to it when bindings execute.
	 */
	@NonNull
	public final RecyclerView rvAge;

	public CellAgePickerBinding(Object bindingComponent, View _root, int _localFieldCount, RecyclerView rvAge) {
		super(bindingComponent, _root, _localFieldCount);
		this.rvAge = rvAge;
	}

	@Nullable
	public List<ChildAge> getData() {
		// Returns the stored reference itself, not a copy.
		return data;
	}

	public abstract void setData(@Nullable List<ChildAge> data);

	@NonNull
	public static CellAgePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellAgePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object dataBindingComponent) {
		// root supplies layout parameters and becomes the parent only when attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_age_picker, root, attachToRoot, dataBindingComponent);
	}

	@NonNull
	public static CellAgePickerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CellAgePickerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object dataBindingComponent) {
		// Inflated with no parent, so no parent layout parameters apply.
		return ViewDataBinding.inflateInternal(inflater, R.layout.cell_age_picker, null, false, dataBindingComponent);
	}

	@Deprecated
	public static CellAgePickerBinding bind(@NonNull View root, @Nullable  Object dataBindingComponent) {
		// The cast assumes root was inflated from cell_age_picker.
		return (CellAgePickerBinding) ViewDataBinding.bind(
			dataBindingComponent, root, R.layout.cell_age_picker);
	}

	public static CellAgePickerBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
}
