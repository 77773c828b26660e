/*
 * Maps a non-negative long to another long by replacing each decimal digit through a fixed
 * digit-to-digit table, with one table per public transform method. The static initializer fills
 * every table once, and after that the methods only read them. Each table swaps digits in pairs or
 * leaves them fixed and sends 0 to 0, so running the same method twice returns the original
 * number, which main checks on random samples. Only 0 maps to 0, so a leading digit stays non-zero
 * and the digit count is kept.
 */
package com.nordelix.framework.core.util;

import java.util.HashMap;

public final class EncryptTable {
    /**
     * Each map sends a digit character to its replacement digit as a one-character string; a
     * lookup of any other character returns null.
     */
    private static HashMap<Character, String> table = new HashMap<Character, String>();
    private static HashMap<Character, String> table2;
    private static HashMap<Character, String> tableN1;
    private static HashMap<Character, String> tableN2;
    private static HashMap<Character, String> tableN3;
    private static HashMap<Character, String> tableN4;
    private static HashMap<Character, String> tableN5;

    static {
        table.put('0', "0");
        table.put('1', "7");
        table.put('2', "8");
        table.put('3', "5");
        table.put('4', "6");
        table.put('5', "3");
        table.put('6', "4");
        table.put('7', "1");
        table.put('8', "2");
        table.put('9', "9");

        table2 = new HashMap<Character, String>();
        table2.put('0', "0");
        table2.put('1', "7");
        table2.put('2', "8");
        table2.put('3', "6");
        table2.put('4', "5");
        table2.put('5', "4");
        table2.put('6', "3");
        table2.put('7', "1");
        table2.put('8', "2");
        table2.put('9', "9");

        tableN1 = new HashMap<Character, String>();
        tableN1.put('0', "0");
        tableN1.put('1', "1");
        tableN1.put('2', "4");
        tableN1.put('3', "6");
        tableN1.put('4', "2");
        tableN1.put('5', "8");
        tableN1.put('6', "3");
        tableN1.put('7', "9");
        tableN1.put('8', "5");
        tableN1.put('9', "7");

        tableN2 = new HashMap<Character, String>();
        tableN2.put('0', "0");
        tableN2.put('1', "4");
        tableN2.put('2', "3");
        tableN2.put('3', "2");
        tableN2.put('4', "1");
        tableN2.put('5', "5");
        tableN2.put('6', "9");
        tableN2.put('7', "8");
        tableN2.put('8', "7");
        tableN2.put('9', "6");

        tableN3 = new HashMap<Character, String>();
        tableN3.put('0', "0");
        tableN3.put('1', "5");
        tableN3.put('2', "8");
        tableN3.put('3', "7");
        tableN3.put('4', "9");
        tableN3.put('5', "1");
        tableN3.put('6', "6");
        tableN3.put('7', "3");
        tableN3.put('8', "2");
        tableN3.put('9', "4");

        tableN4 = new HashMap<Character, String>();
        tableN4.put('0', "0");
        tableN4.put('1', "4");
        tableN4.put('2', "3");
        tableN4.put('3', "2");
        tableN4.put('4', "1");
        tableN4.put('5', "8");
        tableN4.put('6', "6");
        tableN4.put('7', "9");
        tableN4.put('8', "5");
        tableN4.put('9', "7");

        tableN5 = new HashMap<Character, String>();
        tableN5.put('0', "0");
        tableN5.put('1', "7");
        tableN5.put('2', "2");
        tableN5.put('3', "5");
        tableN5.put('4', "8");
        tableN5.put('5', "3");
        tableN5.put('6', "9");
        tableN5.put('7', "1");
        tableN5.put('8', "4");
        tableN5.put('9', "6");
    }

    /**
     * Substitutes through table, so 123 becomes 785 and 785 becomes 123 again. The number goes
     * through its decimal string, so a negative value brings a '-' with no entry: append writes
     * "null" and Long.valueOf throws NumberFormatException.
     */
    public static long encrypt(long src) {
        String str = Long.toString(src);
        StringBuilder out = new StringBuilder();
        for (int i = 0, num = str.length(); i < num; i++) {
            out.append(table.get(str.charAt(i)));
        }
        // The result has as many digits as the input, so a 19-digit input can pass Long.MAX_VALUE
        // and throw NumberFormatException; 9223372036854775807 would turn its leading 92 into 98.
        return Long.valueOf(out.toString());
    }

