/*
 * Activates JAX-RS with resources mapped at the application's context root.
 */
package com.company.aionx.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("")
public class ApplicationConfig extends Application {
}
