/*
 * Deprecated contract that turns a Request into a Result through its single method.
 */
package org.zenbeno.core.handler;

import org.zenbeno.core.Result;
import org.zenbeno.core.handler.request.Request;

@Deprecated
public interface Handler2 {

    Result resolve(Request request);
}