    /**
     * Works like encrypt but through table2, which pairs 3 with 6 and 4 with 5 instead; 345
     * becomes 654.
     */
    public static long encrypt2(long src) {
        String str = Long.toString(src);
        StringBuilder out = new StringBuilder();
        for (int i = 0, num = str.length(); i < num; i++) {
            out.append(table2.get(str.charAt(i)));
        }
        return Long.valueOf(out.toString());
    }

    /**
     * Substitutes through tableN1, which leaves 0 and 1 fixed; 123 becomes 146.
     */
    public static long docUid1(long src) {
        String str = Long.toString(src);
        StringBuilder out = new StringBuilder();
        for (int i = 0, num = str.length(); i < num; i++) {
            out.append(tableN1.get(str.charAt(i)));
        }
        return Long.valueOf(out.toString());
    }

    /**
     * Substitutes through tableN2, which leaves 0 and 5 fixed; 123 becomes 432.
     */
    public static long docUid2(long src) {
        String str = Long.toString(src);
        StringBuilder out = new StringBuilder();
        for (int i = 0, num = str.length(); i < num; i++) {
            out.append(tableN2.get(str.charAt(i)));
        }
        return Long.valueOf(out.toString());
    }

    /**
     * Substitutes through tableN3, which leaves 0 and 6 fixed; 123 becomes 587.
     */
    public static long docUid3(long src) {
        String str = Long.toString(src);
        StringBuilder out = new StringBuilder();
        for (int i = 0, num = str.length(); i < num; i++) {
            out.append(tableN3.get(str.charAt(i)));
        }
        return Long.valueOf(out.toString());
    }

    /**
     * tableN4 agrees with tableN2 on digits 0 to 4 but not above, so 567 becomes 869 here and 598
     * under docUid2.
     */
    public static long docUid4(long src) {
        String str = Long.toString(src);
        StringBuilder out = new StringBuilder();
        for (int i = 0, num = str.length(); i < num; i++) {
            out.append(tableN4.get(str.charAt(i)));
        }
        return Long.valueOf(out.toString());
    }

    /**
     * Substitutes through tableN5, which leaves 0 and 2 fixed; 123 becomes 725.
     */
    public static long docUid5(long src) {
        String str = Long.toString(src);
        StringBuilder out = new StringBuilder();
        for (int i = 0, num = str.length(); i < num; i++) {
            out.append(tableN5.get(str.charAt(i)));
        }
        return Long.valueOf(out.toString());
    }
    
    /**
     * Self-check: draws 1000 values, prints each, and applies every transform twice, stopping at
     * the first value that does not come back, with a message that names the method.
     */
    public static void main(String [] args) {
    	for(int i = 0;i < 1000;i++) {
    		// The cast truncates Math.random()*1000000, giving values from 0 to 999999.
    		long uid = (long) (Math.random()*1000000);
    		System.out.println("UID:" + uid);
    		if(uid != encrypt(encrypt(uid))) {
    			System.out.println("encrypt fail!");
    			break;
    		}
    		if(uid != encrypt2(encrypt2(uid))) {
    			System.out.println("encrypt2 fail!");
    			break;
    		}
      		if(uid != docUid1(docUid1(uid))) {
    			System.out.println("uid1 fail!");
    			break;
    		}
    		if(uid != docUid2(docUid2(uid))) {
    			System.out.println("uid2 fail!");
    			break;
    		}
    		if(uid != docUid3(docUid3(uid))) {
    			System.out.println("uid3 fail!");
    			break;
    		}
    		if(uid != docUid4(docUid4(uid))) {
    			System.out.println("uid4 fail!");
    			break;
    		}
    		if(uid != docUid5(docUid5(uid))) {
    			System.out.println("uid5 fail!");
    			break;
    		}
    	}
    	System.out.println("All success!");
    }
}
