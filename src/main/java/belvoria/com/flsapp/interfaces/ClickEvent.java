/*
 * Single-method callback that receives the clicked view.
 */
package belvoria.com.flsapp.interfaces;

import android.view.View;

public interface ClickEvent {
    void onClick(View view);
}
