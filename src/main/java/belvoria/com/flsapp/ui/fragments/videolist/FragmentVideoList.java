/*
 * Shows videos loaded through a VideoListViewModel, lets a category spinner narrow the list, and
 * opens a VideoDetails screen for a tapped row. onCreateView builds the view once and keeps it.
 * onActivityCreated attaches the view model's observers once and asks it to load. Data then flows
 * from the view model's LiveData into the spinner and the RecyclerView adapter. Spinner choices go
 * back to the view model as filterVideos calls, whose result returns through the same list
 * observer. Row taps reach onItemClick because the fragment registers itself as each adapter's
 * listener.
 */
package belvoria.com.flsapp.ui.fragments.videolist;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.VideoCategory;
import belvoria.com.flsapp.models.VideoList;
import belvoria.com.flsapp.models.VideoListResponse;

import java.util.List;

public class FragmentVideoList extends SuperFragment implements OnItemClickListener {

    private VideoListViewModel mViewModel;
    private RecyclerView recyclerView;
    private VideoListAdapter adapter;
    Spinner categories;
    View view;
    /**
     * Stays false until the spinner holds category names from a response, so selection events
     * before that are not forwarded to the view model.
     */
    boolean isAdapterSet = false;

    private UserAPI userAPI;

    public static FragmentVideoList newInstance() {
        return new FragmentVideoList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        activity.setTitleForFragment("INSTRUCTIONAL VIDEOS");

        // The inflated view is kept in a field and returned again when the fragment comes back
        // from the back stack, so the list, the spinner and its listener are built only once per
        // fragment instance.
        if (view == null) {

            view = inflater.inflate(R.layout.fragment_video_list, container, false);

            categories = view.findViewById(R.id.categories);
            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

            categories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (!isAdapterSet) return;
                    // Position 0 is the placeholder entry, which filterVideos treats as showing
                    // every video; any other position i selects category i-1 of the stored
                    // response.
                    mViewModel.filterVideos(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new UserAPI is built on each activity creation and handed to loadVideos below.
        userAPI = new UserAPI(getActivity());

        // Observers are added once per fragment. Coming back from the back stack reuses the cached
        // view, which they already serve.
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(VideoListViewModel.class);

            mViewModel.error.observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable final String s) {
                    Alert.showAlert(getActivity(), "Alert!", s).show();
                }
            });

            mViewModel.response.observe(this, new Observer<VideoListResponse>() {
                @Override
                public void onChanged(@Nullable VideoListResponse videoListResponse) {

                    if (videoListResponse != null && videoListResponse.getVideoCategory() != null) {
                        // One slot more than there are categories, for the placeholder in front:
                        // three categories give four entries, with category k (counted from 0) at
                        // index k+1.
                        String[] strings = new String[videoListResponse.getVideoCategory().size() + 1];
                        strings[0] = "Select Category";
                        int index = 1;
                        for (VideoCategory category : videoListResponse.getVideoCategory()) {
                            strings[index] = category.getTypeName();
                            index++;
                        }

                        isAdapterSet = false;
                        ArrayAdapter<String> nameAdapter = new ArrayAdapter<String>(getActivity(),
                                android.R.layout.simple_spinner_dropdown_item, strings);
                        categories.setAdapter(nameAdapter);
                        isAdapterSet = true;
                    }

                }
            });

            mViewModel.model.observe(this, new Observer<List<VideoList>>() {
                @Override
                public void onChanged(@Nullable List<VideoList> models) {
                    // Every emitted list, from the first load or from a filter, gets a fresh
                    // adapter; the adapter keeps the list it is given, and onItemClick later reads
                    // that list back.
                    adapter = new VideoListAdapter(getActivity(), models);
                    adapter.setClickListener(FragmentVideoList.this);
                    recyclerView.setAdapter(adapter);
                }
            });

            mViewModel.isLoading.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    ProgressBar.showProgressBar(aBoolean, getActivity());
                }
            });
        }

        // Runs on each activity creation, but the view model returns at once if it already holds a
        // list, so returning to this screen does not fetch again.
        mViewModel.loadVideos(userAPI);
    }

    @Override
    public void onItemClick(View view, int position) {
        VideoList video = adapter.getItemAt(position);

        // The details screen receives the list currently shown, so after filtering, its
        // suggestions come only from the filtered videos.
        activity.addFragment(VideoDetails.newInstance(video, adapter.getVideoLists()), false);
    }
}
