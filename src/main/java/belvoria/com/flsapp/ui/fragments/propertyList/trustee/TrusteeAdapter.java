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

public class TrusteeAdapter extends RecyclerView.Adapter<TrusteeAdapter.VideoRowHolder> {

    private List<Trustee> auctioneers;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    private Context context;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public TrusteeAdapter(Context context, List<Trustee> auctioneers) {
        this.context = context;
        this.auctioneers = auctioneers;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VideoRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrusteeRowItemBinding binding = DataBindingUtil.inflate(inflater,viewType,parent,false);
        return new VideoRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRowHolder holder, int position) {
        holder.binding.setTrustee(auctioneers.get(position));
    }

    @Override
    public int getItemCount() {
        return auctioneers == null ? 0 : auctioneers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.trustee_row_item;
    }

    class VideoRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TrusteeRowItemBinding binding;

        public VideoRowHolder(TrusteeRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null)
                clickListener.onItemClick(view,getAdapterPosition());
        }
    }
}
