/*
 * Click handler for AddComplaintActivity. Kind 0 submits the complaint and kind 1 starts picking a
 * photo. Both call static methods on the target. The target must be an AddComplaintActivity, or
 * the cast fails when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.milania.courier.ui.help.support.AddComplaintActivity;

public final class AddComplaintClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            AddComplaintActivity.submitComplaint((AddComplaintActivity) this.target);
        } else if (i == 1) {
            AddComplaintActivity.pickPhoto((AddComplaintActivity) this.target);
        } else {
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    public AddComplaintClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
