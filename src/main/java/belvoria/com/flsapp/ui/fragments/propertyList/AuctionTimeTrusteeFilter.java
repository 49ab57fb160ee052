/*
 * Shows a dialog listing string values with a check mark on each selected one; tapping a row
 * toggles it in selectedValues and redraws the list. newInstance sets the values, the FilterType,
 * the PropertyFilter callback and the starting selection directly on fields. Apply passes the
 * selection to the callback method that matches the type, then calls searchPressed; both buttons
 * close the dialog.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import belvoria.com.flsapp.R;

import java.util.ArrayList;
import java.util.List;

public class AuctionTimeTrusteeFilter extends DialogFragment implements View.OnClickListener {

    FilterType type;
    List<String> filterValues;
    PropertyFilter filterCallback;
    /**
     * Row taps edit the list given to newInstance in place, so the caller's list reflects every
     * toggle, and apply hands this same list to the callback.
     */
    ArrayList<String> selectedValues;

    public static AuctionTimeTrusteeFilter newInstance(List<String> filterValues, FilterType type, PropertyFilter filterCallback, ArrayList<String> selectedValues) {
        AuctionTimeTrusteeFilter filter = new AuctionTimeTrusteeFilter();
        filter.filterValues = filterValues;
        filter.type = type;
        filter.filterCallback = filterCallback;
        filter.selectedValues = selectedValues;
        return filter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auction_time_trustee_filter, container, false);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.apply).setOnClickListener(this);

        ListView listView = view.findViewById(R.id.listView);
        final AuctionAdapter adapter = new AuctionAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tapped value is removed when present and added otherwise; equal strings match
                // each other, so repeated values in filterValues share one check state.
                if (selectedValues.contains(adapter.getItem(position))) {
                    selectedValues.remove(adapter.getItem(position));
                } else {
                    selectedValues.add(adapter.getItem(position));
                }

                // Rows draw their check mark from selectedValues, so the list is redrawn after
                // each toggle.
                adapter.notifyDataSetChanged();
            }
        });
        // The row listener and the adapter read selectedValues only after this method returns, so
        // replacing null here covers every later access.
        if (selectedValues == null) {
            selectedValues = new ArrayList<>();
        }

        return view;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.apply) {

            // Any type other than AuctionTime goes to the trustee filter.
            if (type == FilterType.AuctionTime) {
                filterCallback.applyAuctionTimeFilter(selectedValues);
            } else {
                filterCallback.applyTrusteeFilter(selectedValues);
            }

            filterCallback.searchPressed();
        }

        // Reached for apply and for cancel alike.
        dismiss();

    }

    class AuctionAdapter extends BaseAdapter {

        LayoutInflater inflater;

        public AuctionAdapter() {
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getCount() {
            return filterValues.size();
        }

        @Override
        public String getItem(int position) {
            return filterValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are not used; every row reports 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = inflater.inflate(R.layout.check_row, parent, false);
            AppCompatTextView textView = view.findViewById(R.id.title);
            textView.setText(getItem(position));

            ImageView imageView = view.findViewById(R.id.checkbox);
            // The check icon shows only when the row's value is in selectedValues, and takes no
            // space otherwise.
            imageView.setVisibility(selectedValues.contains(getItem(position)) ? View.VISIBLE : View.GONE);

            return view;
        }
    }
}
