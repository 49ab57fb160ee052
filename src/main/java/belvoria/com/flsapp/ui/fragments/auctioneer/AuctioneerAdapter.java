/*
 * Shows a list of auctioneers in a RecyclerView, with one data-bound row per item, and reports row
 * taps to a listener as an adapter position. The owning fragment passes in the list and sets the
 * click listener separately. getItemViewType returns the row layout resource itself, and
 * onCreateViewHolder inflates that id directly. Each holder binds its model through the generated
 * binding.
 */
package belvoria.com.flsapp.ui.fragments.auctioneer;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.databinding.AuctioneerRowItemBinding;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.Auctioneer;

import java.util.List;

public class AuctioneerAdapter extends RecyclerView.Adapter<AuctioneerAdapter.AuctioneerRowHolder> {

    /**
     * Held by reference, not copied; after changing this list, a caller must call
     * notifyDataSetChanged for the rows to update.
     */
    private List<Auctioneer> auctioneers;

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;

    /**
     * Can be set after construction; until it is, the holder drops taps.
     */
    public void setClickListener(OnItemClickListener clickListener) { this.clickListener = clickListener; }

    public AuctioneerAdapter(Context context, List<Auctioneer> auctioneers) {
        this.context = context;
        this.auctioneers = auctioneers;
        this.inflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public AuctioneerRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id because getItemViewType returns one, so every row
        // inflates the same layout.
        AuctioneerRowItemBinding itemBindings = DataBindingUtil.inflate(inflater,viewType, parent, false);
        return new AuctioneerRowHolder(itemBindings);
    }

    @Override
    public void onBindViewHolder(@NonNull AuctioneerRowHolder holder, int position) {
        holder.binding.setAuctioneer(auctioneers.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return auctioneers == null? 0: auctioneers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate it without any
        // mapping step.
        return R.layout.auctioneer_row_item;
    }


    /**
     * An inner class, not static, so onClick reads the adapter's current clickListener at tap
     * time.
     */
    class AuctioneerRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        final AuctioneerRowItemBinding binding;

        public AuctioneerRowHolder(AuctioneerRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is the tap target, not a single child view.
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks that happen before a listener is set, or while an update is pending
            // (RecyclerView.NO_POSITION), are dropped.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
