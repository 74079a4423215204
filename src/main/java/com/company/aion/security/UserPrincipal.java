/*
 * Caller identity built from a verified token: the subject becomes the name and the roles claim is
 * kept as a map.
 */
package com.company.aion.security;

import java.security.Principal;
import java.util.Map;

public class UserPrincipal implements Principal {

    private final String name;
    private final Map<String, Object> roles;

    public UserPrincipal(String name, Map<String, Object> roles) {
        this.name = name;
        // The map is stored as given.
        this.roles = roles;
    }

    @Override
    public String getName() {
        return name;
    }

    public Map<String, Object> getRoles() {
        return roles;
    }
}
