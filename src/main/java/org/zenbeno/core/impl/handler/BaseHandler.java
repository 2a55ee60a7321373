/*
 * Abstract deprecated base for Handler2 implementations, built from a Configuration and Options.
 */
package org.zenbeno.core.impl.handler;

import org.zenbeno.core.Result;
import org.zenbeno.core.config.Configuration;
import org.zenbeno.core.handler.Handler2;
import org.zenbeno.core.handler.request.Request;
import org.zenbeno.core.options.Options;

@Deprecated
public abstract class BaseHandler implements Handler2 {
    protected BaseHandler(Configuration configuration, Options options) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Declared final, so every subclass inherits this resolve and cannot override it.
     */
    @Override
    public final Result resolve(Request request) {
        throw new RuntimeException("Stub!");
    }

}
