package org.zenbeno.core;

/**
 * A message handed to a handler; Request marks the ones a Handler2 can resolve.
 */
@Deprecated
public interface Message {
}
