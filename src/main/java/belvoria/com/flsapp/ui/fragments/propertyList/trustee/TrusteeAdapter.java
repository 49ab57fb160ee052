/*
 * Shows a list of Trustee objects in a RecyclerView, one data-bound row per item, with the row's
 * binding given the trustee at its position. getItemViewType returns the row layout's resource id,
 * and onCreateViewHolder inflates that id directly. Taps on a row go to an optional
 * OnItemClickListener together with the row's current adapter position. The list is held by
 * reference, so a caller that changes it must notify the adapter.
 */
package belvoria.com.flsapp.ui.fragments.propertyList.trustee;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.databinding.TrusteeRowItemBinding;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.Trustee;

import java.util.List;

public class TrusteeAdapter extends RecyclerView.Adapter<TrusteeAdapter.TrusteeRowHolder> {

    /**
     * Kept as passed in, not copied; null is treated as an empty list.
     */
    private List<Trustee> trustees;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    private Context context;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public TrusteeAdapter(Context context, List<Trustee> trustees) {
        this.context = context;
        this.trustees = trustees;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TrusteeRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType holds the layout id from getItemViewType, so it can be inflated as is;
        // attachToRoot is false because RecyclerView attaches rows itself.
        TrusteeRowItemBinding binding = DataBindingUtil.inflate(inflater,viewType,parent,false);
        return new TrusteeRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TrusteeRowHolder holder, int position) {
        holder.binding.setTrustee(trustees.get(position));
    }

    @Override
    public int getItemCount() {
        return trustees == null ? 0 : trustees.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions return the same id, so every row shares one view type and one layout.
        return R.layout.trustee_row_item;
    }

    class TrusteeRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TrusteeRowItemBinding binding;

        public TrusteeRowHolder(TrusteeRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is clickable, with the holder acting as its own listener.
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reflects moves and removals since binding, and can be
            // RecyclerView.NO_POSITION (-1) while a removal is still pending layout.
            if (clickListener != null)
                clickListener.onItemClick(view,getAdapterPosition());
        }
    }
}
