/*
 * Text watcher that enables the complaint submit button only while a complaint type, a sub-type
 * and non-empty text are all present. The before and after hooks only check their argument for
 * null. The button state is re-evaluated only when the text changes.
 */
package app.help.complaint;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.databinding.ViewIds;

import com.milania.courier.ui.help.support.AddComplaintActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SubmitButtonWatcher implements TextWatcher {
  public final AddComplaintActivity activity;

  public SubmitButtonWatcher(AddComplaintActivity addComplaintActivity) {
    this.activity = addComplaintActivity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    Intrinsics.checkNotNullParameter(editable, "s");
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    Intrinsics.checkNotNullParameter(charSequence, "s");
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    boolean enabled = false;
    Intrinsics.checkNotNullParameter(charSequence, "charchters");
    Button button = (Button) this.activity.findCachedView(ViewIds.buttonSubmit);
    Intrinsics.checkNotNullExpressionValue(button, "buttonSubmit");
    AddComplaintActivity addComplaintActivity = this.activity;
    // Example: with a type chosen, the sub-type null and the text "a", the button stays disabled;
    // once both are chosen, the next keystroke enables it.
    if ((addComplaintActivity.getComplaintType() == null || addComplaintActivity.getComplaintSubType() == null || charSequence.length() <= 0) ? false : true) {
      enabled = true;
    }
    button.setEnabled(enabled);
  }
}
