/*
 * Converts a List of Information to JSON text for a Room column and back again with Gson. Null
 * input returns null without touching Gson, and an empty list is written as [].
 */
package com.dorvorix.bnf.repository.typeconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvorix.bnf.dependencies.modules.database.tables.Information;

import java.lang.reflect.Type;
import java.util.List;

public class InformationConverter {
    @TypeConverter
    public String fromList(List<Information> obj) {
        if (obj == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Information>>() {
        }.getType();
        String json = gson.toJson(obj, type);
        return json;
    }

    /**
     * Gson needs the TypeToken to know the list elements are Information, since the generic type
     * is erased.
     */
    @TypeConverter
    public List<Information> toList(String json) {
        if (json == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Information>>() {
        }.getType();
        List<Information> obj = gson.fromJson(json, type);
        return obj;
    }
}
