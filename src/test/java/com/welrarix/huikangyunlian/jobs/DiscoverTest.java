package com.welrarix.huikangyunlian.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.FoundActivity;
import com.welrarix.huikangyunlian.activitys.HealthDetailItemActivity;
import com.welrarix.huikangyunlian.activitys.HealthFoodGridActivity;
import com.welrarix.huikangyunlian.activitys.HealthFoodListActivity;
import com.welrarix.huikangyunlian.activitys.HospitalsActivity;
import com.welrarix.huikangyunlian.activitys.SearchHospitalActivity;
import com.welrarix.huikangyunlian.fragments.FoundNewFragment;
import com.welrarix.lib_base.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Discover tab, hospitals and healthy recipes. */
public class DiscoverTest extends AppCase {

    /** Taps the Found tab and answers the permission screen it starts, as the app would. */
    private void openFound(MainActivity main, boolean grant) {
        if (grant) {
            grantLocation();
        }
        tap(main, R.id.rb_found);
        Intent ask = nextStarted();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        if (!grant) {
            // the user refuses in the system dialog
            ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
            permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        }
        assertTrue(permission.isFinishing());
        shadowOf(main).receiveResult(ask, shadowOf(permission).getResultCode(), shadowOf(permission).getResultIntent());
        settle();
    }

