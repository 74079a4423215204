/*
 * JAX-RS contract for CRUD over one model type, with lookups by id, UUID or code. Search is done
 * in memory: every search variant comes down to the POST form, which filters the full list()
 * result with a Filter. Writes accept collections, and each write reports a Result.
 */
package com.company.aion.service;

import com.company.aion.Filter;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

public interface RestService<M extends Model> {

    @GET
    @Path("{id}")
    M getBy(@PathParam("id") long id);

    @GET
    @Path("uid/{uid}")
    M getBy(@PathParam("uid") UUID uid);

    @GET
    @Path("code/{key}")
    M getBy(@PathParam("key") String key);

    @GET
    Collection<M> list();

    @POST
    @Path("search")
    default Collection<M> search(Filter criteria) {
        // Loads every model and then tests each one, so search cost grows with the full collection
        // size.
        return list().stream().filter(criteria::test).collect(Collectors.toList());
    }

    @GET
    @Path("search")
    default Collection<M> search(@QueryParam("q") String query) {
        // A null field makes the filter check every property for the query text.
        return search(new Filter(null, query));
    }

    @GET
    @Path("search/{field}")
    default Collection<M> search(@PathParam("field") String field, @QueryParam("q") String query) {
        return search(new Filter(field, query));
    }

    @POST
    Result create(Collection<M> models);

    @PUT
    @Path("{id}")
    Result update(@PathParam("id") long id, M model);

    /**
     * Has no HTTP method annotation; it wraps the single model in a one-element list, and List.of
     * rejects a null model.
     */
    default Result update(M model) {
        return update(List.of(model));
    }

    @PUT
    Result update(Collection<M> models);

    @DELETE
    @Path("{id}")
    Result delete(@PathParam("id") long id);

    @DELETE
    Result delete(Collection<M> models);
}
