package org.zenbeno.core;

/**
 * What a Handler2 gives back for a Request.
 */
@Deprecated
public interface Result {
}
