/*
 * Shows one auctioneer on a data-bound details layout. newInstance puts the auctioneer into the
 * fragment arguments, and onCreateView reads it back from there and binds it. The fragment must be
 * created through newInstance, because onCreateView reads arguments that only newInstance sets.
 */
package belvoria.com.flsapp.ui.fragments.auctioneer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.databinding.FragmentAuctioneerDetailsBinding;
import belvoria.com.flsapp.models.Auctioneer;

public class AuctioneerDetails extends Fragment {



    public static AuctioneerDetails newInstance(Auctioneer auctioneer) {
        AuctioneerDetails fragment = new AuctioneerDetails();
        // In the arguments, so a fragment the system recreates shows the same auctioneer.
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView, and the model travels as a
        // Serializable.
        args.putSerializable("auctioneer", auctioneer);
        fragment.setArguments(args);
        return fragment;
    }

    Auctioneer auctioneer;
    FragmentAuctioneerDetailsBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on every view creation, so a rebuilt view binds the same auctioneer again.
        auctioneer = (Auctioneer) getArguments().getSerializable("auctioneer");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auctioneer_details, container, false);
        binding.setAuctioneer(auctioneer);
        return binding.getRoot();
    }
}
