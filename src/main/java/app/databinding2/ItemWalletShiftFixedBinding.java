/*
 * Abstract binding for a fixed-shift wallet row. It holds the DailyPaymentDetail and the text
 * views for comment, date, amount, time and transaction type, and inflate creates the row from
 * item_wallet_shift_fixed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.DailyPaymentDetail;

public abstract class ItemWalletShiftFixedBinding extends ViewDataBinding {
    public final TextView amountView;
    public final TextView commentView;
    public final TextView dateView;
    public DailyPaymentDetail detail;
    public final TextView timeView;
    public final TextView typeView;

    public abstract void setDetail(DailyPaymentDetail dailyPaymentDetail);

    /**
     * Arguments map by position: the first text view is the comment, the second the date, the
     * fourth the amount, the fifth the time and the seventh the type.
     */
    public ItemWalletShiftFixedBinding(Object obj, View view, int i, Guideline guideline, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.commentView = textView;
        this.dateView = textView2;
        this.amountView = textView4;
        this.timeView = textView5;
        this.typeView = textView7;
    }

    /**
     * Inflates into the given parent, attaching only when z is true.
     */
    public static ItemWalletShiftFixedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ItemWalletShiftFixedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_wallet_shift_fixed, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
