/*
 * Exposes notes at the "notes" path, handing the same store in for both reads and writes.
 */
package com.company.aionx.rest.example;

import com.company.aionx.rest.AbstractService;

import javax.ws.rs.Path;

@Path("notes")
public class NoteService extends AbstractService<Note> {

    /**
     * Static, so every service instance shares one set of notes.
     */
    private static final NoteStore STORE = new NoteStore();

    public NoteService() {
        super(STORE, STORE);
    }
}
