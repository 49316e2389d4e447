// Stand-in for the app's back-end server: its list of provinces, their cities and the cities'
// districts (location/all), read from data/location.json, and the names a shop's place ids stand for.
package com.velvovex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

final class Location
{
    /** As served: [{id, name, cities: [{id, name, areas: [{id, name}]}]}]. */
    final JsonArray provinces;
    private final Map<Integer, String> names = new HashMap<>();
    private final Map<Integer, Integer> parents = new HashMap<>();

    Location(Path file) throws IOException
    {
        provinces = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonArray();
        for (JsonElement p : provinces)
        {
            JsonObject province = p.getAsJsonObject();
            int provinceId = index(province, 0);
            for (JsonElement c : province.getAsJsonArray("cities"))
            {
                JsonObject city = c.getAsJsonObject();
                int cityId = index(city, provinceId);
                for (JsonElement a : city.getAsJsonArray("areas"))
                {
                    index(a.getAsJsonObject(), cityId);
                }
            }
        }
    }

    private int index(JsonObject place, int parentId)
    {
        int id = place.get("id").getAsInt();
        names.put(id, place.get("name").getAsString());
        parents.put(id, parentId);
        return id;
    }

    String name(int id)
    {
        String name = names.get(id);
        return name == null ? "" : name;
    }

    /** True when the province is known, and the city (if any) lies in it and the district (if any) in the city. */
    boolean valid(int stateId, int cityId, int areaId)
    {
        if (!names.containsKey(stateId) || parents.get(stateId) != 0)
        {
            return false;
        }
        if (cityId != 0 && !Integer.valueOf(stateId).equals(parents.get(cityId)))
        {
            return false;
        }
        return areaId == 0 || (cityId != 0 && Integer.valueOf(cityId).equals(parents.get(areaId)));
    }
}
