/*
 * Static helpers that draw on a GoogleMap and move its camera. They fit the camera around a set of
 * Location points, draw a filled circle whose radius is given in miles, and draw a route polyline.
 * The varargs and List overloads of fitLocations share the same body, and the short overload
 * forwards to the varargs one with fixed defaults. The fitting methods catch any exception and
 * only print it, so callers get no signal when the camera did not move.
 */
package com.galraro.parentportallite.android.shared;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.galraro.parentportallite.android.R;

import java.util.List;

public class GoogleMapUtils {

    /**
     * Defaults: 1000 is passed to animateCamera as milliseconds, so the animation lasts one
     * second, and 10 becomes 10 pixels of padding.
     */
    public static void fitLocations(GoogleMap googleMap, Location... locations) {
        fitLocations(googleMap, 1000, 10, locations);
    }

    /**
     * Miles are converted to metres because CircleOptions.radius is in metres. The circle is added
     * to the map at once, and the returned Circle lets the caller change or remove it later.
     */
    public static Circle drawNotificationCircle(GoogleMap mMap, LatLng latLng, double miles) {
        return mMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(MeasurementUtils.Companion.convertMileToMeter(miles))
                .fillColor(0x3345C2C6)
                .strokeColor(44208)
                .zIndex(0));
    }

    public static void fitLocations(GoogleMap googleMap, int duration, int paddingPercent, Location... locations) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Location loc : locations) {
                builder.include(new LatLng(loc.getLatitude(), loc.getLongitude()));
            }

            // build() throws IllegalStateException when no point was included, so an empty
            // locations argument ends in the catch block and the camera stays where it was.
            LatLngBounds bounds = builder.build();
            // Despite the parameter name, the value is used unchanged as a pixel padding, not as a
            // percentage; 10 means 10 pixels from each edge.
            int padding = paddingPercent; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            googleMap.animateCamera(cu, duration,  null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the varargs overload, for callers that already hold a List of locations.
     */
    public static void fitLocations(GoogleMap googleMap, int duration, int paddingPercent, List<Location> locations) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Location loc : locations) {
                builder.include(new LatLng(loc.getLatitude(), loc.getLongitude()));
            }
            LatLngBounds bounds = builder.build();

            int padding = paddingPercent; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            googleMap.animateCamera(cu, duration, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the whole path as one geodesic polyline, so its segments follow the Earth's curvature.
     * lineWidth is in screen pixels, and the colour comes from the lines_color resource.
     */
    public static void drawDirections(Context context, GoogleMap mMap, List<LatLng> path, int lineWidth) {

        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.addAll(path);
        lineOptions.width(lineWidth);
        lineOptions.color(context.getResources().getColor(R.color.lines_color));
        lineOptions.geodesic(true);

        mMap.addPolyline(lineOptions);

    }
}
