/*
 * Turns objects into Base64 text of their Java serialization and back; JedisManager uses it for
 * both pushing to and popping from its queues.
 */
package com.nordelix.framework.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

public final class SerializeUtil {
    /**
     * Java serialization, then Base64, so the bytes are plain text that survive a UTF-8 String.
     */
    public static byte[] serialize(Object obj) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Closing out at the end of the try flushes it before toByteArray is read below; an
            // object that is not Serializable fails here with an IOException.
            out.writeObject(obj);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return Base64.getEncoder().encode(bytes.toByteArray());
    }

    public static Object unserialize(byte[] bytes) {
        // Input that is not Base64 makes decode throw IllegalArgumentException before any object
        // is read, and read or class-loading errors are wrapped the same way.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(bytes)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