    /** Location allowed and the device in Beijing (Dongcheng). */
    private void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(116.410);
        here.setLatitude(39.925);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /**
     * The platform geocoder, knowing one place by name: 王府井, about 2 km from Dongcheng's hospital.
     * With no match it answers null, as the platform's may.
     */
    @Implements(Geocoder.class)
    public static class WangfujingGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address place = new Address(Locale.CHINA);
            place.setFeatureName("王府井");
            place.setLatitude(39.915);
            place.setLongitude(116.400);
            return "王府井".startsWith(name) ? Collections.singletonList(place) : null;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return null;
        }
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private void waitCount(TextView count, String text) {
        try {
            waitUntil(() -> text.equals(count.getText().toString()));
        } catch (AssertionError e) {
            throw new AssertionError("count shows " + count.getText() + ", not " + text);
        }
    }

    @Test
    public void discoverTabListsModulesAndOpensThem() {
        MainActivity main = open(MainActivity.class);
        openFound(main, true);
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof FoundNewFragment ? f.getView() : tab;
        }
        RecyclerView list = tab.findViewById(R.id.recycle);
        waitUntil(() -> list.getChildCount() == 3);
        assertTrue(shows(list, "附近的医院"));
        tap(row(list, "找医院").findViewById(R.id.layout_root));
        assertEquals(FoundActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(row(list, "健康食谱").findViewById(R.id.layout_root));
        assertEquals(HealthFoodGridActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusedLocationGoesBackHome() {
        MainActivity main = open(MainActivity.class);
        openFound(main, false);
        assertEquals("无法获取定位权限", toast());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    @Test
    @Config(shadows = WangfujingGeocoder.class)
    public void hospitalsNearByCityLevelAndDistance() {
        grantLocation();
        FoundActivity found = open(FoundActivity.class);
        TextView count = found.findViewById(R.id.tv_count);
        waitCount(count, "3家");

        // city: 北京市, all its cities
        tap(found, R.id.rb_1);
        PopupWindow city = popup();
        RecyclerView provinces = city.getContentView().findViewById(R.id.recycle_1);
        RecyclerView cities = city.getContentView().findViewById(R.id.recycle_2);
        // the pop-up first lists the cities of the province it picks itself; their answer must not
        // come after the ones for the tapped province
        waitUntil(() -> provinces.getChildCount() == 2 && cities.getChildCount() > 0);
        tap(row(provinces, "北京市").findViewById(R.id.ll_container));
        waitUntil(() -> cities.getChildCount() == 1);
        tap(city.getContentView().findViewById(R.id.bt_sure));
        waitCount(count, "2家");

        // level: 综合医院 › 三级甲等
        tap(found, R.id.rb_2);
        PopupWindow level = popup();
        RecyclerView levels = level.getContentView().findViewById(R.id.recycle_2);
        waitUntil(() -> levels.getChildCount() > 0);
        tap(row(levels, "三级甲等").findViewById(R.id.ll_container));
        tap(level.getContentView().findViewById(R.id.bt_sure));
        waitCount(count, "1家");

        // the list of what the map shows
        tap(found, R.id.layout_near);
        Intent next = nextStarted();
        assertEquals(HospitalsActivity.class.getName(), next.getComponent().getClassName());
        HospitalsActivity hospitals = open(HospitalsActivity.class, next);
        RecyclerView rows = hospitals.findViewById(R.id.recycle);
        waitUntil(() -> shows(rows, "东城人民医院"));
        assertFalse(shows(rows, "海淀口腔医院"));

        // distance: 1-3 km misses Dongcheng (about 0.5 km away), so none is left
        tap(found, R.id.rb_3);
        PopupWindow distance = popup();
        RecyclerView bands = distance.getContentView().findViewById(R.id.recycle_distance);
        waitUntil(() -> bands.getChildCount() > 1);
        tap(row(bands, "1-3公里").findViewById(R.id.ll_container));
        tap(distance.getContentView().findViewById(R.id.bt_sure));
        waitCount(count, "0家");

        // the same band around a place found by name, picked again after another one
        tap(found, R.id.rb_3);
        View moved = popup().getContentView();
        RecyclerView again = moved.findViewById(R.id.recycle_distance);
        waitUntil(() -> again.getChildCount() > 1);
        tap(row(again, "1公里内").findViewById(R.id.ll_container));
        tap(row(again, "1-3公里").findViewById(R.id.ll_container));
        tap(moved.findViewById(R.id.bt_modify));
        ((EditText) moved.findViewById(R.id.et_search)).setText("天");
        ((EditText) moved.findViewById(R.id.et_search)).setText("王府");
        RecyclerView places = moved.findViewById(R.id.recycle_search);
        waitUntil(() -> places.getChildCount() == 1);
        tap(places.getChildAt(0).findViewById(R.id.tv_site));
        assertEquals("王府井", ((TextView) moved.findViewById(R.id.tv_site_location)).getText().toString());
        tap(moved.findViewById(R.id.bt_sure));
        waitCount(count, "1家");
    }

    @Test
    public void cityPickerWithoutALocationFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        FoundActivity found = open(FoundActivity.class);
        tap(found, R.id.rb_1);
        RecyclerView cities = popup().getContentView().findViewById(R.id.recycle_2);
        // with no saved or located province the first one is picked and its city listed
        waitUntil(() -> shows(cities, "北京市"));
    }

    @Test
    public void searchHospitalByName() {
        grantLocation();
        FoundActivity found = open(FoundActivity.class);
        tap(found, R.id.et_content);
        Intent next = nextStarted();
        assertEquals(SearchHospitalActivity.class.getName(), next.getComponent().getClassName());
        SearchHospitalActivity search = open(SearchHospitalActivity.class, next);
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.recycle_search);
        box.setText("口腔");
        waitUntil(() -> results.getChildCount() == 1);
        // an emptied box sends nothing and keeps the results
        box.setText("");
        settle();
        assertEquals(1, results.getChildCount());

        tap(results.getChildAt(0).findViewById(R.id.tv_site));
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(found).receiveResult(next, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("海淀口腔医院", ((TextView) found.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void recipesByEffectPagedToARecipe() {
        HealthFoodGridActivity grid = open(HealthFoodGridActivity.class);
        GridView classes = grid.findViewById(R.id.grid_main);
        waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 3);
        View first = classes.getAdapter().getView(1, null, classes);
        assertTrue(shows(first, "护心脏"));
        classes.performItemClick(first, 1, 1);
        Intent next = nextStarted();
        assertEquals(HealthFoodListActivity.class.getName(), next.getComponent().getClassName());

        HealthFoodListActivity list = open(HealthFoodListActivity.class, next);
        assertEquals("护心脏", ((TextView) list.findViewById(R.id.tv_nav_title)).getText().toString());
        RecyclerView recipes = list.findViewById(R.id.recyclerView);
        waitUntil(() -> recipes.getChildCount() == 2);
        tap(row(recipes, "燕麦粥").findViewById(R.id.layout_font));
        next = nextStarted();
        assertEquals(HealthDetailItemActivity.class.getName(), next.getComponent().getClassName());

        HealthDetailItemActivity recipe = open(HealthDetailItemActivity.class, next);
        waitUntil(() -> shows(recipe.findViewById(R.id.tv_practice), "燕麦加水煮十分钟"));
        assertEquals("燕麦粥", ((TextView) recipe.findViewById(R.id.tv_food_title)).getText().toString());
        assertEquals("燕麦50克", ((TextView) recipe.findViewById(R.id.tv_ingredients)).getText().toString());
    }
}
