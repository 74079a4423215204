/*
 * Keeps the current principal per thread, so each request thread sees only what init set on it.
 */
package com.company.aion.security;

public class UserContext {

    private static final ThreadLocal<UserPrincipal> USER = new ThreadLocal<>();

    public static void init(UserPrincipal principal) {
        USER.set(principal);
    }
}
