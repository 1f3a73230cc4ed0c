/*
 * Declares the data-binding base for the change-password form. It keeps the submit button, the
 * three password inputs, the loading bar and the message text, plus the ChangePasswordViewModel
 * they reflect. inflate builds it from fragment_change_password with the default component. The
 * subclass supplies setViewModel along with the listeners that push typed text into the view model
 * and run submission.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

import app.auth.changepassword.vm.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText confirmPasswordEdit;
    public final EditText newPasswordEdit;
    public final EditText currentPasswordEdit;
    public final android.widget.ProgressBar loadingBar;
    public final TextView messageText;
    public ChangePasswordViewModel viewModel;

    /**
     * The scroll view and the five label or instruction text views are accepted but not stored;
     * the six views assigned below are the ones the subclass updates.
     */
    public ChangePasswordBinding(Object obj, View view, int localFieldCount, Button submitButton,
                                 EditText confirmPasswordEdit, EditText newPasswordEdit, EditText currentPasswordEdit, 
                                 ProgressBar loadingBar, ScrollView scrollView, TextView confirmPasswordLabel, 
                                 TextView currentPasswordLabel, TextView instructionsText, TextView instructionsTitleText, 
                                 TextView newPasswordLabel, TextView messageText) {
        super(obj, view, localFieldCount);
        this.submitButton = submitButton;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.currentPasswordEdit = currentPasswordEdit;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
                                                boolean attachToParent) {
        return (ChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password,
                viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ChangePasswordViewModel vm);
}
