/*
 * In-memory note store serving both the query and command roles. Notes sit in a concurrent
 * skip-list map keyed by id, so getAll returns them in ascending id order. Ids come from a
 * counter, and lookups by uid or code scan all values.
 */
package com.company.aionx.rest.example;

import com.company.aion.persistence.Query;
import com.company.aion.service.Command;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

public class NoteStore implements Query<Note>, Command<Note> {

    private final ConcurrentSkipListMap<Long, Note> notes = new ConcurrentSkipListMap<>();
    private final AtomicLong ids = new AtomicLong();

    public Note getById(long id) {
        return notes.get(id);
    }

    public Note getByUid(UUID uid) {
        return getAll().stream().filter(note -> uid.equals(note.uid)).findFirst().orElse(null);
    }

    public Note getByCode(String code) {
        return getAll().stream().filter(note -> code.equals(note.code)).findFirst().orElse(null);
    }

    public Collection<Note> getAll() {
        // The map's live values view, so later writes show through it.
        return notes.values();
    }

    public void create(Collection<Note> models) {
        for (final Note note : models) {
            // incrementAndGet starts the sequence at 1, so three new notes on a fresh store get
            // ids 1, 2 and 3, overwriting any id they carried.
            note.setId(ids.incrementAndGet());
            notes.put(note.getId(), note);
        }
    }

    public void update(Collection<Note> models) {
        // replace only acts when the id is already present, so a note with an unknown id is
        // silently ignored rather than added.
        models.forEach(note -> notes.replace(note.getId(), note));
    }

    public void delete(long id) {
        notes.remove(id);
    }

    public void delete(Collection<Note> models) {
        models.forEach(note -> delete(note.getId()));
    }
}
