/*
 * Converts lists to and from JSON through one shared Gson instance; fromJson decodes to a list of
 * MessageContent.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class MessagesListConverter {
    /*
     *********************** this code uses gSon libraries *************************
     */
    private static Gson gson = new Gson();

    public static String toJson(List listData) {
        return gson.toJson(listData);
    }

    public static List fromJson(String jsonString) {
        if (jsonString == null) {
            // Null input yields an immutable empty list, so callers must not add to it.
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<MessageContent>>() {
        }.getType();
        return gson.fromJson(jsonString, listType);
    }
}
