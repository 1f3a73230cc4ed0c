/*
 * Click handler for an image source choice. Kind 0 passes CAMERA and kind 1 passes GALLERY to the
 * source object's a method, and then dismisses the dialog. The choice is handed over before the
 * dismiss.
 */
package unnamed;

import android.view.View;

public final class ImageSourceListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((r.a.a.a.g.a) this.source).a(r.a.a.a.f.a.CAMERA);
            ((u.b.k.g) this.dialog).dismiss();
        } else if (i == 1) {
            ((r.a.a.a.g.a) this.source).a(r.a.a.a.f.a.GALLERY);
            ((u.b.k.g) this.dialog).dismiss();
        } else {
            // Any kind other than 0 or 1 throws a NullPointerException, and the dialog stays open.
            throw null;
        }
    }

    public ImageSourceListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.dialog = obj2;
    }
}
