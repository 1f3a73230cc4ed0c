/*
 * Function that ImagePickResultHandler calls with the string produced by its Base64Task, and that
 * hands the string to the activity's setDeliveryAddress.
 */
package app.help.complaint;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DescriptionSetter extends Lambda implements Function1 {
  public final ImagePickResultHandler owner;

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    this.owner.activity.setDeliveryAddress(str);
    return Unit.INSTANCE;
  }

  public DescriptionSetter(ImagePickResultHandler imagePickResultHandler) {
    super(1);
    this.owner = imagePickResultHandler;
  }
}
