/*
 * Converts a string to the Base64 text of its bytes in the platform default charset, and back
 * again, through the package's Base64 wrapper. Text only survives the round trip when both
 * directions run under the same default charset.
 */
package com.wk.NameMystery;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CryptDES {
	public final static String bm = "UTF-8";
	static byte iv[] = new byte[16];

    static {
        // Fills the IV with 0, 1, ..., 15; a byte counter is enough because the array holds 16
        // entries.
        for (byte idx = 0; idx < iv.length; idx++) {
            iv[idx] = idx;
        }
    }
	
	/**
	 * Returns the Base64 text of the cleartext bytes in the platform default charset; decrypt
	 * turns that text back into a string with the same charset.
	 */
	public static String encrypt(String dataPassword, String cleartext)
        throws Exception {
		return Base64.encode(cleartext.getBytes());
	  }

	  public static String decrypt(String dataPassword, String encrypted)
	      throws Exception {
		  // The decoder throws IllegalArgumentException on text that is not basic Base64, so bad
		  // stored text surfaces as that exception rather than null.
		  byte[] byteMi = Base64.decode(encrypted);
		  // Characters the default charset could not represent were replaced when encoding, so for
		  // them the result differs from the original string.
		  return new String(byteMi);
	  }

	  private static byte[] getRawKey(byte[] seed) throws Exception {
	    KeyGenerator kgen = KeyGenerator.getInstance("AES");
	    SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
	    sr.setSeed(seed);
	    kgen.init(128, sr);
	    SecretKey skey = kgen.generateKey();
	    return skey.getEncoded();
	  }
}
