/*
 * Turns a bearer token into a principal after checking its HMAC-SHA256 signature against the
 * "aion.token.secret" system property and requiring a "roles" claim.
 */
package com.company.aion.security;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;

public class TokenService {

    public static UserPrincipal extract(String token) {
        try {
            final DecodedJWT jwt = JWT.require(Algorithm.HMAC256(System.getProperty("aion.token.secret")))
                    .withClaimPresence("roles").build().verify(token);
            return new UserPrincipal(jwt.getSubject(), jwt.getClaim("roles").asMap());
        } catch (JWTVerificationException e) {
            // A bad signature, a missing roles claim or any other verification failure gives null
            // instead of throwing.
            return null;
        }
    }
}
