/*
 * Collects property search filters: three type buttons that act as a single choice through their
 * selected state, spinners for beds, baths and minimum and maximum budget, and a location text
 * box. Apply sends each filled-in field to the PropertyFilter callback, then calls searchPressed
 * and goes back; cancel calls clearPressed and goes back.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.enums.PropertyTypes;
import belvoria.com.flsapp.fragments.SuperFragment;

public class PropertyFIlterFragment extends SuperFragment implements View.OnClickListener {
    private View view;
    private Button home, land, commercial;
    private Spinner bed, bath, min, max;
    private EditText location;
    /**
     * Set by the caller before the view is shown; apply and cancel both use it.
     */
    PropertyFilter filterCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are looked up and listeners set only when the view is first built.
        if (view == null) {
            view = inflater.inflate(R.layout.property_filter_fragment, container, false);
            home = view.findViewById(R.id.home);
            land = view.findViewById(R.id.land);
            commercial = view.findViewById(R.id.commercial);

            home.setOnClickListener(this);
            land.setOnClickListener(this);
            commercial.setOnClickListener(this);

            view.findViewById(R.id.apply).setOnClickListener(this);
            view.findViewById(R.id.cancel).setOnClickListener(this);

            bed = view.findViewById(R.id.bed);
            bath = view.findViewById(R.id.bath);
            min = view.findViewById(R.id.min);
            max = view.findViewById(R.id.max);
            location = view.findViewById(R.id.searchView);
        }

        return view;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.apply) {

            // No type filter is sent unless one of the three buttons is selected.
            if (home.isSelected() || land.isSelected() || commercial.isSelected()) {
                filterCallBack.applyPropertyType(getPropertyType());
            }

            if (!location.getText().toString().isEmpty()) {
                filterCallBack.applyLocationFilter(location.getText().toString());
            }

            // The spinner's first entry counts as no choice; any later, non-empty entry is sent as
            // its text.
            if (bed.getSelectedItemPosition() != 0 && !bed.getSelectedItem().toString().isEmpty()) {
                filterCallBack.applyBedRoomFilter(bed.getSelectedItem().toString());
            }

            if (bath.getSelectedItemPosition() != 0 && !bath.getSelectedItem().toString().isEmpty()) {
                filterCallBack.applyBathRoomFilter(bath.getSelectedItem().toString());
            }

            // The budget spinners follow the same rule as beds and baths, checking the text before
            // the position.
            if (!min.getSelectedItem().toString().isEmpty() && min.getSelectedItemPosition() != 0) {
                filterCallBack.applyMinBudgetFilter(min.getSelectedItem().toString());
            }

            if (!max.getSelectedItem().toString().isEmpty() && max.getSelectedItemPosition() != 0) {
                filterCallBack.applyMaxBudgetFilter(max.getSelectedItem().toString());
            }
            // Called after every apply method, so the callback has the full set of filters before
            // searching.
            filterCallBack.searchPressed();
            getActivity().onBackPressed();

        } else if (view.getId() == R.id.cancel) {
            filterCallBack.clearPressed();
            getActivity().onBackPressed();
        } else {
            // Clearing all three before selecting the tapped one keeps at most one selected;
            // tapping the selected button again leaves it selected.
            home.setSelected(false);
            land.setSelected(false);
            commercial.setSelected(false);

            if (view.getId() == R.id.home) {
                home.setSelected(true);
            } else if (view.getId() == R.id.land) {
                land.setSelected(true);
            } else if (view.getId() == R.id.commercial) {
                commercial.setSelected(true);
            }
        }
    }

    /**
     * Called only when one button is selected, so COMM is the answer for commercial; with none
     * selected it would also give COMM.
     */
    private PropertyTypes getPropertyType() {
        if (home.isSelected()) {
            return PropertyTypes.RESI;
        } else if (land.isSelected()) {
            return PropertyTypes.LAND;
        }
        return PropertyTypes.COMM;
    }
}
