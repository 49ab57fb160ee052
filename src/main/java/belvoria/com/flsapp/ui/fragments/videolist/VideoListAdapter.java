/*
 * Turns a list of VideoList items into RecyclerView rows filled through VideoRowItemBinding, and
 * reports row taps with their position to an optional OnItemClickListener. The adapter holds the
 * list reference it is given rather than a copy, and getItemAt and getVideoLists read that same
 * list. Row clicks are caught by each VideoRowHolder and passed to the listener only when a valid
 * position exists.
 */
package belvoria.com.flsapp.ui.fragments.videolist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.databinding.VideoRowItemBinding;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.VideoList;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoRowHolder> {

    private List<VideoList> videoLists;
    private Context context;
    private LayoutInflater inflater;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VideoListAdapter(Context context, List<VideoList> videoLists) {
        this.context = context;
        this.videoLists = videoLists;
        inflater = LayoutInflater.from(context);
    }

    public List<VideoList> getVideoLists() {
        return videoLists;
    }

    @NonNull
    @Override
    public VideoRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType, so it is inflated directly;
        // with a single row type, every holder uses video_row_item.
        VideoRowItemBinding videoRowItemBinding = DataBindingUtil.inflate(
                inflater, viewType, parent, false);
        return new VideoRowHolder(videoRowItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRowHolder holder, int position) {
        holder.binding.setVideo(videoLists.get(position));
    }

    public VideoList getItemAt(int position) {
        return videoLists.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing on size().
        return videoLists == null ? 0 : videoLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.video_row_item;
    }

    class VideoRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final VideoRowItemBinding binding;

        public VideoRowHolder(VideoRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is the touch target, and the holder itself handles the click.
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is RecyclerView.NO_POSITION (-1) while an update is pending; such a tap
            // is dropped.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
