/*
 * Pins EncryptTable's behaviour: one fixed result, every function undoing itself when applied
 * twice, and an exception for negative input.
 */
package com.nordelix.framework.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncryptTableTest {

    @Test
    public void everyFunctionUndoesItself() {
        long uid = 1234567890L;
        // A known output catches a change that would keep the functions self-inverse but alter the
        // values they produce.
        assertEquals(785L, EncryptTable.encrypt(123L));
        assertEquals(uid, EncryptTable.encrypt(EncryptTable.encrypt(uid)));
        assertEquals(uid, EncryptTable.encrypt2(EncryptTable.encrypt2(uid)));
        assertEquals(uid, EncryptTable.docUid1(EncryptTable.docUid1(uid)));
        assertEquals(uid, EncryptTable.docUid2(EncryptTable.docUid2(uid)));
        assertEquals(uid, EncryptTable.docUid3(EncryptTable.docUid3(uid)));
        assertEquals(uid, EncryptTable.docUid4(EncryptTable.docUid4(uid)));
        assertEquals(uid, EncryptTable.docUid5(EncryptTable.docUid5(uid)));
    }

    @Test(expected = NumberFormatException.class)
    public void negativeInputThrows() {
        // Negative values must fail with NumberFormatException rather than produce a result.
        EncryptTable.encrypt(-1L);
    }
}
