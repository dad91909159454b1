/*
 * Stores a List of Regimens in a single Room column as Gson JSON and restores it when the row is
 * read. Null maps to null either way, and an empty list is stored as [].
 */
package com.dorvorix.bnf.repository.typeconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvorix.bnf.repository.bnfDataModel.Regimens;

import java.lang.reflect.Type;
import java.util.List;

public class RegimensConverter {

    @TypeConverter
    public String fromList(List<Regimens> obj) {
        if (obj == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Regimens>>() {
        }.getType();
        String json = gson.toJson(obj, type);
        return json;
    }

    /**
     * The TypeToken supplies the Regimens element type, so Gson creates Regimens objects rather
     * than maps.
     */
    @TypeConverter
    public List<Regimens> toList(String json) {
        if (json == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Regimens>>() {
        }.getType();
        List<Regimens> obj = gson.fromJson(json, type);
        return obj;
    }
}
