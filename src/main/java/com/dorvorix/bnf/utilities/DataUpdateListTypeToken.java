/*
 * Captures the generic type List<DataUpdateModel> so Gson keeps the element type when parsing
 * stored JSON.
 */
package com.dorvorix.bnf.utilities;

import com.google.gson.reflect.TypeToken;
import com.dorvorix.bnf.api.DataUpdateModel;

import java.util.List;

class DataUpdateListTypeToken extends TypeToken<List<DataUpdateModel>> {

}
