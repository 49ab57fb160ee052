/*
 * Fragment that only inflates the social_media_fragment layout, with no state or logic of its own;
 * the view is not attached to the container here, because the fragment manager attaches it.
 */
package belvoria.com.flsapp.ui.fragments.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;

public class SocialMedia extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.social_media_fragment,container, false);
    }
}
