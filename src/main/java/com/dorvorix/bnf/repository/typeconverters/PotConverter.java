/*
 * Room converter that serialises a List of Pot to a JSON string and parses it back with Gson. Null
 * stays null in both directions, and an empty list is saved as [].
 */
package com.dorvorix.bnf.repository.typeconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;

import java.lang.reflect.Type;
import java.util.List;

public class PotConverter {
    @TypeConverter
    public String fromList(List<Pot> obj) {
        if (obj == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pot>>() {
        }.getType();
        String json = gson.toJson(obj, type);
        return json;
    }

    /**
     * The captured List<Pot> type lets Gson create Pot instances for each array element.
     */
    @TypeConverter
    public List<Pot> toList(String json) {
        if (json == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pot>>() {
        }.getType();
        List<Pot> obj = gson.fromJson(json, type);
        return obj;
    }
}
