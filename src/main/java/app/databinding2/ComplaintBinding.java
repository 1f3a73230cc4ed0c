/*
 * Declares the data-binding base for the complaint detail screen. It keeps the attachment label
 * and image, eight text views the subclass fills, and the ComplaintModel being shown. It has no
 * inflate method, and the ScrollView root is held by the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.milania.courier.ui.help.support.remote.ComplaintModel;

public abstract class ComplaintBinding extends ViewDataBinding {

    public final TextView attachmentLabel;
    public final android.widget.ImageView attachmentImage;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView subTypeText;
    public final TextView descriptionText;
    public final TextView orderNumberText;
    public final TextView statusText;
    public final TextView complaintTypeText;
    public final TextView updatedOnText;
    public ComplaintModel complaint;

    /**
     * Of the sixteen views passed in, the date, order-number, issue, issue-detail and problem
     * labels and the divider are not stored. statusView, complaintTypeView and updatedOnView are
     * kept as statusText, complaintTypeText and updatedOnText.
     */
    public ComplaintBinding(Object obj, View view, int localFieldCount, TextView attachmentLabel,
                            TextView dateLabelText, android.widget.ImageView attachmentImage,
                            TextView orderNumberLabelText, TextView issueLabelText,
                            TextView issueDetailText, TextView problemLabelText, TextView nameText,
                            TextView typeText, TextView subTypeText, TextView descriptionText, TextView orderNumberText,
                            TextView statusView, TextView complaintTypeView, TextView updatedOnView, View dividerView) {
        super(obj, view, localFieldCount);
        this.attachmentLabel = attachmentLabel;
        this.attachmentImage = attachmentImage;
        this.nameText = nameText;
        this.typeText = typeText;
        this.subTypeText = subTypeText;
        this.descriptionText = descriptionText;
        this.orderNumberText = orderNumberText;
        this.statusText = statusView;
        this.complaintTypeText = complaintTypeView;
        this.updatedOnText = updatedOnView;
    }

    public abstract void setComplaint(ComplaintModel complaint);
}
