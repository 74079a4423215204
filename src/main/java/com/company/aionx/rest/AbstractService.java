/*
 * Adapts a Command for writes and a Query for reads into the RestService contract for one model
 * type. Lookups and listing go to the query. Create, update and delete go to the command and
 * answer Result.ok(). The three searches defer to the interface's default methods. Both
 * collaborators are fixed at construction, and the query-only constructor leaves the command
 * unset.
 */
package com.company.aionx.rest;

import com.company.aion.Filter;
import com.company.aion.persistence.Query;
import com.company.aion.service.Command;
import com.company.aion.service.Model;
import com.company.aion.service.RestService;
import com.company.aion.service.Result;

import java.util.Collection;
import java.util.UUID;

public abstract class AbstractService<M extends Model> implements RestService<M> {

    /**
     * Write side; it is null when built with the no-argument or query-only constructor.
     */
    private final Command<M> command;
    private final Query<M> query;

    public AbstractService() {
        this.command = null;
        this.query = null;
    }

    public AbstractService(Command<M> command, Query<M> query) {
        this.command = command;
        this.query = query;
    }

    public AbstractService(Query<M> query) {
        this.command = null;
        this.query = query;
    }

    public Command getCommand() {
        return command;
    }

    public Query getQuery() {
        return query;
    }

    /**
     * Lookup by numeric id; the UUID and String overloads route to getByUid and getByCode.
     */
    public M getBy(long id) {
        return query.getById(id);
    }

    public M getBy(UUID uid) {
        return query.getByUid(uid);
    }

    public M getBy(String key) {
        return query.getByCode(key);
    }

    public Collection<M> list() {
        return query.getAll();
    }

    /**
     * Delegates straight to RestService's default implementation.
     */
    @Override
    public Collection<M> search(Filter criteria) {
        return RestService.super.search(criteria);
    }

    @Override
    public Collection<M> search(String query) {
        return RestService.super.search(query);
    }

    @Override
    public Collection<M> search(String field, String query) {
        return RestService.super.search(field, query);
    }

    /**
     * Result.ok() is returned once command.create returns; an exception from the command
     * propagates rather than becoming a failure Result.
     */
    public Result create(Collection<M> models) {
        command.create(models);
        return Result.ok();
    }

    /**
     * The path id overwrites the body's id: id 5 with a body holding id 7 becomes id 5 before the
     * single-model update runs.
     */
    public Result update(long id, M model) {
        model.setId(id);
        return update(model);
    }

    public Result update(Collection<M> models) {
        command.update(models);
        return Result.ok();
    }

    public Result delete(long id) {
        command.delete(id);
        return Result.ok();
    }

    public Result delete(Collection<M> models) {
        command.delete(models);
        return Result.ok();
    }
}
