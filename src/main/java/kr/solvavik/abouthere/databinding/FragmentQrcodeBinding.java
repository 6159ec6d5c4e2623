/*
 * Abstract binding for the fragment_qrcode layout that holds the QR scanner screen's views,
 * including the back image, flash check box, QRScannerView, texts, Lottie coin animation, finder
 * image, camera layout and title bar. It also holds the bindable QRCodeViewModel. The static
 * inflate and bind methods pass the default component to deprecated overloads, which give the
 * layout id to ViewDataBinding, and a subclass supplies setViewModel.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbFlash;
    @NonNull
    public final kr.solvavik.lib.zxing.QRScannerView cvQrScanner;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFinder;
    @NonNull
    public final android.widget.LinearLayout llCamera;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    public kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel mViewModel;

    /**
     * The subclass passes the views in exactly this parameter order, and each is stored in the
     * matching final field.
     */
    public FragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.appcompat.widget.AppCompatCheckBox cbFlash
        , kr.solvavik.lib.zxing.QRScannerView cvQrScanner
        , android.widget.TextView desc
        , com.airbnb.lottie.LottieAnimationView ivCoin
        , androidx.appcompat.widget.AppCompatImageView ivFinder
        , android.widget.LinearLayout llCamera
        , android.widget.TextView title
        , android.widget.RelativeLayout titleLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cbFlash = cbFlash;
        this.cvQrScanner = cvQrScanner;
        this.desc = desc;
        this.ivCoin = ivCoin;
        this.ivFinder = ivFinder;
        this.llCamera = llCamera;
        this.title = title;
        this.titleLayout = titleLayout;
    }
    public abstract void setViewModel(@Nullable kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel viewModel);
    @Nullable
    public kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent for the inflated binding.
     */
    @NonNull
    public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true, though root still
        // supplies layout parameters.
        return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_qrcode, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_qrcode, null, false, component);
    }
    @Deprecated
    public static FragmentQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding class for a view already inflated
        // from fragment_qrcode.
        return (FragmentQrcodeBinding)bind(component, view, kr.solvavik.abouthere.R.layout.fragment_qrcode);
    }
}
