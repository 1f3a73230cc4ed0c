/*
 * A bottom sheet base whose subclasses get their dependencies injected on attach.
 */
package common.sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the app's bottom sheets: injected by the app's component when attached.
 */
open class BaseSheetFragment : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so fields are set before the rest of the lifecycle
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
