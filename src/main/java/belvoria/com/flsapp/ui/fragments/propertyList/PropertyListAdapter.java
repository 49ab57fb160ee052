/*
 * RecyclerView adapter that binds each Property to a data-bound row, with one row layout for every
 * position. It keeps the list reference the fragment hands it, and setPropertyList only swaps that
 * reference, so the caller must notify the change. A tap on the row, or on its trustee part, goes
 * to the OnItemClickListener with the row's position, and the listener tells the two apart by view
 * id.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.databinding.PropertyRowItemBinding;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.Property;

import java.util.List;

public class PropertyListAdapter extends RecyclerView.Adapter<PropertyListAdapter.PropertyRowHolder> {

    private Context context;
    private List<Property> propertyList;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    /**
     * Rows start with the image area hidden until the fragment's switch turns it on.
     */
    private boolean showImages = false;

    public PropertyListAdapter(Context context, List<Property> propertyList){
        this.context = context;
        this.propertyList = propertyList;
        this.inflater = LayoutInflater.from(context);
    }

    public void setShowImages(boolean showImages) {
        this.showImages = showImages;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPropertyList(List<Property> propertyList) {
        this.propertyList = propertyList;
    }

    /**
     * Holds the row's binding so onBindViewHolder can set the property without further view
     * lookups.
     */
    class PropertyRowHolder extends  RecyclerView.ViewHolder implements  View.OnClickListener{

        final  PropertyRowItemBinding binding;

        public PropertyRowHolder(PropertyRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
            // The trustee view gets its own click listener, so its taps arrive with the trustee
            // view id instead of the row root. Its desc text is colored green once per holder.
            View trustee = this.binding.getRoot().findViewById(R.id.trustee);
            AppCompatTextView appCompatTextView = trustee.findViewById(R.id.desc);
            appCompatTextView.setTextColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));
            trustee.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) while a row's layout is pending;
            // such a tap is dropped.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                clickListener.onItemClick(view,getAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public PropertyListAdapter.PropertyRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType received here is the layout id returned by getItemViewType, inflated
        // through DataBindingUtil.
        PropertyRowItemBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new PropertyListAdapter.PropertyRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyListAdapter.PropertyRowHolder holder, int position) {
        Log.e(this.getClass().getSimpleName(),"On Bind View Holder Called");
        // Image visibility is set on every bind, so recycled rows follow the current switch state
        // after notifyDataSetChanged.
        holder.binding.setProprety(this.propertyList.get(position));
        holder.binding.getRoot().findViewById(R.id.constraintLayout).setVisibility(this.showImages?View.VISIBLE:View.GONE);
    }

    public Property getItemAt(int position) {
        return this.propertyList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return this.propertyList == null ? 0 : this.propertyList.size();
    }

    // The layout id doubles as the view type passed to onCreateViewHolder.
    @Override
    public int getItemViewType(int position) {
        return R.layout.property_row_item;
    }


}
