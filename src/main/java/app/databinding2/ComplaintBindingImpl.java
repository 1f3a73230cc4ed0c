/*
 * Shows one ComplaintModel on the detail screen. setComplaint and invalidateAll set bits 0x1 and
 * 0x2 in dirtyFlags and request a rebind. executeBindings then reads the model, formats the id and
 * update time, and writes the texts, the attachment visibility, the image and a status colour into
 * the views. A null complaint still runs the pass, with id 0, null texts and hidden attachment
 * views. The root ScrollView is held only here; all other views arrive through the base
 * constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.ui.help.support.remote.ComplaintModel;
import com.milania.courier.ui.help.support.remote.ComplaintSubType;
import com.milania.courier.ui.help.support.remote.ComplaintType;

import app.help.support.remote.ComplaintStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.milania.courier.util.AppUtils;

public class ComplaintBindingImpl extends ComplaintBinding {


    /**
     * Views in slots 11 to 16 are found by layout id: the five labels and the divider, none of
     * which are updated.
     */
    public static final SparseIntArray viewsWithIds;
    public final ScrollView scrollView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and 0x3 then
     * catches either a new complaint or a full refresh.
     */
    public long dirtyFlags = -1;

    static {

        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.orderNumber, 12);
        sViewsWithIds.put(R.id.textIssue, 13);
        sViewsWithIds.put(R.id.textProblem, 14);
        sViewsWithIds.put(R.id.textIssueDetail, 15);
        sViewsWithIds.put(R.id.view, 16);
        viewsWithIds = sViewsWithIds;
    }

    public ComplaintBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewsWithIds));
    }

    private ComplaintBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order. For example, statusText is slot 1, subTypeText
        // is slot 2 and nameText is slot 9, so check the slot when rewiring a view.
        super(bindingComponent, view, 0, (TextView) bindings[8], (TextView) bindings[11], (ImageView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[10],
                (View) bindings[16]);
        this.attachmentLabel.setTag(null);
        this.attachmentImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.subTypeText.setTag(null);
        this.descriptionText.setTag(null);
        this.orderNumberText.setTag(null);
        this.statusText.setTag(null);
        this.complaintTypeText.setTag(null);
        this.updatedOnText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every field is assigned before the first bind is requested.
        invalidateAll();
    }


    @Override
    public void setComplaint(ComplaintModel complaint) {
        this.complaint = complaint;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7, the id setComplaint announces, is accepted.
        if (7 == variableId) {
            setComplaint((ComplaintModel) variable);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setComplaint during this pass is kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ComplaintModel complaint = this.complaint;
        String imageUrl = null;
        boolean orderAvailable = false;
        String orderNumber = null;
        String status = null;
        boolean attachment = false;
        String name = null;
        String description = null;
        String subTypeName = null;
        String typeName = null;
        String updatedOn = null;
        String formattedId = null;

        if ((dirtyFlags & 0x3L) != 0) {

            int id = 0;
            ComplaintSubType subType = null;
            ComplaintType type = null;
            String updatedAt = null;

            if (complaint != null) {
                imageUrl = complaint.getImage();
                // The attachment label and the image both take their visibility from getHasImage,
                // while the image URL comes separately from getImage.
                orderAvailable = complaint.getHasImage();
                orderNumber = complaint.getComment();
                // A missing comment shows as empty text instead of null.
                if (orderNumber == null) orderNumber = "";
                status = complaint.getStatus();
                attachment = complaint.getHasImage();
                subType = complaint.getComplaintSubType();
                type = complaint.getComplaintType();
                name = complaint.getCreatedAtDisplay();
                updatedAt = complaint.getUpdatedAtDisplay();
                description = complaint.getComplaint();
                id = complaint.getId();
            }

            // The sub-type and type may be null; a missing one leaves its name null and its text
            // view without text.
            if (subType != null) {
                subTypeName = subType.getName();
            }

            if (type != null) {
                typeName = type.getName();
            }

            // Both strings are formatted even without a complaint. Example: id 42 goes through
            // id_formatter as the Integer 42, while a null complaint passes id 0 and a null update
            // time.
            updatedOn = this.updatedOnText.getResources().getString(R.string.updated_on, updatedAt);
            formattedId = this.orderNumberText.getResources().getString(R.string.id_formatter, Integer.valueOf(id));

        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.setVisible(this.attachmentLabel, orderAvailable);
            // loadImage is called with the URL even when the attachment is hidden.
            AppUtils.loadImage(this.attachmentImage, imageUrl);
            AppUtils.setVisible(this.attachmentImage, attachment);
            // nameText shows the comment and subTypeText the date it was made; the attachment label
            // shows with the attachment. The values are routed as written, not by field name.
            TextViewBindingAdapter.setText(this.nameText, orderNumber);
            TextViewBindingAdapter.setText(this.typeText, typeName);
            TextViewBindingAdapter.setText(this.subTypeText, name);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.orderNumberText, formattedId);
            TextViewBindingAdapter.setText(this.statusText, status);

            // Background colour follows the position of the status in ComplaintStatus
            TextView statusView = this.statusText;
            int ordinal = ComplaintStatus.Companion.fromLabel(status).ordinal();
            // Ordinals 0 to 3 each choose a colour; any other ordinal sets nothing, so the view
            // keeps the colour from its previous bind or its layout.
            if (ordinal == 0) {
                statusView.setBackgroundColor(ContextCompat.getColor(statusView.getContext(), R.color.colorYellow));
            } else if (ordinal == 1) {
                statusView.setBackgroundColor(ContextCompat.getColor(statusView.getContext(), R.color.colorBlue));
            } else if (ordinal == 2) {
                statusView.setBackgroundColor(ContextCompat.getColor(statusView.getContext(), R.color.red));
            } else if (ordinal == 3) {
                statusView.setBackgroundColor(ContextCompat.getColor(statusView.getContext(), R.color.colorAccent));
            }

            // complaintTypeText receives the sub-type name, while the type name went to typeText
            // above.
            TextViewBindingAdapter.setText(this.complaintTypeText, subTypeName);
            TextViewBindingAdapter.setText(this.updatedOnText, updatedOn);
        }
    }
}
