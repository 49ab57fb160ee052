package belvoria.com.flsapp.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import belvoria.com.flsapp.interfaces.BaseActivity;

/**
 * Base of the app's screens: activity is the hosting BaseActivity, set when the fragment attaches.
 */
public class SuperFragment extends Fragment {

    protected BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }
}
