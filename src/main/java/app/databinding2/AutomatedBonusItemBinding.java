/*
 * Defines the data-binding base for one payment row. It keeps the comment, date, amount and
 * transaction-type text views and the DailyPaymentDetail being shown. inflate builds the binding
 * from item_automated_bonus with the library's default component. The subclass supplies
 * setPaymentDetail and the code that copies the detail into the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.DailyPaymentDetail;

public abstract class AutomatedBonusItemBinding extends ViewDataBinding {
    public final TextView commentText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView transactionTypeText;
    public DailyPaymentDetail paymentDetail;

    /**
     * The guideline and the date label are accepted but not stored; only the four text views
     * passed with them become fields.
     */
    public AutomatedBonusItemBinding(Object obj, View view, int localFieldCount, Guideline guideline,
                                     TextView commentText, TextView dateText, TextView dateLabelText, TextView
                                             amountText, TextView transactionTypeText) {
        super(obj, view, localFieldCount);
        this.commentText = commentText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.transactionTypeText = transactionTypeText;
    }

    public static AutomatedBonusItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
                                                    boolean attachToParent) {
        return (AutomatedBonusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_automated_bonus,
                viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPaymentDetail(DailyPaymentDetail paymentDetail);
}
