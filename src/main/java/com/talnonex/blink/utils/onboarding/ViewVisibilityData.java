/*
 * Records when named views were seen on each screen, using one process-wide instance. Its map
 * holds, per screen name, a list of single-entry maps from view name to the ISO-8601 instant of
 * the sighting. The first add merges the JSON saved earlier into memory. Every add then writes the
 * whole instance back to default shared preferences, and clearing empties both the map and the
 * stored key.
 */
package com.talnonex.blink.utils.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.threeten.bp.Instant;

public class ViewVisibilityData {
    private static final String PREF_VIEW_VISIBILITY = "pref_view_visibility";

    private static final ViewVisibilityData ourInstance = new ViewVisibilityData();

    public static ViewVisibilityData getInstance()
    {
        return ourInstance;
    }

    /**
     * Gson stores this as the instance's only field. A screen's list keeps every add in call
     * order, so seeing the same view twice gives two entries.
     */
    private final HashMap<String, ArrayList<HashMap<String, String>>> viewVisibilityHashMap = new HashMap<>();

    /**
     * Marked transient so Gson leaves it out of the stored JSON. Once set it stays true, so after
     * a clear, later adds do not reload the removed data.
     */
    private transient boolean loadedFromPreferences = false;

    private ViewVisibilityData()
    {
    }

    private HashMap<String, ArrayList<HashMap<String, String>>>  getViewVisibilityHashMap()
    {
        return viewVisibilityHashMap;
    }

    public HashMap<String, ArrayList<HashMap<String, String>>> getViewVisibilityHashMapFromSharedPreferences(Context context){

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(PREF_VIEW_VISIBILITY, null);

        // Gson builds a separate instance; the first add copies its entries into the in-memory
        // map before storing. Null if nothing is stored.
        ViewVisibilityData viewVisibilityData = gson.fromJson(json, ViewVisibilityData.class);
        return (viewVisibilityData != null) ?  viewVisibilityData.getViewVisibilityHashMap() : null;
    }

    public void addToViewVisibilityHashmap(String screenName, String viewName, Context context){

        // Null names return before any preference access, so they do not trigger the first load.
        if(screenName == null || viewName == null){
            return;
        }

        // The flag is set first so the merge runs only once per instance. The map is still empty
        // here, so putAll simply takes over the stored lists.
        if (!loadedFromPreferences) {
            loadedFromPreferences = true;
            HashMap<String, ArrayList<HashMap<String, String>>> stored = getViewVisibilityHashMapFromSharedPreferences(context);
            if (stored != null) {
                viewVisibilityHashMap.putAll(stored);
            }
        }

        HashMap<String, String> map = new HashMap<>();
        map.put(viewName, Instant.now().toString());

        if(viewVisibilityHashMap.containsKey(screenName))
        {
            ArrayList<HashMap<String, String>> temp = viewVisibilityHashMap.get(screenName);
            // If a screen key maps to null, the key is kept and this sighting is dropped.
            if (temp != null) {
                temp.add(map);
            }
        }else {
            ArrayList<HashMap<String, String>> temp2 = new ArrayList<>();
            temp2.add(map);
            viewVisibilityHashMap.put(screenName, temp2);
        }

        //store in shared preferences
        Gson gson = new Gson();
        // Rewrites the full map on each add. apply() updates the in-memory preferences at once and
        // writes to disk in the background.
        String json = gson.toJson(ViewVisibilityData.getInstance());
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PREF_VIEW_VISIBILITY, json)
                .apply();
    }

    public void clearViewVisibilityHashmap(Context context){
        viewVisibilityHashMap.clear();

        // With no context, only the in-memory map is cleared.
        if (context == null)
            return;
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove(PREF_VIEW_VISIBILITY).apply();
    }
}
