package org.zenbeno.core.options;

/**
 * Options a BaseHandler is built with.
 */
@Deprecated
public interface Options {
}
