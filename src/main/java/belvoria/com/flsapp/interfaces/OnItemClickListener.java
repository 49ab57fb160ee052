/*
 * Callback for an item click, passing the view and its position.
 */
package belvoria.com.flsapp.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
