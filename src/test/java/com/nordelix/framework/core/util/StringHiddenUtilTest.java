/*
 * Fixes the exact mask of each StringHiddenUtil function, pairing inputs that get masked with
 * short inputs that must come back unchanged.
 */
package com.nordelix.framework.core.util;

import static com.nordelix.framework.core.util.StringHiddenUtil.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringHiddenUtilTest {

    @Test
    public void personalValuesAreMaskedAndShortOnesKept() {
        // hideName keeps only the last character, behind two stars; hideMobile keeps the first
        // three and last four of 11 digits; hideEmail keeps up to three characters of the local
        // part, only one when that part has two, then adds three stars.
        assertEquals("**脑", hideName("诸荀电脑"));
        assertEquals("", hideName(""));
        assertEquals("135****0000", hideMobile("13500000000"));
        assertEquals("123456", hideMobile("123456"));
        assertEquals("1******6", hideTelephone("123456"));
        assertEquals("0755-1******2", hideTelephone("0755-12"));
        assertEquals("0755-1", hideTelephone("0755-1"));
        assertEquals("abc***@asdf.com", hideEmail("abcsdf@asdf.com"));
        assertEquals("a***@b.com", hideEmail("ab@b.com"));
        assertEquals("@b.com", hideEmail("@b.com"));
        assertEquals("som***@mail.example", hideAliPayId("someone@mail.example"));
        assertEquals("135****0000", hideAliPayId("13500000000"));
        assertEquals("@12****3456", hideAliPayId("@123456"));
        assertEquals("12345", hideAliPayId("12345"));
        assertEquals("1234************56", hideIdCard("123456"));
        assertEquals("12345", hideIdCard("12345"));
        assertEquals("bes", hideLoginID("bes"));
        assertEquals("b****min", hideLoginID("besadmin"));
    }

    @Test
    public void documentAndOrganisationValuesAreMaskedAndShortOnesKept() {
        // Bank cards show eight stars and then the last four characters, even for a five-character
        // input; the code masks keep a fixed prefix and suffix around a fixed run of stars, e.g.
        // 18 characters give four, then ten stars, then four; the 12-character address is masked,
        // but the 10-character one is not.
        assertEquals("********2345", hideBankCard("12345"));
        assertEquals("123", hideBankCard("123"));
        assertEquals("sdf1**********7wer", hideEduCode("sdf123236547897wer"));
        assertEquals("1234567", hideEduCode("1234567"));
        assertEquals("123**********4567", hideQualificationCode("1234567"));
        assertEquals("123456", hideQualificationCode("123456"));
        assertEquals("示例区****大厦一层", hideAddress("示例区示例路示例大厦一层"));
        assertEquals("示例市示例路示例大厦", hideAddress("示例市示例路示例大厦"));
        assertEquals("示例区示例路", hideAddress("示例区示例路"));
        assertEquals("****公司", hideOrgName("示例信息有限公司"));
        assertEquals("****rp", hideOrgName("examplecorp"));
        assertEquals("x", hideOrgName("x"));
        assertEquals("1*******9", hideOrgCode("123456789"));
        assertEquals("1", hideOrgCode("1"));
        assertEquals("123**********9", hideRegistNo("123456789"));
        assertEquals("123", hideRegistNo("123"));
    }
}
