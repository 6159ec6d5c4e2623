/*
 * Abstract binding for the dialog_share layout, holding five non-null view references: three
 * MaterialButtons, a LinearLayoutCompat root and an AppCompatTextView title. The static inflate
 * and bind overloads all funnel into the two deprecated ones, which pass R.layout.dialog_share to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). It declares no bindable variables.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.solvavik.abouthere.base.R;

public abstract class DialogShareBinding extends ViewDataBinding {
	@NonNull
	public final MaterialButton btClose;
	@NonNull
	public final MaterialButton btKakao;
	@NonNull
	public final MaterialButton btSms;
	@NonNull
	public final LinearLayoutCompat llRoot;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView tvTitle;

	/**
	 * _localFieldCount is forwarded unchanged to ViewDataBinding. The implementation passes 0
	 * because it observes no fields.
	 */
	public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btClose, MaterialButton btKakao, MaterialButton btSms, LinearLayoutCompat llRoot, androidx.appcompat.widget.AppCompatTextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btClose = btClose;
		this.btKakao = btKakao;
		this.btSms = btSms;
		this.llRoot = llRoot;
		this.tvTitle = tvTitle;
	}
	@NonNull
	public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
	}
	@Deprecated
	@NonNull
	public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
	}
	/**
	 * Wraps a view already inflated from dialog_share and returns its binding instead of inflating
	 * a new view.
	 */
	public static DialogShareBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogShareBinding)ViewDataBinding.bind(component, view, R.layout.dialog_share);
	}
}
