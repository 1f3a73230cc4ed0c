// Adapter: androidx.navigation.NavArgs under the name the decompiled fragment arguments implement.
package u.v;

import androidx.navigation.NavArgs;

public interface d extends NavArgs {
}
