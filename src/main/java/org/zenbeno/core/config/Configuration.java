package org.zenbeno.core.config;

/**
 * Configuration a BaseHandler is built with.
 */
@Deprecated
public interface Configuration {
}
