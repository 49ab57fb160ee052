/*
 * Holds no state; AllImageMap only fetches it through ViewModelProviders and uses the non-null
 * field as a once-only flag.
 */
package belvoria.com.flsapp.ui.fragments.imageMap;

import android.arch.lifecycle.ViewModel;

public class AllImageMapViewModel extends ViewModel {
}
