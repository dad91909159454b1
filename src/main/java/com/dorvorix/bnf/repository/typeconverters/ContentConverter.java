/*
 * Lets Room store a List of Content as a single JSON string and read it back with Gson. A null
 * value on either side maps straight to null, and an empty list becomes [].
 */
package com.dorvorix.bnf.repository.typeconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;

import java.lang.reflect.Type;
import java.util.List;

public class ContentConverter {
    @TypeConverter
    public String fromList(List<Content> obj) {
        if (obj == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Content>>() {
        }.getType();
        String json = gson.toJson(obj, type);
        return json;
    }

    /**
     * The anonymous TypeToken subclass carries List<Content> to Gson, which erasure would
     * otherwise hide.
     */
    @TypeConverter
    public List<Content> toList(String json) {
        if (json == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Content>>() {
        }.getType();
        List<Content> obj = gson.fromJson(json, type);
        return obj;
    }
}
