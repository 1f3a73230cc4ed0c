/*
 * Lists apps with their name, package name and icon. Only the uninstall button is clickable, and
 * it hands that row's app to onItemClick.
 */
package app.shift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airlift.rider.R
import com.milania.courier.data.AppModel

class InstalledAppAdapter(
    private val apps: List<AppModel>,
    @JvmField val onItemClick: (AppModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Finds the four views once at creation so binding only assigns values.
     */
    class AppViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val rootView: View
        val nameText: TextView
        val packageText: TextView
        val iconView: ImageView
        val uninstallButton: Button

        init {
            rootView = view
            nameText = itemView.findViewById(R.id.tvName)
            packageText = itemView.findViewById(R.id.tvPackageName)
            iconView = itemView.findViewById(R.id.imageView)
            uninstallButton = itemView.findViewById(R.id.buttonUnInstall)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_app, viewGroup, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val appViewHolder = viewHolder as AppViewHolder
        val app = apps[position]
        appViewHolder.nameText.text = app.name
        appViewHolder.packageText.text = app.packageName
        appViewHolder.iconView.setImageDrawable(app.image)
        // Reset on every bind so a recycled row acts on the app it shows now.
        appViewHolder.uninstallButton.setOnClickListener { view ->
            onItemClick(app)
        }
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
