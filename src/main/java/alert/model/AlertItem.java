/*
 * An immutable alert record with value semantics. Two items are equal when all five fields match.
 * hashCode combines the same fields in the same order, so equal items always hash alike. toString
 * prints each field by name.
 */
package alert.model;

import com.milania.courier.ui.alert.updates.api.Redirection;

import kotlin.jvm.internal.Intrinsics;

public final class AlertItem {
    public final String date;
    public final String warehouse;
    public final String title;
    public final String description;
    /**
     * The only field without a null check, so redirection may be null. Both equals and hashCode
     * handle a null value.
     */
    public final Redirection redirection;

    public AlertItem(String date, String warehouse, String title, String description, Redirection redirection) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(warehouse, "warehouse");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.date = date;
        this.warehouse = warehouse;
        this.title = title;
        this.description = description;
        this.redirection = redirection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlertItem) {
                AlertItem alertItem = (AlertItem) obj;
                // Intrinsics.areEqual checks for null first, so two items with null redirection
                // still count as equal when the other fields match.
                if (Intrinsics.areEqual(this.date, alertItem.date) && Intrinsics.areEqual(this.warehouse, alertItem.warehouse) && Intrinsics.areEqual(this.title, alertItem.title) && Intrinsics.areEqual(this.description, alertItem.description) && Intrinsics.areEqual(this.redirection, alertItem.redirection)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String date = this.date;
        int i = 0;
        // Each step multiplies the running total by 31 and adds the next field's hash. If every
        // field hashed to 1, the result would be (((1*31+1)*31+1)*31+1)*31+1 = 954305.
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        String warehouse = this.warehouse;
        int hashCode2 = (hashCode + (warehouse != null ? warehouse.hashCode() : 0)) * 31;
        String title = this.title;
        int hashCode3 = (hashCode2 + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode4 = (hashCode3 + (description != null ? description.hashCode() : 0)) * 31;
        Redirection redirection = this.redirection;
        // A null redirection adds 0.
        if (redirection != null) {
            i = redirection.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // The output has the form AlertItem(date=…, warehouse=…, title=…, description=…,
        // redirection=…), in declaration order.
        StringBuilder b = new StringBuilder("AlertItem(date=");
        b.append(this.date);
        b.append(", warehouse=");
        b.append(this.warehouse);
        b.append(", title=");
        b.append(this.title);
        b.append(", description=");
        b.append(this.description);
        b.append(", redirection=");
        b.append(this.redirection);
        b.append(")");
        return b.toString();
    }
}
