/*
 * Immutable value for one order row: the order, its state label and an active flag, with equality,
 * hashing and text all built from those three fields.
 */
package app.courier.orders.tasks;

import com.milania.courier.data.Order;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemUiModel {
    public final Order order;
    public final String stateText;
    public final boolean isActive;

    /**
     * Both references are checked non-null here and the fields are final, so for any instance
     * built by this constructor the null branches in hashCode never run.
     */
    public OrderItemUiModel(Order order, String stateText, boolean isActive) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(stateText, "stateText");
        this.order = order;
        this.stateText = stateText;
        this.isActive = isActive;
    }

    /**
     * Two models are equal only when order, stateText and isActive all match. The same instance
     * returns true at once, and null or any non-OrderItemUiModel returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof OrderItemUiModel)) {
                OrderItemUiModel that = (OrderItemUiModel) other;
                if (Intrinsics.areEqual(this.order, that.order) && Intrinsics.areEqual(this.stateText, that.stateText)) {
                    {
                        if (this.isActive == that.isActive) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (orderHash * 31 + stateTextHash) * 31 + (isActive ? 1 : 0) in wrapping int
        // arithmetic. For example, an order hash of 2, stateText "a" (97) and active give (62 +
        // 97) * 31 + 1 = 4930.
        int stateTextHash = 0;
        Order order = this.order;
        int orderPart = (order != null ? order.hashCode() : 0) * 31;
        String stateText = this.stateText;
        if (stateText != null) {
            stateTextHash = stateText.hashCode();
        }
        int combined = (orderPart + stateTextHash) * 31;
        boolean isActive = this.isActive;
        int activeHash = isActive ? 1 : 0;
        return combined + activeHash;
    }

    @Override
    public String toString() {
        return "OrderItemUiModel(order=" + this.order + ", stateText=" + this.stateText + ", isActive=" + this.isActive + ")";
    }
}
