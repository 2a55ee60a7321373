/*
 * Deprecated marker type: a Message subtype with no added members, taken by Handler2.
 */
package org.zenbeno.core.handler.request;

import org.zenbeno.core.Message;

@Deprecated
public interface Request extends Message {
}
