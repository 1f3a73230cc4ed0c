/*
 * Handles the result of picking a complaint photo, given as a result code and an optional Intent.
 * On code -1 it shows the picked image and records the file name as the photo URL. It then decodes
 * the file and submits a Base64Task whose result reaches the activity through DescriptionSetter.
 * Code 64 shows the intent's error text as a toast, and any other code shows the cancel string.
 */
package app.help.complaint;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.databinding.ViewIds;

import com.airlift.rider.R;
import com.milania.courier.ui.help.support.AddComplaintActivity;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;

public final class ImagePickResultHandler extends Lambda implements Function2 {
  public final AddComplaintActivity activity;

  @Override
  public Object invoke(Object obj, Object obj2) {
    int intValue = ((Number) obj).intValue();
    Intent intent = (Intent) obj2;
    String str = null;
    if (intValue != -1) {
      // An error result with no intent, or with no "extra.error" text, falls back to a fixed
      // message.
      if (intValue != 64) {
        AppUtils.showToast(this.activity, R.string.cancel);
      } else {
        AddComplaintActivity addComplaintActivity = this.activity;
        if (intent != null) {
          str = intent.getStringExtra("extra.error");
        }
        if (str == null) {
          str = "Unknown Error!";
        }
        AppUtils.showToast(addComplaintActivity, str);
      }
    } else {
      ((ImageView) this.activity.findCachedView(ViewIds.imgProfile)).setImageURI(intent != null ? intent.getData() : null);
      if (intent != null) {
        str = intent.getStringExtra("extra.file_path");
      }
      AddComplaintActivity addComplaintActivity2 = this.activity;
      if (intent != null) {
        str = intent.getStringExtra("extra.file_path");
      }
      // The photo URL keeps only the file name: for example, the path /a/b/pic.jpg records
      // pic.jpg, and a missing path records null.
      File file = str != null ? new File(str) : null;
      addComplaintActivity2.setPhotoUrl(file != null ? file.getName() : null);
      app.callbacks.EncoderPool encoder = app.callbacks.EncoderPool.Companion.getInstance();
      Bitmap bitmap = BitmapFactory.decodeFile(str);
      // A missing or undecodable file stops here, after the image view and photo URL are already
      // updated, so no encoded string is sent.
      if (bitmap == null) {
        return Unit.INSTANCE;
      }
      Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeFile(filePath)");
      // Encode the picked image in the background and store the result on the activity
      final DescriptionSetter descriptionSetter = new DescriptionSetter(this);
      encoder.getExecutor().submit(new app.callbacks.Base64Task(bitmap, new app.callbacks.Base64Callback<String>() {
        @Override
        public void onComplete() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onNext(String result) {
          // Only onNext carries data; the completion and progress callbacks do nothing.
          descriptionSetter.invoke(result);
        }
      }));
    }
    return Unit.INSTANCE;
  }

  public ImagePickResultHandler(AddComplaintActivity addComplaintActivity) {
    super(2);
    this.activity = addComplaintActivity;
  }
}
