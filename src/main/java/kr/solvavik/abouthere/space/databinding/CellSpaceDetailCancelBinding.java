/*
 * Defines the abstract binding for the cancellation cell layout, exposing the paragraph view
 * cvCancel and the bound CancelInfo item. The inflate overloads without a component pass
 * DataBindingUtil's default component on. Every inflation ends in ViewDataBinding.inflateInternal
 * with cell_space_detail_cancel, and bind resolves an existing view the same way. Subclasses
 * implement setItem, which leads to the paragraph's content and visibility being set.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView;

public abstract class CellSpaceDetailCancelBinding extends ViewDataBinding {

    /**
     * Paragraph view set once by the constructor; the concrete binding sets its visibility and
     * content on each rebind.
     */
    @NonNull
    public final SpaceDetailParagraphView cvCancel;

    /**
     * Item kept for getItem and for rebinds; null until setItem is called.
     */
    public SpacePDPUiData.CancelInfo mItem;

    public CellSpaceDetailCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpaceDetailParagraphView cvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCancel = cvCancel;
    }

    public abstract void setItem(@Nullable SpacePDPUiData.CancelInfo item);

    @Nullable
    public SpacePDPUiData.CancelInfo getItem() {
        return mItem;
    }

    @NonNull
    public static CellSpaceDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSpaceDetailCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSpaceDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<CellSpaceDetailCancelBinding>inflateInternal(inflater,
          R.layout.cell_space_detail_cancel, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CellSpaceDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceDetailCancelBinding>inflateInternal(inflater, R.layout.cell_space_detail_cancel, root, attachToRoot, component);
    }
    public static CellSpaceDetailCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceDetailCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast assumes the view came from the cell_space_detail_cancel layout.
        return (CellSpaceDetailCancelBinding)bind(component, view, R.layout.cell_space_detail_cancel);
    }
}
