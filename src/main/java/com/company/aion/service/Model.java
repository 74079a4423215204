/*
 * Base for stored types, carrying a numeric id that stays 0 until set.
 */
package com.company.aion.service;

public abstract class Model {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
