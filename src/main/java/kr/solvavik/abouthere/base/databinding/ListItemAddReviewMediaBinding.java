/*
 * Abstract binding for the list_item_add_review_media layout, exposing one non-null image view
 * named plus and no bindable variables. Every inflate and bind overload ends in one of the
 * deprecated ones, which pass R.layout.list_item_add_review_media to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class ListItemAddReviewMediaBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView plus;

	/**
	 * plus is assigned once here and cannot change afterwards, because the field is final.
	 */
	public ListItemAddReviewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView plus) {
		super(_bindingComponent, _root, _localFieldCount);
		this.plus = plus;
	}
	@NonNull
	public static ListItemAddReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ListItemAddReviewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true, the inflated view is added to root. When false, root only
		// supplies layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ListItemAddReviewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ListItemAddReviewMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_review_media, null, false, component);
	}
	@Deprecated
	@NonNull
	public static ListItemAddReviewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ListItemAddReviewMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_review_media, root, attachToRoot, component);
	}
	/**
	 * Returns the binding for a view already inflated from this layout without inflating it again.
	 */
	public static ListItemAddReviewMediaBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ListItemAddReviewMediaBinding bind(@NonNull View view, @Nullable Object component) {
		return (ListItemAddReviewMediaBinding)ViewDataBinding.bind(component, view, R.layout.list_item_add_review_media);
	}
}
