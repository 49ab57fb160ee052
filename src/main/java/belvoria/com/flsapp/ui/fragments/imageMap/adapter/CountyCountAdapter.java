/*
 * Binds a list of county counts to RecyclerView rows through data binding and forwards row taps,
 * as adapter positions, to an optional listener. The list is stored as given and returned by the
 * same reference from getCounties.
 */
package belvoria.com.flsapp.ui.fragments.imageMap.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.databinding.CountyRowItemBinding;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.CountyCounts;

import java.util.ArrayList;

public class CountyCountAdapter extends RecyclerView.Adapter<CountyCountAdapter.CountyRowHolder>{

    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    private ArrayList<CountyCounts> counties;
    private Context context;

    /**
     * The holders read this field at tap time, so a listener set after rows are bound still
     * receives taps.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CountyCountAdapter(Context context, ArrayList<CountyCounts> counties) {
        this.context = context;
        // A null list gives zero rows, though getItemAt would then throw.
        this.counties = counties;
        inflater = LayoutInflater.from(context);
    }

    public ArrayList<CountyCounts> getCounties(){
        return  counties;
    }

    @NonNull
    @Override
    public CountyRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it is inflated directly and
        // every row uses the county row layout.
        CountyRowItemBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new CountyRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountyRowHolder holder, int position) {
        holder.binding.setModel(counties.get(position));
    }

    public CountyCounts getItemAt(int position) {
        return counties.get(position);
    }

    @Override
    public int getItemCount() {
        return counties == null ? 0 : counties.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.county_row_item;
    }

    class CountyRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        final CountyRowItemBinding binding;

        public CountyRowHolder(CountyRowItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // The root listens, so a tap anywhere on the row counts.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is RecyclerView.NO_POSITION while a row is being removed; such a tap is
            // dropped.
            if(clickListener!=null && getAdapterPosition()!=RecyclerView.NO_POSITION)
                clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
