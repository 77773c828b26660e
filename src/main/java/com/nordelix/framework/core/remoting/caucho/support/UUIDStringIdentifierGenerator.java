/*
 * Produces identifiers from random UUIDs, either as objects or as strings, with a fresh value on
 * every call.
 */
package com.nordelix.framework.core.remoting.caucho.support;

import java.util.UUID;

/**
 * Gives a new random UUID string on each call, e.g. as LrtHessianProxyFactoryBean's txnIDGenerator.
 */
public class UUIDStringIdentifierGenerator implements StringIdentifierGenerator {
    public Object nextIdentifier() {
        return nextStringIdentifier();
    }

    public String nextStringIdentifier() {
        return UUID.randomUUID().toString();
    }

    /**
     * 36 is 32 hex digits plus four hyphens, the fixed length of UUID.toString, so the minimum and
     * maximum agree.
     */
    public long maxLength() {
        return 36;
    }

    public long minLength() {
        return 36;
    }
}
