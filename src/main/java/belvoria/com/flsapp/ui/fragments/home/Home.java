/*
 * Home screen. It inflates its data-bound layout once and keeps the binding, so a return from the
 * back stack reuses the same view and listeners. Three auction tiles are wired to this fragment's
 * onClick. The other buttons go through a ClickEvent bound into the layout. Each handled tap
 * pushes a new fragment through activity.addFragment.
 */
package belvoria.com.flsapp.ui.fragments.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.databinding.HomeFragmentBinding;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.interfaces.ClickEvent;
import belvoria.com.flsapp.ui.fragments.auctioneer.AuctioneerList;
import belvoria.com.flsapp.ui.fragments.imageMap.AllCountiesList;
import belvoria.com.flsapp.ui.fragments.propertyList.PropertyList;
import belvoria.com.flsapp.ui.fragments.videolist.FragmentVideoList;

public class Home extends SuperFragment implements View.OnClickListener {

    HomeFragmentBinding binding;
    LinearLayout container;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("Home");

        // The binding field outlives the fragment's view, so its listeners are attached only on
        // the first pass.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);

            this.container = binding.getRoot().findViewById(R.id.container);

            binding.getRoot().findViewById(R.id.auction1).setOnClickListener(this);
            binding.getRoot().findViewById(R.id.auction2).setOnClickListener(this);
            binding.getRoot().findViewById(R.id.auction3).setOnClickListener(this);


            // The layout calls this ClickEvent for the views it binds it to, and the branch is
            // chosen by view id.
            binding.setClickEvent(new ClickEvent(){
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.auctionButton) {

                    } else if (view.getId() == R.id.learnButton) {
                        activity.addFragment(new FragmentVideoList(), false);
                    } else if (view.getId() == R.id.searchView) {
                        activity.addFragment(new PropertyList(), false);
                    }
                }
            });

        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Only auction1 and auction3 open a screen; any other id falls through without action.
        if (view.getId() == R.id.auction1) {
            activity.addFragment(new AllCountiesList(), false);
        } else if (view.getId() == R.id.auction3) {
            activity.addFragment(new AuctioneerList(), false);
        }
    }
}
