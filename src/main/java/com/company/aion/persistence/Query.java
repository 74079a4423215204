/*
 * Read operations a store offers for its models, by numeric id, UUID, code, or all at once.
 */
package com.company.aion.persistence;

import java.util.Collection;
import java.util.UUID;

public interface Query<M> {

    M getById(long id);

    M getByUid(UUID uid);

    M getByCode(String code);

    Collection<M> getAll();
}
