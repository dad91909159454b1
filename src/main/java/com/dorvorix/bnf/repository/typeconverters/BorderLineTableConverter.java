/*
 * Room type converter pair that keeps a list of BorderLineTable in one text column as Gson JSON
 * and rebuilds it on read. Null passes through as null in both directions, and an empty list is
 * stored as [].
 */
package com.dorvorix.bnf.repository.typeconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;

import java.lang.reflect.Type;
import java.util.List;

public class BorderLineTableConverter {
    @TypeConverter
    public String fromList(List<BorderLineTable> obj) {
        if (obj == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<BorderLineTable>>() {
        }.getType();
        String json = gson.toJson(obj, type);
        return json;
    }

    /**
     * The TypeToken keeps the element type, so Gson builds BorderLineTable objects instead of
     * generic maps.
     */
    @TypeConverter
    public List<BorderLineTable> toList(String json) {
        if (json == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<BorderLineTable>>() {
        }.getType();
        List<BorderLineTable> obj = gson.fromJson(json, type);
        return obj;
    }
}
