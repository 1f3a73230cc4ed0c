/*
 * Declares the binding for the pending-deposits dialog layout. It exposes the depositing button,
 * the deposits list and the total text view, and holds two bindable values, the list adapter and
 * the total amount text, with abstract setters. The concrete binding maps the views and supplies
 * them in the constructor's order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.deposit.adapter.DepositListAdapter;
import com.airlift.rider.R;

public abstract class PendingDepositsDialogBinding extends ViewDataBinding {

    public DepositListAdapter mDepositsAdapter;
    public String mTotalAmount;
    public final Button depositingButton;
    public final RecyclerView depositsList;
    public final TextView totalView;

    public PendingDepositsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button depositingButton, ImageView ivShiftNotification, RecyclerView depositsList
        , TextView tvShiftNotificationTitle, TextView totalView, TextView tvTotalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositingButton = depositingButton;
        this.depositsList = depositsList;
        this.totalView = totalView;
    }

    public static PendingDepositsDialogBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned view is unattached and the
        // caller must place it, for example as dialog content.
        return (PendingDepositsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pending_deposits_dialog, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDepositsAdapter(DepositListAdapter depositsAdapter);

    public abstract void setTotalAmount(String totalAmount);
}
