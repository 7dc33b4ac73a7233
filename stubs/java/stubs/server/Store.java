// Stands in for the app's server (not available here): the in-memory data behind StandInServer.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/** Named lists of JSON objects (the seed's top-level arrays), plus a few small helpers. */
final class Store {
    final JsonObject db;

    Store(JsonObject seed) {
        db = seed;
    }

    JsonArray arr(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        if (!db.has(name) || !db.get(name).isJsonObject()) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) {
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> all(String name) {
        return where(name, o -> true);
    }

    List<JsonObject> by(String name, String key, String value) {
        return where(name, o -> value != null && value.equals(str(o, key)));
    }

    JsonObject one(String name, String key, String value) {
        List<JsonObject> l = by(name, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject add(String name, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId(name));
        arr(name).add(o);
        return o;
    }

    void remove(String name, JsonObject o) {
        arr(name).remove(o);
    }

    String nextId(String name) {
        long max = 0;
        for (JsonObject o : all(name)) max = Math.max(max, num(str(o, "id")));
        return String.valueOf(max + 1);
    }

    /** A field as a string: "" when absent or null; arrays are comma-joined. */
    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        if (e.isJsonArray()) {
            StringBuilder b = new StringBuilder();
            for (JsonElement x : e.getAsJsonArray()) b.append(b.length() > 0 ? "," : "").append(x.getAsString());
            return b.toString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(String v) {
        try {
            return Math.round(Double.parseDouble(v.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String day(long offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offsetDays * 86_400_000L));
    }
}
