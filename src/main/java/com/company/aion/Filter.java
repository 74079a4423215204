/*
 * Decides whether a model matches a field/value pair by turning the model into a map of its JSON
 * properties and looking for a matching entry; RestService builds one per search request.
 */
package com.company.aion;

import com.company.aion.service.Model;

import java.util.Map;

import javax.json.bind.Jsonb;
import javax.json.bind.JsonbBuilder;

public class Filter {

    private static final Jsonb JSONB = JsonbBuilder.create();

    public String field;
    public String value;

    public Filter() {
    }

    public Filter(String field, String value) {
        this.field = field;
        this.value = value;
    }

    public boolean test(Model model) {
        // Round-tripping through JSON-B yields one map entry per serialized property; for a note
        // whose text is "hello world", Filter(null, "lo") matches.
        final Map<String, Object> fields = JSONB.fromJson(JSONB.toJson(model), Map.class);
        return fields.entrySet().stream()
                .anyMatch(e -> (field == null || field.equals(e.getKey())) && String.valueOf(e.getValue()).contains(value));
    }
}
