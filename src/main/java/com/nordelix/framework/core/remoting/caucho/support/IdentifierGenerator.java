/*
 * Contract for producing identifiers as untyped objects, one per call.
 */
package com.nordelix.framework.core.remoting.caucho.support;

public interface IdentifierGenerator {
    public Object nextIdentifier();
}
