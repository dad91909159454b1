/*
 * Room converter pair for a List of String stored as a JSON array in one text column. For example,
 * the list a, b is written as ["a","b"] and parsed back into the same two strings. Null stays
 * null.
 */
package com.dorvorix.bnf.repository.typeconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringListConverter {
    @TypeConverter
    public String fromList(List<String> obj) {
        if (obj == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = gson.toJson(obj, type);
        return json;
    }

    /**
     * The TypeToken tells Gson the target is a List of String, not a bare array.
     */
    @TypeConverter
    public List<String> toList(String json) {
        if (json == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> obj = gson.fromJson(json, type);
        return obj;
    }
}
