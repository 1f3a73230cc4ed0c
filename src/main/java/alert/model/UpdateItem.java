/*
 * An immutable, Serializable update record with value semantics. Equality compares date, title,
 * description and warehouse in that order. hashCode folds the same four fields with factor 31, so
 * equal items always hash alike.
 */
package alert.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateItem implements Serializable {
    public final String date;
    public final String title;
    public final String description;
    /**
     * None of the four fields may be null; the constructor rejects null at once.
     */
    public final String warehouse;

    public UpdateItem(String date, String title, String description, String warehouse) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(warehouse, "warehouse");
        this.date = date;
        this.title = title;
        this.description = description;
        this.warehouse = warehouse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateItem) {
                UpdateItem updateItem = (UpdateItem) obj;
                // Every field must match. Two updates that differ only in warehouse are not equal.
                if (Intrinsics.areEqual(this.date, updateItem.date) && Intrinsics.areEqual(this.title, updateItem.title) && Intrinsics.areEqual(this.description, updateItem.description) && Intrinsics.areEqual(this.warehouse, updateItem.warehouse)) {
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
        // With each field hashing to 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description != null ? description.hashCode() : 0)) * 31;
        String warehouse = this.warehouse;
        // The null guard can never trigger because the constructor forbids null. It leaves
        // warehouse's hash as the last term added.
        if (warehouse != null) {
            i = warehouse.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("UpdateItem(date=");
        b.append(this.date);
        b.append(", title=");
        b.append(this.title);
        b.append(", description=");
        b.append(this.description);
        b.append(", warehouse=");
        b.append(this.warehouse);
        b.append(")");
        return b.toString();
    }
}
