// Stand-in for the app's backend HTTP API, for tests and local runs: the in-memory data of the stand-in server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The server's data: one JSON object seeded from the caller's file. Top-level keys name collections
 * (arrays of objects with an "id") or documents (objects). A name may go deeper with "/", e.g.
 * "chats/exploitation" is the array "exploitation" inside the document "chats"; missing parts are
 * created empty on first use.
 */
public final class Store {

    private final JsonObject root;

    Store(InputStream seed) {
        JsonElement parsed = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8));
        root = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    /** The array named by path, created empty if absent. */
    public synchronized JsonArray list(String path) {
        JsonObject parent = parent(path);
        String key = path.substring(path.lastIndexOf('/') + 1);
        if (!(parent.get(key) instanceof JsonArray)) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }

    /** The object named by path, created empty if absent. */
    public synchronized JsonObject doc(String path) {
        JsonObject parent = parent(path);
        String key = path.substring(path.lastIndexOf('/') + 1);
        if (!(parent.get(key) instanceof JsonObject)) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    /** The item of a collection whose "id" reads as id, or null. */
    public synchronized JsonObject find(String path, Object id) {
        for (JsonElement e : list(path)) if (e.isJsonObject() && eq(e.getAsJsonObject().get("id"), id)) return e.getAsJsonObject();
        return null;
    }

    /** Adds an item, giving it the next numeric id when it has none; returns it. */
    public synchronized JsonObject add(String path, JsonObject item) {
        if (!item.has("id") || item.get("id").isJsonNull()) item.addProperty("id", nextId(path));
        list(path).add(item);
        return item;
    }

    /** Removes the items whose "id" reads as id; true if one was there. */
    public synchronized boolean remove(String path, Object id) {
        JsonArray items = list(path);
        boolean removed = false;
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonElement e = items.get(i);
            if (e.isJsonObject() ? eq(e.getAsJsonObject().get("id"), id) : eq(e, id)) {
                items.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private int nextId(String path) {
        int max = 0;
        for (JsonElement e : list(path)) {
            String id = e.isJsonObject() ? Api.s(e.getAsJsonObject(), "id") : e.getAsString();
            if (id.matches("\\d{1,9}")) max = Math.max(max, Integer.parseInt(id));
        }
        return max + 1;
    }

    static boolean eq(JsonElement e, Object value) { return e != null && e.isJsonPrimitive() && value != null && e.getAsString().equals(String.valueOf(value)); }

    private JsonObject parent(String path) {
        JsonObject node = root;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            if (!(node.get(parts[i]) instanceof JsonObject)) node.add(parts[i], new JsonObject());
            node = node.getAsJsonObject(parts[i]);
        }
        return node;
    }
}
