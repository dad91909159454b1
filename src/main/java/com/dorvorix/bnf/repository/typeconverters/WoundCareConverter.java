/*
 * Converts a List of WoundCare to a Gson JSON string for Room and back, so nested children can sit
 * in one column. Null input yields null, and an empty list becomes [].
 */
package com.dorvorix.bnf.repository.typeconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;

import java.lang.reflect.Type;
import java.util.List;

public class WoundCareConverter {
    @TypeConverter
    public String fromList(List<WoundCare> obj) {
        if (obj == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<WoundCare>>() {
        }.getType();
        String json = gson.toJson(obj, type);
        return json;
    }

    /**
     * The captured List<WoundCare> type lets Gson rebuild WoundCare elements from the JSON array.
     */
    @TypeConverter
    public List<WoundCare> toList(String json) {
        if (json == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<WoundCare>>() {
        }.getType();
        List<WoundCare> obj = gson.fromJson(json, type);
        return obj;
    }

}
