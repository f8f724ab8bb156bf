package com.belrelor.common.helper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

/**
 * AMap (Gaode) map helpers.
 */
public final class MapHelper {

    private MapHelper() {
    }

    /**
     * Forwards the screen's resume/pause/destroy to a MapView, as the map SDK requires. The screen
     * itself forwards onCreate, onSaveInstanceState and onLowMemory through the static methods.
     */
    public static class MapLifecycleObserver implements LifecycleEventObserver {

        private final MapView mMapView;

        public MapLifecycleObserver(MapView mapView) {
            mMapView = mapView;
        }

        /** Creates the map view's map (call from the screen's onCreate) and returns it. */
        public static AMap onCreate(MapView mapView, Bundle savedInstanceState) {
            mapView.onCreate(savedInstanceState);
            return mapView.getMap();
        }

        public static void onSaveInstanceState(MapView mapView, Bundle outState) {
            mapView.onSaveInstanceState(outState);
        }

        public static void onLowMemory(MapView mapView) {
            mapView.onLowMemory();
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            switch (event) {
                case ON_RESUME:
                    mMapView.onResume();
                    break;
                case ON_PAUSE:
                    mMapView.onPause();
                    break;
                case ON_DESTROY:
                    source.getLifecycle().removeObserver(this);
                    mMapView.onDestroy();
                    break;
                default:
                    break;
            }
        }
    }
}
