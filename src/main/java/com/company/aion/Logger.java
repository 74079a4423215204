/*
 * Wraps java.util.logging, naming each logger after the class that asked for it.
 */
package com.company.aion;

public class Logger {

    private final java.util.logging.Logger logger;

    private Logger(String name) {
        this.logger = java.util.logging.Logger.getLogger(name);
    }

    public static Logger getLogger() {
        // Stack frame 1 is the caller of getLogger, so its class name becomes the logger name.
        return new Logger(new Throwable().getStackTrace()[1].getClassName());
    }

    public void debug(String message) {
        logger.fine(message);
    }

    public void trace(String message) {
        logger.finest(message);
    }
}
