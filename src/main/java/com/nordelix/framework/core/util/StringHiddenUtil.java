/*
 * Masks personal values for display by keeping a few leading or trailing characters and putting a
 * fixed run of asterisks between them. Each method returns the input unchanged when it is too
 * short to mask. Every method calls into its argument first, so null input throws
 * NullPointerException. main prints sample results.
 */
package com.nordelix.framework.core.util;

public final class StringHiddenUtil {
    /**
     * Keeps only the last character behind two asterisks, so "abcd" becomes "**d"; the empty
     * string comes back as is.
     */
    public static String hideName(String val) {
        if (val.length() < 1) {
            return val;
        }
        return "**" + val.substring(val.length() - 1);
    }

    /**
     * Seven or more characters keep the first 3 and last 4, so "13500000000" becomes
     * "135****0000"; at exactly 7 the parts meet, and "1234567" becomes "123****4567".
     */
    public static String hideMobile(String val) {
        if (val.length() < 7) {
            return val;
        }
        return val.substring(0, 3) + "****" + val.substring(val.length() - 4);
    }

    /**
     * Keeps everything through the first character after the first '-', then the last character.
     * Without '-', index is -1, so any string of 2 or more characters keeps its first and last:
     * "56" becomes "5******6".
     */
    public static String hideTelephone(String val) {
        int index = val.indexOf('-');
        if (val.length() - index <= 2) { // 横线后最多一位时原样返回
            return val;
        }
        return val.substring(0, index + 2) + "******" + val.substring(val.length() - 1);
    }

    public static String hideEmail(String val) {
        int index = val.indexOf('@');
        if (index <= 0) {
            return val;
        }

        StringBuilder sb = new StringBuilder();
        if (index < 3) {
            sb.append(val.charAt(0));
        } else {
            sb.append(val.substring(0, 3));
        }
        sb.append("***");
        sb.append(val.substring(index));

        return sb.toString();
    }

    /**
     * 支付宝支付账号可能是Email帐号，也可能是手机号
     */
    public static String hideAliPayId(String val) {
        // An '@' after the first character selects email masking; anything else, including a
        // leading '@', goes to mobile masking.
        int index = val.indexOf('@');
        if (index > 0) {
            return hideEmail(val);
        }

        return hideMobile(val);
    }

    /**
     * Six or more characters keep the first 4 and last 2 around 12 asterisks; "123456" becomes
     * "1234************56".
     */
    public static String hideIdCard(String val) {
        if (val.length() < 6) {
            return val;
        }
        return val.substring(0, 4) + "************" + val.substring(val.length() - 2);
    }

    /**
     * Keeps the last 4 characters behind 8 asterisks; "12345" becomes "********2345".
     */
    public static String hideBankCard(String val) {
        if (val.length() < 4) {
            return val;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("********");
        sb.append(val.substring(val.length() - 4));
        return sb.toString();
    }

    /**
     * Eight or more characters keep the first 4 and last 4 around 10 asterisks;
     * "sdf123236547897wer" becomes "sdf1**********7wer".
     */
    public static String hideEduCode(String val) {
        if (val.length() < 8) {
            return val;
        }
        return val.substring(0, 4) + "**********" + val.substring(val.length() - 4);
    }

    /**
     * Seven or more characters keep the first 3 and last 4 around 10 asterisks.
     */
    public static String hideQualificationCode(String val) {
        if (val.length() < 7) {
            return val;
        }
        return val.substring(0, 3) + "**********" + val.substring(val.length() - 4);
    }

    public static String hideAddress(String val) {
        int idx = val.indexOf("区");
        // Masks only when '区' is present with at least four characters after it, so the kept tail
        // never overlaps the kept prefix; a string with no '区', such as the sample in main, comes
        // back unchanged.
        if (idx >= 0 && idx + 4 < val.length()) {
            StringBuilder sb = new StringBuilder();
            sb.append(val.substring(0, idx + 1));
            sb.append("****");
            sb.append(val.substring(val.length() - 4));
            return sb.toString();
        } else {
            return val;
        }
    }

    /**
     * Two or more characters become 4 asterisks plus the last two; "examplecorp" becomes "****rp".
     */
    public static String hideOrgName(String val) {
        if (val.length() < 2) {
            return val;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("****");
        sb.append(val.charAt(val.length() - 2));
        sb.append(val.charAt(val.length() - 1));
        return sb.toString();
    }

    /**
     * Two or more characters keep the first and last around 7 asterisks; "1" comes back unchanged.
     */
    public static String hideOrgCode(String val) {
        if (val.length() < 2) {
            return val;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(val.charAt(0));
        sb.append("*******");
        sb.append(val.charAt(val.length() - 1));
        return sb.toString();
    }

    /**
     * Four or more characters keep the first 3 and the last one around 10 asterisks; "123" comes
     * back unchanged.
     */
    public static String hideRegistNo(String val) {
        if (val.length() < 4) {
            return val;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(val.substring(0, 3));
        sb.append("**********");
        sb.append(val.charAt(val.length() - 1));
        return sb.toString();
    }

    /**
     * Four or more characters keep the first one and the last 3 around 4 asterisks; "bes" comes
     * back unchanged.
     */
    public static String hideLoginID(String val) {
        if (val.length() < 4) {
            return val;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(val.charAt(0));
        sb.append("****");
        sb.append(val.substring(val.length() - 3));
        return sb.toString();
    }

    /**
     * Prints sample results, including inputs below each method's length threshold that come back
     * unchanged.
     */
    public static void main(String[] args) {
        System.out.println(hideName("诸荀电脑"));
        System.out.println(hideMobile("1234567"));
        System.out.println(hideMobile("13500000000"));
        System.out.println(hideTelephone("5"));
        System.out.println(hideTelephone("56"));
        System.out.println(hideTelephone("123456"));
        System.out.println(hideTelephone("0755-12"));
        System.out.println(hideTelephone("0755-123456"));
        System.out.println(hideTelephone("0755-12345678"));

        System.out.println(hideEmail("abcsdf@asdf.com"));
        System.out.println(hideIdCard("123456"));
        System.out.println(hideEduCode("sdf123236547897wer"));
        System.out.println(hideAddress("示例市示例路示例大厦"));
        System.out.println(hideLoginID("bes"));
        System.out.println(hideOrgName("示例信息有限公司"));
        System.out.println(hideOrgName("examplecorp"));

        System.out.println(hideRegistNo("123"));
        System.out.println(hideOrgCode("1"));
        System.out.println(hideBankCard("12345"));

        System.out.println(hideAliPayId("13500000000"));
        System.out.println(hideAliPayId("someone@mail.example"));
    }
}
