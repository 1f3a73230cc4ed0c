/*
 * Abstract binding for the OTP layout: it keeps the six views passed to its constructor and the
 * view model variable, and its static inflate returns the concrete binding for fragment_otp.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

import app.otp.vm.OtpViewModel;

/**
 * Binding for the OTP screen (fragment_otp): the code field, the error text, verify, resend, the
 * loading bar and the info text.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
    public final EditText otpEdit;
    public final TextView errorText;
    public final Button verifyButton;
    public final TextView resendText;
    public final ProgressBar loadingBar;
    public final TextView infoText;
    /**
     * Public and mutable, unlike the views; FragmentOtpBindingImpl assigns it in setViewModel and
     * reads it while binding and in its listeners.
     */
    public OtpViewModel viewModel;

    /**
     * The six views are taken by position, in the order the subclass passes them.
     */
    public FragmentOtpBinding(Object obj, View view, int localFieldCount, EditText otpEdit, TextView errorText,
                              Button verifyButton, TextView resendText, ProgressBar loadingBar, TextView infoText) {
        super(obj, view, localFieldCount);
        this.otpEdit = otpEdit;
        this.errorText = errorText;
        this.verifyButton = verifyButton;
        this.resendText = resendText;
        this.loadingBar = loadingBar;
        this.infoText = infoText;
    }

    public static FragmentOtpBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp,
                viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented to store the model and schedule a rebind of the views that depend on it.
     */
    public abstract void setViewModel(OtpViewModel vm);
}
