/*
 * Authenticates each HTTP request from a bearer token in the Authorization header. With a token,
 * TokenService decodes it into a principal, which is stored in UserContext and reported to the
 * container with its role values as groups; a token that decodes to null gets a 401. Without a
 * token, only the fixed auth paths pass unauthenticated, and every other path gets a 401. Being
 * application scoped, one instance serves all requests and keeps no per-request state.
 */
package com.company.aionx.rest.security;

import com.company.aion.Logger;
import com.company.aion.security.TokenService;
import com.company.aion.security.UserContext;
import com.company.aion.security.UserPrincipal;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.security.enterprise.AuthenticationStatus;
import javax.security.enterprise.authentication.mechanism.http.HttpAuthenticationMechanism;
import javax.security.enterprise.authentication.mechanism.http.HttpMessageContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

@ApplicationScoped
public class AuthenticationMechanism implements HttpAuthenticationMechanism {

    private static final Logger logger = Logger.getLogger();
    /**
     * Paths reachable without a token, matched against the context-relative path with trailing
     * slashes stripped.
     */
    private static final Set<String> ALLOWED_PATHS;

    static {
        ALLOWED_PATHS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                "/auth",
                "/auth/token",
                "/auth/credential")));
    }

    public AuthenticationStatus validateRequest(HttpServletRequest request, HttpServletResponse response, HttpMessageContext context) {
        final String token = extractToken(context);
        logger.debug("Authenticate: " + (nonNull(token) ? "token present" : "no token"));
        if (nonNull(token)) {
            return validateToken(context, token);
        }
        return allowed(request, context, token);
    }

    public AuthenticationStatus allowed(HttpServletRequest request, HttpMessageContext context, String token) {
        // Path relative to the context root, without trailing slashes
        final String path = request.getRequestURI().substring(request.getContextPath().length()).replaceAll("[/]+$", "");
        // With context /app, the URI /app/auth/token/ becomes /auth/token and passes, while
        // /app/auth/x is rejected.
        if (ALLOWED_PATHS.contains(path)) {
            // doNothing lets the request continue without establishing a caller.
            return context.doNothing();
        }
        return context.responseUnauthorized();
    }

    private AuthenticationStatus validateToken(HttpMessageContext context, String token) {
        final UserPrincipal up = TokenService.extract(token);
        if (isNull(up)) {
            return context.responseUnauthorized();
        }
        //TODO permission check
        if (!authorize(context)) {
            context.responseUnauthorized();
        }
        // The principal is stored in UserContext before the container is told about the login.
        UserContext.init(up);
        // The values of the roles map, not its keys, become the caller's groups, and duplicate
        // values collapse in the set.
        final Set<String> authorities = (Set) up.getRoles().values().stream().collect(Collectors.toSet());
        return context.notifyContainerAboutLogin(up, authorities);
    }

    private String extractToken(HttpMessageContext context) {
        logger.trace("Token extracting...");
        final String authorization = context.getRequest().getHeader("Authorization");

        // The prefix match is case-sensitive and needs exactly one space; everything after it is
        // returned unchanged as the token.
        if (nonNull(authorization) && authorization.startsWith("Bearer ")) {
            return authorization.substring("Bearer ".length());
        }
        logger.trace("Token not found");
        return null;
    }

    private boolean authorize(HttpMessageContext context) {
        final String uri = context.getRequest().getRequestURI();
        final String method = context.getRequest().getMethod();
        logger.debug(method + ": " + uri);
        //TODO authorize here
        return true;
    }
}
