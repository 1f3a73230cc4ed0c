/*
 * Binds the OTP layout to an OtpViewModel. The error message, loading flag and info message are
 * LiveData observed as local fields 0 to 2. A change to one sets a dirty bit, and executeBindings
 * updates only the views whose mask includes that bit. Setting the view model sets bit 0x4, and a
 * full invalidate sets 0x8; only 0x8 also wires the click listeners and the text watcher. Clicks
 * and typed text go to the current view model and are ignored while none is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airlift.rider.R;

import app.generated.callback.ChangePasswordClickListener;
import app.generated.callback.ChangePasswordTextWatcher;
import app.otp.vm.OtpViewModel;
import app.otp.vm.ResendOtpCoroutine;
import app.otp.vm.VerifyClickedCoroutine;
import androidx.lifecycle.ViewModelKt;
import com.milania.courier.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding implementation for the OTP screen: the typed code goes to the view model, verify and
 * resend launch their requests in its scope, and the error text, info text and loading state are
 * shown.
 */
public class FragmentOtpBindingImpl extends FragmentOtpBinding implements
        ChangePasswordClickListener.Listener,
        ChangePasswordTextWatcher.Listener {

    /**
     * Maps six view ids to slots 1 to 6; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final View.OnClickListener verifyClickListener;
    public final View.OnClickListener resendClickListener;
    public final TextViewBindingAdapter.OnTextChanged otpWatcher;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOtp, 1);
        sViewsWithIds.put(R.id.tvOtpError, 2);
        sViewsWithIds.put(R.id.btnVerify, 3);
        sViewsWithIds.put(R.id.tvResendOtp, 4);
        sViewsWithIds.put(R.id.pbLoading, 5);
        sViewsWithIds.put(R.id.tvOtpInfo, 6);
        viewsWithIds = sViewsWithIds;
    }

    public FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field 0 is the error message, 1 loading, 2 the info message.
        super(bindingComponent, view, 3, (EditText) bindings[1], (TextView) bindings[2], (Button) bindings[3],
                (TextView) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be fetched back from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids: 1 the code field, 2 verify, 3 resend.
        this.otpWatcher = new ChangePasswordTextWatcher(this, 1);
        this.verifyClickListener = new ChangePasswordClickListener(this, 2);
        this.resendClickListener = new ChangePasswordClickListener(this, 3);
        // Sets 0x8, so the first executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setViewModel(OtpViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Flag bits: 0x1 error, 0x2 loading, 0x4 view model, 0x8 full invalidate, 0x10 info.
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of property id 14, the same id setVariable accepts for the view
        // model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 is handled. Each local field id then maps to its own dirty bit, and
        // returning true makes the binding request a rebind.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String errorMessage = null;
        String infoMessage = null;
        OtpViewModel viewModel = this.viewModel;
        boolean isLoading = false;

        // 0xd covers error, view model and full invalidate, so a change to loading alone skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> errorLiveData = viewModel != null ? viewModel.otpErrorMessage : null;
            // Moves local field 0's observation to this LiveData, or to none when there is no view
            // model; LiveData changes arrive only after a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, errorLiveData);
            if (errorLiveData != null) {
                errorMessage = errorLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<String> infoLiveData = viewModel != null ? viewModel.otpMessage : null;
            updateLiveDataRegistration(2, infoLiveData);
            if (infoLiveData != null) {
                infoMessage = infoLiveData.getValue();
            }
            TextViewBindingAdapter.setText(this.infoText, infoMessage);
        }
        // Example: a loading change sets 0x2, which misses 0xd and 0x1c but hits 0xe, so only the
        // enabled states and the loading bar are updated.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> loadingLiveData = viewModel != null ? viewModel.isLoading : null;
            updateLiveDataRegistration(1, loadingLiveData);
            // safeUnbox turns a null value into false, so with no view model or no value the views
            // stay enabled.
            isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);

            // While a request runs the code field and both actions are disabled.
            this.otpEdit.setEnabled(!isLoading);
            this.verifyButton.setEnabled(!isLoading);
            this.resendText.setEnabled(!isLoading);
            // Passes isLoading to AppUtils.setVisible for the progress bar.
            AppUtils.setVisible(this.loadingBar, isLoading);
        }
        // Listeners are attached only on a full invalidate, since they read the view model at call
        // time rather than holding it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.verifyButton.setOnClickListener(this.verifyClickListener);
            this.resendText.setOnClickListener(this.resendClickListener);
            // Hooks only the on-text-changed callback; the before, after and attribute-changed
            // callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(this.otpEdit, null, otpWatcher, null, null);
        }
        // Written after the listener block, using the value read in the first block under the same
        // mask.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        OtpViewModel viewModel = this.viewModel;
        // With no view model, clicks do nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 2:
                // Starts the verify request in the view model's scope, so it is cancelled when the
                // view model is cleared. Each click launches a new coroutine; only the disabled
                // state while loading holds off repeats.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyClickedCoroutine(viewModel));
                break;
            case 3:
                // The same launch for resend, under source id 3.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendOtpCoroutine(viewModel));
                break;
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        OtpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Copies the whole text on every change; text typed before a view model is set is not
            // copied when one arrives.
            viewModel.otp = s.toString();
        }
    }
}
