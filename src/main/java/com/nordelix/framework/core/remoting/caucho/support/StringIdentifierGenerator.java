/*
 * Adds string identifiers and length bounds; the proxy bean uses nextStringIdentifier for
 * transaction ids.
 */
package com.nordelix.framework.core.remoting.caucho.support;

public interface StringIdentifierGenerator extends IdentifierGenerator {
   public String nextStringIdentifier();
   public long maxLength();
   public long minLength();
   public static final int INFINITE_MAX_LENGTH = -1;
}
