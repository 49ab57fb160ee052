/*
 * Plays one video and shows a horizontal row of suggested videos from the same category, taken
 * from the list it was opened with. newInstance stores the video and the list in the fragment
 * arguments. onCreateView reads them once and picks a player by whether a YouTube video ID can be
 * extracted from the link. It then fills the suggestions through setAdapterForRecyclerView.
 * Tapping a suggestion opens another instance of this fragment with the same full list. onPause
 * and onDestroy stop and release the players.
 */
package belvoria.com.flsapp.ui.fragments.videolist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jaedongchicken.ytplayer.YoutubePlayerView;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.databinding.VideoDetailsFragmentBinding;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.util.YouTubeHelper;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.VideoList;
import belvoria.com.flsapp.videoplayers.YoutubePlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

public class VideoDetails extends SuperFragment {

    List<VideoList> videoLists;
    RecyclerView recyclerView;
    VideoDetailsFragmentBinding binding;
    View view;

    JzvdStd videoPlayer;
    RelativeLayout container;
    YoutubePlayerView youtubePlayerView;

    private VideoList videoList;

    /**
     * Both values go in the arguments, so a fragment the system recreates shows the same video.
     */
    public static VideoDetails newInstance(VideoList videoList, List<VideoList> videoLists) {
        VideoDetails fragment = new VideoDetails();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList, which is Serializable, before it goes into the
        // Bundle.
        args.putSerializable("videoLists", new ArrayList<>(videoLists));
        // The video is kept as its place in the list, so it is still the list's own element, as
        // the suggestions need, once the arguments are restored.
        args.putInt("position", videoLists.indexOf(videoList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {

        // The binding doubles as a built-once marker: when the fragment returns from the back
        // stack, the cached view is returned without re-reading the arguments or setting up the
        // players again.
        if (binding == null) {
            videoLists = (List<VideoList>) getArguments().getSerializable("videoLists");
            videoList = videoLists.get(getArguments().getInt("position"));
            binding = DataBindingUtil.inflate(inflater, R.layout.video_details_fragment, parent, false);
            binding.setVideo(this.videoList);
            view = binding.getRoot();

            recyclerView = view.findViewById(R.id.suggestion);

            // A one-row grid laid out horizontally, so suggestions scroll sideways.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1,
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            container = view.findViewById(R.id.container);
            videoPlayer = view.findViewById(R.id.videoPlayer);
            youtubePlayerView = view.findViewById(R.id.youtubePlayer);

            String videoId = YouTubeHelper.getInstance().extractVideoIdFromUrl(videoList.getVideoLink());

            // A null ID means no YouTube ID could be extracted from the link, so the plain URL
            // goes to the Jzvd player. Otherwise the embedded YouTube view shows the video, and
            // its container holds a button that opens YoutubePlayerActivity with the ID as the
            // "videoID" extra.
            if (videoId == null) {
                videoPlayer.setVisibility(View.VISIBLE);
                videoPlayer.setUp(videoList.getVideoLink(), videoList.getVideoTitle(), Jzvd.SCREEN_WINDOW_NORMAL);
            } else {
                youtubePlayerView.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                youtubePlayerView.initialize(videoId, null);

                view.findViewById(R.id.openPlayer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(VideoDetails.this.getActivity(), YoutubePlayerActivity.class);
                        intent.putExtra("videoID", videoId);
                        getActivity().startActivity(intent);
                    }
                });
            }


            setAdapterForRecyclerView();
        }

        return view;
    }

    /**
     * Builds the suggestions from a copy of the full list. The current video is removed, and
     * CollectionUtils.filter keeps only videos whose vTID equals the current one's. For example,
     * if five videos share its vTID (counting itself), four suggestions remain.
     */
    void setAdapterForRecyclerView() {
        final List<VideoList> list = new ArrayList<>();
        list.addAll(videoLists);
        list.remove(this.videoList);

        CollectionUtils.filter(list, new Predicate<VideoList>() {
            @Override
            public boolean evaluate(VideoList object) {
                return object.getvTID().equals(videoList.getvTID());
            }
        });

        VideoListAdapter adapter = new VideoListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);

        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The new instance receives the full list, not the suggestions, so its own
                // suggestions are again drawn from everything except its own video.
                VideoDetails fragment = VideoDetails.newInstance(list.get(position), videoLists);
                activity.addFragment(fragment, false);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Both kinds of player are stopped, whichever one this screen used.
        youtubePlayerView.pause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        Jzvd.backPress();
        // Null when a fragment the system recreated leaves the back stack before it showed.
        if (youtubePlayerView != null)
            youtubePlayerView.destroy();
        super.onDestroy();
    }
}
