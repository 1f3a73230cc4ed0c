/*
 * Gathers the views of an order row so callers can reach them without lookups: the order id,
 * state, address, amount and payment type texts, the racks and bags, the instructions, the
 * separators, and the details and pick buttons. The static inflate builds order_list_item and
 * returns it cast to this type. This class keeps no bound variables of its own; the subclass maps
 * the views and passes them in.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

/**
 * Base binding for an order row (order_list_item); OrderDetailBindingImpl fills its views.
 */
public abstract class OrderListItemBinding extends ViewDataBinding {

    public final View bgRacks;
    public final View botSeparator;
    public final View botSpacing;
    public final Button btnOrderDetails;
    public final Button btnPickOrder;
    /**
     * A ConstraintLayout Group, so one visibility change applies to every view it references.
     */
    public final Group cgInstruction;
    public final ImageView disabledView;
    public final ImageView ivAddressLocation;
    public final ImageView ivNavigation;
    public final ImageView ivPaymentType;
    public final View topSeparator;
    public final TextView tvAddress;
    public final TextView tvBags;
    public final TextView tvCardAmount;
    public final TextView tvInstructions;
    public final TextView tvInstructionsTitle;
    public final TextView tvOrderAmount;
    public final TextView tvOrderId;
    public final TextView tvPaymentType;
    public final TextView tvRacks;
    public final TextView tvRacksTitle;
    public final TextView tvState;

    /**
     * Every view is passed in and stored as it is. Parameters are matched by position, not by
     * name, so their order must match the subclass's call exactly.
     */
    public OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgRacks, View botSeparator, View botSpacing, Button btnOrderDetails, Button btnPickOrder
        , Group cgInstruction, ImageView disabledView, ImageView ivAddressLocation, ImageView ivNavigation
        , ImageView ivPaymentType, View topSeparator, TextView tvAddress, TextView tvBags
        , TextView tvCardAmount, TextView tvInstructions, TextView tvInstructionsTitle
        , TextView tvOrderAmount, TextView tvOrderId, TextView tvPaymentType, TextView tvRacks
        , TextView tvRacksTitle, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgRacks = bgRacks;
        this.botSeparator = botSeparator;
        this.botSpacing = botSpacing;
        this.btnOrderDetails = btnOrderDetails;
        this.btnPickOrder = btnPickOrder;
        this.cgInstruction = cgInstruction;
        this.disabledView = disabledView;
        this.ivAddressLocation = ivAddressLocation;
        this.ivNavigation = ivNavigation;
        this.ivPaymentType = ivPaymentType;
        this.topSeparator = topSeparator;
        this.tvAddress = tvAddress;
        this.tvBags = tvBags;
        this.tvCardAmount = tvCardAmount;
        this.tvInstructions = tvInstructions;
        this.tvInstructionsTitle = tvInstructionsTitle;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderId = tvOrderId;
        this.tvPaymentType = tvPaymentType;
        this.tvRacks = tvRacks;
        this.tvRacksTitle = tvRacksTitle;
        this.tvState = tvState;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters and the caller adds the
     * row itself.
     */
    public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
