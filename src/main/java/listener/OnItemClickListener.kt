/*
 * Click callback carrying the item's view, the tapped view and item.
 */
package listener

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
