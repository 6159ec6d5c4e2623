/*
 * Declares the binding for the remain-cell layout: it holds the palette variable and the remain
 * text and underline views, and offers static inflate and bind helpers that resolve to the
 * cell_black_place_remain layout through the default binding component. Subclasses implement
 * setPaletteSection.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.black.R;

public abstract class CellBlackPlaceRemainBinding extends ViewDataBinding {

    /**
     * The last palette section given; the getter returns this reference as-is, and it is null
     * until one is set.
     */
    public PaletteSection mPaletteSection;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final View vUnderline;

    public abstract void setPaletteSection(@Nullable PaletteSection PaletteSection);

    @Nullable
    public PaletteSection getPaletteSection() {
        return mPaletteSection;
    }

    /**
     * The views arrive already mapped; _localFieldCount is passed straight to ViewDataBinding.
     */
    public CellBlackPlaceRemainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRemain, View vUnderline){
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRemain = tvRemain;
        this.vUnderline = vUnderline;
    }

    /**
     * The convenience overloads use the global default component; the deprecated overloads below
     * take the component explicitly.
     */
    @NonNull
    public static CellBlackPlaceRemainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBlackPlaceRemainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from the remain-cell layout instead of inflating a
     * new one.
     */
    public static CellBlackPlaceRemainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CellBlackPlaceRemainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_place_remain, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellBlackPlaceRemainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_black_place_remain, null, false, component);
    }

    @Deprecated
    public static CellBlackPlaceRemainBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellBlackPlaceRemainBinding) ViewDataBinding.bind(component, view, R.layout.cell_black_place_remain);
    }
}
