// Adapter: androidx.lifecycle.ViewModel under the name the decompiled view models extend.
package u.r;

import androidx.lifecycle.ViewModel;

public abstract class g0 extends ViewModel {
}
