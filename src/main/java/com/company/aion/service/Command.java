/*
 * Write operations a store offers for its models: batch create and update, and delete by id or by
 * model.
 */
package com.company.aion.service;

import java.util.Collection;

public interface Command<M> {

    void create(Collection<M> models);

    void update(Collection<M> models);

    void delete(long id);

    void delete(Collection<M> models);
}
