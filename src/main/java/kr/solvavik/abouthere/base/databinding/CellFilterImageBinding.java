/*
 * Base binding for a filter section shown as a list of images: it holds the RecyclerView rvImage
 * and the bound FilterUiData.Image, and offers factories for R.layout.cell_filter_image. The
 * subclass implements setItem, which stores the value in item and schedules the rebind that fills
 * the header title, the cell's visibility and the image list. getItem returns the stored field.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which do the actual inflate or bind.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.FilterUiData;

public abstract class CellFilterImageBinding extends ViewDataBinding {

    @NonNull public final RecyclerView rvImage;
    /**
     * Starts null; the subclass's setItem writes it and executeBindings reads it.
     */
    public FilterUiData.Image item;
    
    public CellFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView rvImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvImage = rvImage;
    }

    public abstract void setItem(@Nullable FilterUiData.Image item);
    @Nullable
    public FilterUiData.Image getItem() {
        return item;
    }

    @NonNull
    public static CellFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CellFilterImageBinding) inflateInternal(inflater, R.layout.cell_filter_image, null, false, component);
    }

    @NonNull
    public static CellFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellFilterImageBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellFilterImageBinding) inflateInternal(inflater, R.layout.cell_filter_image, root, attachToRoot, component);
    }

    public static CellFilterImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellFilterImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from cell_filter_image rather than inflating a new one.
        return (CellFilterImageBinding) ViewDataBinding.bind(component, view, R.layout.cell_filter_image);
    }
}
