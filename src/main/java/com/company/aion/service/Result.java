/*
 * Outcome of a write call; with a private constructor, ok() is the only way to get one, always
 * successful.
 */
package com.company.aion.service;

public class Result {

    public final boolean success;

    private Result(boolean success) {
        this.success = success;
    }

    public static Result ok() {
        return new Result(true);
    }
}
