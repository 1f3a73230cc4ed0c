/*
 * Bottom sheet that shows an order's amount, the entered amount and the difference between them as
 * credit, and connects a confirm action. onCreateView inflates the layout and stores the binding.
 * onViewCreated then reads order, enteredAmount and showCredit, formats each amount with the
 * rupees string resource, and hands a CashCollectionDialogUiModel to the binding. The caller must
 * set order before the view is created, and onConfirmed before confirm is tapped. findCachedView
 * keeps found views until onDestroyView clears its cache.
 */
package app.ui.cashcollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.Order;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.databinding2.CashCollectionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CashCollectionDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public Order order;
    /**
     * Called with whether the typed amount equals enteredAmount, and with showCredit.
     */
    public Function2<? super Boolean, ? super Boolean, Unit> onConfirmed;
    public boolean showCredit = true;
    public float enteredAmount;
    public CashCollectionBinding binding;
    public HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Order order = this.order;
        // order is a late-set field, so a null here is reported as an uninitialized property
        // rather than as a NullPointerException.
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        String orderAmount = getString(R.string.rupees_text, new Object[]{Float.valueOf(order.getAmountInFloat())});
        Intrinsics.checkNotNullExpressionValue(orderAmount, "getString(R.string.rupee…ext, order.amountInFloat)");
        Order order2 = this.order;
        if (order2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        // Credit is enteredAmount minus the order amount. For example, 500 entered on a 420 order
        // gives 80, and an entered amount below the order amount gives a negative credit.
        String creditAmount = getString(R.string.rupees_text, new Object[]{Float.valueOf(enteredAmount - order2.getAmountInFloat())});
        Intrinsics.checkNotNullExpressionValue(creditAmount, "getString(R.string.rupees_text, getCredit())");
        String enteredAmountText = getString(R.string.rupees_text, new Object[]{Float.valueOf(enteredAmount)});
        Intrinsics.checkNotNullExpressionValue(enteredAmountText, "getString(R.string.rupees_text, enteredAmount)");
        // ConfirmCashAction keeps this dialog, so the click reads onConfirmed, enteredAmount and
        // showCredit when it runs, not when the model is built.
        CashCollectionDialogUiModel uiModel = 
            new CashCollectionDialogUiModel(orderAmount, creditAmount, enteredAmountText, showCredit, new ConfirmCashAction(this));
        CashCollectionBinding binding = this.binding;
        // binding is set only in onCreateView, which the fragment runs before onViewCreated.
        if (binding != null) {
            binding.setViewState(uiModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Caches lookups by id; it returns null while there is no root view, and a missing id is
     * stored as null and looked up again next time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Cleared so that views from a destroyed hierarchy are not returned after the view is
            // created again.
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment attaches the returned root itself.
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_cash_collection_dialog, viewGroup, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…          false\n        )");
        CashCollectionBinding cashCollectionBinding = (CashCollectionBinding) inflated;
        this.binding = cashCollectionBinding;
        return cashCollectionBinding.getRoot();
    }
}
