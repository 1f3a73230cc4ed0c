/*
 * Connects the change-password form to its ChangePasswordViewModel in both directions. Text
 * watchers copy each input into the view model and clear the error. The click listener validates
 * the entered passwords and starts the change in the view model's scope. executeBindings pushes
 * the view model's errorMessage and isLoading LiveData back into the message text, the enabled
 * state of the inputs and the loading bar. dirtyFlags records what changed (0x1 message, 0x2
 * loading, 0x4 view model, 0x8 full refresh), and each group of views is updated only when its own
 * bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airlift.rider.R;

import app.auth.changepassword.vm.ChangePasswordViewModel;
import app.auth.changepassword.vm.ChangePasswordViewModelCoroutine;
import app.generated.callback.ChangePasswordClickListener;
import app.generated.callback.ChangePasswordTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import com.milania.courier.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.Regex;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements
        ChangePasswordClickListener.Listener,
        ChangePasswordTextWatcher.Listener {


    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * One click listener and three text watchers are created once in the constructor and attached
     * only on a full refresh. Each carries a source id that onClick or onTextChanged switches on.
     */
    public final View.OnClickListener submitClickListener;
    public final TextViewBindingAdapter.OnTextChanged confirmPasswordWatcher;
    public final TextViewBindingAdapter.OnTextChanged currentPasswordWatcher;
    public final TextViewBindingAdapter.OnTextChanged newPasswordWatcher;
    public long dirtyFlags = -1;

    static {

        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svChangePassword, 7);
        sViewsWithIds.put(R.id.tvCurrentPasswordLabel, 8);
        sViewsWithIds.put(R.id.tvNewPasswordLabel, 9);
        sViewsWithIds.put(R.id.tvConfirmPasswordLabel, 10);
        sViewsWithIds.put(R.id.tvInstructionsTitle, 11);
        sViewsWithIds.put(R.id.tvInstructions, 12);
        viewsWithIds = sViewsWithIds;
    }

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 2 reserves observer slots 0 and 1, used for the errorMessage and
        // isLoading LiveData.
        super(bindingComponent, view, 2, (Button) bindings[6], (EditText) bindings[3], (EditText) bindings[2],
                (EditText) bindings[1], (ProgressBar) bindings[4], (ScrollView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9],
                (TextView) bindings[5]);
        this.submitButton.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.currentPasswordEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.messageText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids tie the callbacks back to this class: 4 for the submit button, 1 for the
        // current password, 2 for the new password and 3 for the confirm field, matching the cases
        // in onTextChanged.
        this.submitClickListener = new ChangePasswordClickListener(this, 4);
        this.newPasswordWatcher = new ChangePasswordTextWatcher(this, 2);
        this.confirmPasswordWatcher = new ChangePasswordTextWatcher(this, 3);
        this.currentPasswordWatcher = new ChangePasswordTextWatcher(this, 1);
        invalidateAll();
    }


    @Override
    public void setViewModel(ChangePasswordViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // A new view model sets 0x4, which both the message mask 0xd and the loading mask 0xe
            // include, so both LiveData registrations move to the new instance.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called from onFieldChange for slot 1. Only field id 0 counts as a change, and returning true
     * lets the library schedule a rebind for the loading bit 0x2.
     */
    public final boolean onLoadingChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onMessageChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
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
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // errorMessage and 1 is isLoading.
        switch (localFieldId) {
            case 0:
                return onMessageChanged(fieldId);
            case 1:
                return onLoadingChanged(fieldId);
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

        String message = null;
        ChangePasswordViewModel viewModel = this.viewModel;
        boolean isSubmitButtonEnabled = false;
        boolean isLoadingTrue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the message is rebound when it changed, when the view
            // model changed or on a full refresh. Example: isLoading emitting alone sets only 0x2,
            // which misses this mask, so the message text is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                LiveData<String> messageLiveData = null;

                if (viewModel != null) {

                    messageLiveData = viewModel.errorMessage;
                }

                // Registering in slot 0 observes the current errorMessage LiveData and replaces
                // any earlier one; a null view model passes null and so stops observing.
                updateLiveDataRegistration(0, messageLiveData);


                if (messageLiveData != null) {
                    message = messageLiveData.getValue();
                }

            }
            if ((dirtyFlags & 0xeL) != 0) {

                LiveData<Boolean> isLoadingLiveData = null;
                Boolean isLoading = null;

                if (viewModel != null) {
                    isLoadingLiveData = viewModel.isLoading;
                }

                updateLiveDataRegistration(1, isLoadingLiveData);

                if (isLoadingLiveData != null) {
                    isLoading = isLoadingLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so without a view model or a loading
                // value the form is enabled and the loading bar hidden.
                isLoadingTrue = ViewDataBinding.safeUnbox(isLoading);

                isSubmitButtonEnabled = ViewDataBinding.safeUnbox(!isLoadingTrue);

            }
        }

        // While loading, the button and all three inputs are disabled together and the loading bar
        // shows.
        if ((dirtyFlags & 0xeL) != 0) {

            this.submitButton.setEnabled(isSubmitButtonEnabled);
            this.confirmPasswordEdit.setEnabled(isSubmitButtonEnabled);
            this.newPasswordEdit.setEnabled(isSubmitButtonEnabled);
            this.currentPasswordEdit.setEnabled(isSubmitButtonEnabled);
            AppUtils.setVisible(this.loadingBar, isLoadingTrue);
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached on the first bind
        // and on any later full refresh, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, confirmPasswordWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, newPasswordWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordEdit, null, currentPasswordWatcher, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(messageText, message);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The checks run in order: current password not empty, new equal to confirm, new at least
        // 6 characters, new made only of letters and digits. Each failed check writes an error
        // string into errorMessage and stops.
        ChangePasswordViewModel viewModel = this.viewModel;

        if (viewModel != null) {

            // Clearing the message first means a successful submit leaves no earlier error on
            // screen.
            viewModel.errorMessage.setValue("");

            CharSequence oldPassword = viewModel.oldPassword;

            boolean isPasswordAllowed = oldPassword.length() > 0;


            if (!isPasswordAllowed) {
                viewModel.errorMessage.setValue(viewModel.stringRes.getString(R.string.passwords_not_match));
            } else {


                String newPassword = viewModel.newPassword;
                String confirmPassword = viewModel.confirmPassword;

                boolean isSame;

                // Intrinsics.areEqual compares with equals and treats two nulls as equal.
                isSame = Intrinsics.areEqual(newPassword, confirmPassword);

                if (!isSame) {
                    viewModel.errorMessage.setValue(viewModel.stringRes.getString(R.string.passwords_not_match));
                } else {

                    String newPassforLen = viewModel.newPassword;

                    boolean isLongEnough;

                    isLongEnough = newPassforLen.length() >= 6;
                    if (!isLongEnough) {
                        viewModel.errorMessage.setValue(viewModel.stringRes.getString(R.string.password_too_short));
                    } else {

                        String newPassword1 = viewModel.newPassword;

                        // Kotlin's Regex.matches requires the whole string to match. Example: "abc
                        // 123" passes the length check with 7 characters but fails here on the
                        // space, giving alphanumeric_error, while "abc12" stops earlier as too
                        // short.
                        Regex pattern = new Regex("[A-Za-z0-9]+");

                        if (!pattern.matches(newPassword1)) {
                            viewModel.errorMessage.setValue(viewModel.stringRes.getString(R.string.alphanumeric_error));

                        } else {

                            // The password change itself runs in ChangePasswordViewModelCoroutine,
                            // launched on the view model's scope so it is cancelled when the view
                            // model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ChangePasswordViewModelCoroutine(viewModel));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // Every keystroke copies the field's full text into the view model and empties
        // errorMessage, which through the slot-0 observer clears the message view on the next
        // bind.
        switch (sourceId) {
            case 1: {
                ChangePasswordViewModel viewModel = this.viewModel;

                if (viewModel != null ? true : false) {
                    viewModel.oldPassword = s.toString();
                    viewModel.errorMessage.setValue("");
                }
                break;
            }
            case 2: {
                ChangePasswordViewModel viewModel = this.viewModel;

                if (viewModel != null ? true : false) {
                    viewModel.newPassword = s.toString();
                    viewModel.errorMessage.setValue("");
                }
                break;
            }
            case 3: {
                ChangePasswordViewModel viewModel = this.viewModel;

                if (viewModel != null ? true : false) {
                    viewModel.confirmPassword = s.toString();
                    viewModel.errorMessage.setValue("");
                }
                break;
            }
        }
    }
}
