/* Stand-in for com.google.android.gms.maps.model.Circle: see GoogleMap.java. */
package com.google.android.gms.maps.model;

public final class Circle {
    private final Runnable remover;
    private LatLng center;
    private double radius;

    /** The map makes its circles, and [remover] takes one off it. */
    public Circle(CircleOptions options, Runnable remover) {
        this.remover = remover;
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        remover.run();
    }
}
