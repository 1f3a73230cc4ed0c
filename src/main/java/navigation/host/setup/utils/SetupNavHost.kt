/*
 * Links an activity's action bar to a NavHostFragment's controller, so the title and Up button
 * follow the current destination.
 */
package navigation.host.setup.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

/**
 * Joins the activity's action bar to the NavController of the NavHostFragment with the given id,
 * which the content view must already hold.
 */
fun setupNavHost(activity: AppCompatActivity, navHostId: Int) {
    // If no fragment has that id, or it is of another type, the cast throws.
    val navHostFragment = activity.supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
    NavigationUI.setupActionBarWithNavController(activity, navHostFragment.navController)
}
