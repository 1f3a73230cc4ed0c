/*
 * Exposes the scan sheet's scanner view, skip icon and skip text, and holds the scan view model
 * set through the subclass's setViewModel. getViewModel returns whatever was last stored, or null
 * before any call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.scan.ScanViewModel;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Base binding for the bag scan sheet (fragment_qr_code); skipText is the tvSkip view.
 */
public abstract class ScannerBinding extends ViewDataBinding {

    public final ImageView ivSkip;
    /**
     * The barcode scanner view; no binding expression touches it, so its owner drives it directly.
     */
    public final ZBarScannerView scannerView;
    public final TextView skipText;

    protected ScanViewModel mViewModel;

    protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSkip, ZBarScannerView scannerView, TextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSkip = ivSkip;
        this.scannerView = scannerView;
        this.skipText = skipText;
    }

    public abstract void setViewModel(ScanViewModel viewModel);

    public ScanViewModel getViewModel() {
        return mViewModel;
    }
}
