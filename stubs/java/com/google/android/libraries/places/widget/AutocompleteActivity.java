/*
 * Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity: see
 * api/Places.java. The address search screen: a search field (filled from the "initial_query"
 * extra) and the places that the device's Geocoder finds for it. Tapping one returns it as
 * Autocomplete.getPlaceFromIntent reads it; a failed search returns RESULT_ERROR with a Status.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private final List<Place> places = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine();
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        layout.addView(query);
        layout.addView(list);
        setContentView(layout);

        query.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString());
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, places.get(position)));
            finish();
        });
        String initialQuery = getIntent().getStringExtra("initial_query");
        if (initialQuery != null) {
            query.setText(initialQuery);
            search(initialQuery);
        }
    }

    private void search(String text) {
        places.clear();
        adapter.clear();
        try {
            for (Address address : new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 5)) {
                String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : text;
                String name = address.getFeatureName() != null ? address.getFeatureName() : line;
                places.add(new Place(String.valueOf(places.size()), name, line,
                        new LatLng(address.getLatitude(), address.getLongitude())));
                adapter.add(line);
            }
        } catch (IOException e) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
            finish();
        }
    }
}
