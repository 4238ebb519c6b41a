/* Stand-in for the JSON mapper the decompiled config listener uses: hands on to Gson. */
package json;

import com.google.gson.Gson;

public class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
