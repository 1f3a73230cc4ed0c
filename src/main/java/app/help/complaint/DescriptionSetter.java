package app.help.complaint;

import p.s_2;

/**
 * Stores the encoded image string on the activity field deliveryAddress.
 */
public final class DescriptionSetter extends p.z.c.k implements p.z.b.l {
  public final ImagePickResultHandler owner;

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    this.owner.activity.setDeliveryAddress(str);
    return s_2.a;
  }

  public DescriptionSetter(ImagePickResultHandler imagePickResultHandler) {
    super(1);
    this.owner = imagePickResultHandler;
  }
}
